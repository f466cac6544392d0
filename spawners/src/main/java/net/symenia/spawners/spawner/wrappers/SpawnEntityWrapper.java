package net.symenia.spawners.spawner.wrappers;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.EntityRegistry;

public class SpawnEntityWrapper {
    private final Class<? extends EntityLivingBase> entityClass;

    public SpawnEntityWrapper(Class<? extends EntityLivingBase> entityClass) {
        this.entityClass = entityClass;
    }

    public Class<? extends EntityLivingBase> getEntityClass() {
        return entityClass;
    }

    /**
     * A new mob of this type on the centre of the spawner's block, marked with the spawner's position and its index there
     * for {@link net.symenia.spawners.spawner.SpawnEntityManager}; the spawner names and spawns it
     */
    public EntityLivingBase createEntity(World world, int x, int y, int z, float yaw, int id) {
        EntityLivingBase entity = (EntityLivingBase) EntityRegistry.getEntry(entityClass).newInstance(world);
        // The mob stands at the centre of the block (x + 0.5, z + 0.5) at the block's y, with zero
        // pitch.
        entity.func_70012_b(x + 0.5D, y, z + 0.5D, yaw, 0.0F);

        // The tag holds the block coordinates and id, so the spawner a mob belongs to can be found
        // from the mob alone.
        NBTTagCompound spawner = new NBTTagCompound();
        spawner.func_74768_a("x", x);
        spawner.func_74768_a("y", y);
        spawner.func_74768_a("z", z);
        spawner.func_74768_a("id", id);
        entity.getEntityData().func_74782_a("NarutoSpawner", spawner);
        return entity;
    }
}
