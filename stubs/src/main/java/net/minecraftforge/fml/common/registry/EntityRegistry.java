// Stand-in for Forge 14.23.
package net.minecraftforge.fml.common.registry;

import net.minecraft.entity.Entity;

public class EntityRegistry {
    public static EntityEntry getEntry(Class<? extends Entity> entity) {
        for (EntityEntry entry : ForgeRegistries.ENTITIES.getValuesCollection()) {
            if (entry.getEntityClass() == entity) {
                return entry;
            }
        }
        return null;
    }
}
