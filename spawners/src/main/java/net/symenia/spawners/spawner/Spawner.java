package net.symenia.spawners.spawner;

import java.util.List;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

/**
 * What a spawner spawns: its mobs, and the ticks it waits before it spawns them again
 */
public class Spawner {
    /**
     * The list passed in is kept as it is and changed in place.
     */
    private final List<SpawnedEntity> spawnedEntities;
    private int cooldown;

    public Spawner(List<SpawnedEntity> spawnedEntities, int cooldown) {
        this.spawnedEntities = spawnedEntities;
        this.cooldown = cooldown;
    }

    public List<SpawnedEntity> getSpawnedEntities() {
        return spawnedEntities;
    }

    public int getCooldown() {
        return cooldown;
    }

    public void setCooldown(int cooldown) {
        this.cooldown = cooldown;
    }

    public void addEntity(SpawnedEntity entity) {
        spawnedEntities.add(entity);
    }

    public void removeEntity(int index) {
        spawnedEntities.remove(index);
    }

    public NBTTagCompound writeToNbt() {
        NBTTagCompound compound = new NBTTagCompound();
        compound.func_74768_a("cooldown", cooldown);
        NBTTagList entities = new NBTTagList();
        for (SpawnedEntity entity : spawnedEntities) {
            entities.func_74742_a(entity.writeToNbt());
        }
        compound.func_74782_a("entities", entities);
        return compound;
    }

    /**
     * Updates in place: the mob at each index stays the same object, as open containers hold slots on its rewards.
     * A mob whose type is no longer registered is left out
     */
    public void readFromNbt(NBTTagCompound compound) {
        cooldown = compound.func_74762_e("cooldown");
        NBTTagList entities = compound.func_150295_c("entities", 10);
        // Surplus mobs are removed from the end. The remaining mobs are reused by index.
        while (spawnedEntities.size() > entities.func_74745_c()) {
            spawnedEntities.remove(spawnedEntities.size() - 1);
        }
        for (int i = 0; i < entities.func_74745_c(); i++) {
            // Mobs are only added at the end, one per missing entry. E.g. with 2 held and 3 read,
            // one is added.
            if (i == spawnedEntities.size()) {
                spawnedEntities.add(new SpawnedEntity(null, "", 0));
            }
            spawnedEntities.get(i).readFromNbt(entities.func_150305_b(i));
        }
        // This runs last, so indexes match the data while the entries are read.
        spawnedEntities.removeIf(entity -> entity.getEntity() == null);
    }
}
