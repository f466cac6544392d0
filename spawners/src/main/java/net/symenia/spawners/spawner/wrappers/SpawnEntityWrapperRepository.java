/*
 * Builds a wrapper for each living entity type in the Forge entity registry and looks them up by
 * class. registerWrappers must run after all mods have registered their entities, because lookups
 * before then return null.
 */
package net.symenia.spawners.spawner.wrappers;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/**
 * The mob types a spawner can spawn: one wrapper for every registered living entity type
 */
public class SpawnEntityWrapperRepository {
    /**
     * The linked map keeps the registry's iteration order for anyone listing the wrappers.
     */
    private final Map<Class<? extends EntityLivingBase>, SpawnEntityWrapper> wrappers = new LinkedHashMap<>();

    public void registerWrappers() {
        for (EntityEntry entry : ForgeRegistries.ENTITIES.getValuesCollection()) {
            // Only living entity types get wrappers; others are skipped.
            if (EntityLivingBase.class.isAssignableFrom(entry.getEntityClass())) {
                Class<? extends EntityLivingBase> entityClass = entry.getEntityClass().asSubclass(EntityLivingBase.class);
                // A second call replaces each wrapper with a new object, so wrappers held from
                // before stop being the ones the map returns.
                wrappers.put(entityClass, new SpawnEntityWrapper(entityClass));
            }
        }
    }

    public Map<Class<? extends EntityLivingBase>, SpawnEntityWrapper> getWrappers() {
        return wrappers;
    }

    public SpawnEntityWrapper getWrapper(Class<? extends Entity> entityClass) {
        // Returns null for types that are not living, not registered, or not yet wrapped.
        return wrappers.get(entityClass);
    }
}
