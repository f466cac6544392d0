/*
 * Block entity that spawns one living entity for each entry of its Spawner and keeps the live ones
 * in a list, counting a cooldown only while that list is empty. Each tick, when the world's
 * field_72995_K flag is false, it either spawns a new batch or prunes dead entries, then refreshes
 * countAlive. The NBT methods save the spawner, the cooldown and countAlive. The update packet and
 * the update tag reuse that same NBT, so the receiving side reads it back through func_145839_a.
 */
package net.symenia.spawners.block.tile;

import java.util.ArrayList;
import java.util.List;

import net.symenia.spawners.spawner.SpawnedEntity;
import net.symenia.spawners.spawner.Spawner;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ITickable;
import net.minecraft.world.World;

public class TileSpawnerBlock extends TileEntity implements ITickable {

    /**
     * Starts with no entries and a cooldown argument of 100; func_145839_a fills this same object
     * from the saved sub-compound rather than replacing it.
     */
    private Spawner spawner = new Spawner(new ArrayList<>(), 100);
    /**
     * Ticks counted while nothing is tracked; set back to 0 on each spawn.
     */
    private int currentCooldown = 0;
    /**
     * Size of spawnedEntities as last seen by the tick; it is saved in NBT and so reaches the
     * other side, which the list itself never does.
     */
    private int countAlive;

    /**
     * Never written to NBT, so it is empty after a reload, and SpawnEntityManager then calls
     * func_70106_y on tagged entities this list no longer holds.
     */
    private List<EntityLivingBase> spawnedEntities = new ArrayList<>();

    public TileSpawnerBlock() {
    }

    @Override
    public void func_73660_a() {
        if (!this.field_145850_b.field_72995_K && this.spawner != null) {
            // Spawning and cooldown only happen when nothing is tracked; otherwise the tick only
            // prunes dead entries.
            if (this.spawnedEntities.size() == 0) {
                // Example: with getCooldown() at 100, the 100 ticks after the list empties raise
                // the counter from 0 to 100, and the next tick spawns. If the spawner has no
                // entries, the loop creates nothing and the cycle just starts again.
                if (this.currentCooldown >= spawner.getCooldown()) {
                    World world = this.field_145850_b;
                    List<EntityLivingBase> entityList = new ArrayList<>();
                    for (int id = 0; id < this.spawner.getSpawnedEntities().size(); id++) {
                        SpawnedEntity spawnedEntity = this.spawner.getSpawnedEntities().get(id);
                        // Each entity is created at the block's own coordinates and receives its
                        // entry index as the last argument.
                        EntityLivingBase entityLivingBase = spawnedEntity.getEntity().createEntity(world, this.field_174879_c.func_177958_n(), this.field_174879_c.func_177956_o(), this.field_174879_c.func_177952_p(), 0, id);
                        // An empty configured name falls back to the value of func_70005_c_ on the
                        // new entity.
                        if (!spawnedEntity.getName().isEmpty()) {
                            entityLivingBase.func_96094_a(spawnedEntity.getName());
                        } else {
                            entityLivingBase.func_96094_a(entityLivingBase.func_70005_c_());
                        }
                        entityList.add(entityLivingBase);
                    }
                    // The entities are tracked before they are passed to func_72838_d, so they
                    // already pass SpawnEntityManager's membership check on their first update.
                    this.spawnedEntities.addAll(entityList);
                    for (EntityLivingBase entity : entityList) {
                        world.func_72838_d(entity);
                    }
                    this.currentCooldown = 0;
                    world.func_184138_a(this.field_174879_c, world.func_180495_p(this.field_174879_c), world.func_180495_p(this.field_174879_c), 3);
                } else {
                    this.currentCooldown++;
                    this.field_145850_b.func_184138_a(this.field_174879_c, this.field_145850_b.func_180495_p(this.field_174879_c), this.field_145850_b.func_180495_p(this.field_174879_c), 3);
                }
            } else {
                // Entries flagged field_70128_L are dropped here; once the list is empty, the
                // cooldown branch resumes on the next tick.
                this.spawnedEntities.removeIf(x -> x.field_70128_L);
            }

            // Runs after either branch, so a spawn or a prune that changes the size refreshes
            // countAlive in the same tick.
            if (this.countAlive != this.spawnedEntities.size()) {
                this.countAlive = this.spawnedEntities.size();
                this.field_145850_b.func_184138_a(this.field_174879_c, this.field_145850_b.func_180495_p(this.field_174879_c), this.field_145850_b.func_180495_p(this.field_174879_c), 3);
            }
        }
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        // The spawner is nested under its own key before super adds the base fields to the same
        // compound, which is then returned.
        compound.func_74782_a("spawner", this.spawner.writeToNbt());
        compound.func_74768_a("currentCooldown", this.currentCooldown);
        compound.func_74768_a("countAlive", this.countAlive);
        return super.func_189515_b(compound);
    }

    @Override
    public void func_145839_a(NBTTagCompound compound) {
        // Reads into the existing spawner object and leaves the tracked list untouched.
        this.spawner.readFromNbt(compound.func_74775_l("spawner"));
        this.currentCooldown = compound.func_74762_e("currentCooldown");
        this.countAlive = compound.func_74762_e("countAlive");
        super.func_145839_a(compound);
    }

    @Override
    public SPacketUpdateTileEntity func_189518_D_() {
        // The packet carries the full tag from func_189517_E_, with type 1.
        return new SPacketUpdateTileEntity(this.field_174879_c, 1, this.func_189517_E_());
    }

    @Override
    public NBTTagCompound func_189517_E_() {
        return this.func_189515_b(new NBTTagCompound());
    }

    @Override
    public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt) {
        super.onDataPacket(net, pkt);
        // The packet's compound takes the same path as an update tag and ends in func_145839_a.
        this.handleUpdateTag(pkt.func_148857_g());
    }

    @Override
    public void handleUpdateTag(NBTTagCompound tag) {
        this.func_145839_a(tag);
    }

    public Spawner getSpawner() {
        return spawner;
    }

    public int getCurrentCooldown() {
        return currentCooldown;
    }

    public int getCountAlive() {
        return countAlive;
    }

    /**
     * Returns the live list, not a copy: SpawnEntityManager reads it and removes from it directly.
     */
    public List<EntityLivingBase> getSpawnedEntities() {
        return spawnedEntities;
    }
}
