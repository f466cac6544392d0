/*
 * Static Forge event handlers for living entities whose entity data holds a spawner compound,
 * which stores the owning block's x, y, z and an index id into that block's Spawner list. On each
 * update, func_70106_y is called on the entity unless the block there is a TileSpawnerBlock
 * tracking it and its id and class still match a configured entry. A matching entity is kept
 * within range of the block and may be handed a nearby player through func_70624_b. On death, the
 * matching entry's inventory and experience are handed out and the entity is untracked, while
 * ordinary drops of any tagged entity are cancelled.
 */
package net.symenia.spawners.spawner;

import java.util.List;

import net.symenia.spawners.block.tile.TileSpawnerBlock;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber(modid = "decentspawners")
public class SpawnEntityManager {

    @SubscribeEvent
    public static void livingUpdateEvent(LivingEvent.LivingUpdateEvent e) {
        // Nothing runs when the entity's world has field_72995_K set.
        if (e.getEntityLiving().field_70170_p.field_72995_K) return;
        if (e.getEntityLiving().getEntityData().func_74764_b("NarutoSpawner")) {
            // Coordinates and id come from this compound; all three handlers do nothing for an
            // entity without it.
            NBTTagCompound tagCompound = (NBTTagCompound) e.getEntityLiving().getEntityData().func_74781_a("NarutoSpawner");

            int x = tagCompound.func_74762_e("x");
            int y = tagCompound.func_74762_e("y");
            int z = tagCompound.func_74762_e("z");
            int id = tagCompound.func_74762_e("id");

            TileEntity tileSpawnerBlock = e.getEntityLiving().field_70170_p.func_175625_s(new BlockPos(x, y, z));

            // When no TileSpawnerBlock stands at the stored position, for example because the
            // block was removed, the entity has no owner and func_70106_y is called.
            if (!(tileSpawnerBlock instanceof TileSpawnerBlock)) {
                e.getEntityLiving().func_70106_y();
                return;
            }
            // Entities missing from the block's live list, such as ones left over from before a
            // reload, are treated the same way.
            if (!((TileSpawnerBlock) tileSpawnerBlock).getSpawnedEntities().contains(e.getEntityLiving())) {
                e.getEntityLiving().func_70106_y();
                return;
            }
            // Pull entities that wandered too far back to their spawner
            if (e.getEntityLiving().func_70011_f(x, y, z) > 30.0D) {
                e.getEntityLiving().func_184595_k(x, y, z);
                return;
            }
            List<SpawnedEntity> spawnedEntities = ((TileSpawnerBlock) tileSpawnerBlock).getSpawner().getSpawnedEntities();
            // An id at or past the end of the list has no entry, for example id 2 when the spawner
            // now has two entries.
            if (spawnedEntities.size() <= id) {
                e.getEntityLiving().func_70106_y();
                return;
            }
            // The entry's class must be the entity's own class or a superclass of it.
            if (!spawnedEntities.get(id).getEntity().getEntityClass().isAssignableFrom(e.getEntityLiving().getClass())) {
                e.getEntityLiving().func_70106_y();
                return;
            }
            // Only EntityLiving instances get this handling; other tagged entities stop after the
            // checks above.
            if (e.getEntityLiving() instanceof EntityLiving) {
                if (((EntityLiving) e.getEntityLiving()).func_70638_az() == null) {
                    // When func_70638_az returns null, the player that func_184137_a finds within
                    // 10.0 of the entity's position, if any, is passed to func_70624_b. When the
                    // current value is flagged field_70128_L, it is reset to null instead.
                    EntityPlayer player = e.getEntityLiving().field_70170_p.func_184137_a(e.getEntity().field_70165_t, e.getEntity().field_70163_u, e.getEntity().field_70161_v, 10.0D, false);
                    if (player != null) {
                        ((EntityLiving) e.getEntityLiving()).func_70624_b(player);
                    }
                } else {
                    if (((EntityLiving) e.getEntityLiving()).func_70638_az().field_70128_L) {
                        ((EntityLiving) e.getEntityLiving()).func_70624_b(null);
                    }
                }
            }
        }
    }

    @SubscribeEvent
    public static void livingDeathEvent(LivingDeathEvent e) {
        // Same tag lookup as the update handler, but a missing block or an untracked entity just
        // returns, so such deaths give no entry items or experience.
        if (e.getEntityLiving().field_70170_p.field_72995_K) return;
        if (e.getEntityLiving().getEntityData().func_74764_b("NarutoSpawner")) {
            NBTTagCompound tagCompound = (NBTTagCompound) e.getEntityLiving().getEntityData().func_74781_a("NarutoSpawner");

            int x = tagCompound.func_74762_e("x");
            int y = tagCompound.func_74762_e("y");
            int z = tagCompound.func_74762_e("z");
            int id = tagCompound.func_74762_e("id");

            TileEntity tileSpawnerBlock = e.getEntityLiving().field_70170_p.func_175625_s(new BlockPos(x, y, z));

            if (!(tileSpawnerBlock instanceof TileSpawnerBlock)) {
                return;
            }
            if (!((TileSpawnerBlock) tileSpawnerBlock).getSpawnedEntities().contains(e.getEntityLiving())) {
                return;
            }
            // Past the two checks, the entity leaves the block's live list at the end of this
            // handler even when its id is out of range, so the block's next tick sees the smaller
            // size.
            List<SpawnedEntity> spawnedEntities = ((TileSpawnerBlock) tileSpawnerBlock).getSpawner().getSpawnedEntities();
            // Items come only from an entry that still exists; func_70099_a is called with a copy
            // of the stack for every slot index, so the entry's inventory keeps its own stacks.
            if (spawnedEntities.size() > id) {
                IInventory inventory = spawnedEntities.get(id).getInventory();
                for (int i = 0; i < inventory.func_70302_i_(); i++) {
                    e.getEntityLiving().func_70099_a(inventory.func_70301_a(i).func_77946_l(), 1.0F);
                }
            }
            // Experience needs both a valid id and a player as the damage source's func_76346_g;
            // an entry with dropExp of 0 or less gives none and sends no message.
            if (spawnedEntities.size() > id && e.getSource().func_76346_g() instanceof EntityPlayer) {
                EntityPlayer player = (EntityPlayer) e.getSource().func_76346_g();
                SpawnedEntity entity = spawnedEntities.get(id);
                if (entity.getDropExp() > 0) {
                    player.func_71023_q(entity.getDropExp());
                    player.func_145747_a(new TextComponentString("Вы получили " + entity.getDropExp() + " опыта!"));
                }
            }
            ((TileSpawnerBlock) tileSpawnerBlock).getSpawnedEntities().remove(e.getEntityLiving());
        }

    }

    @SubscribeEvent
    public static void livingDropEvent(LivingDropsEvent e) {
        if (e.getEntityLiving().field_70170_p.field_72995_K) return;
        if (e.getEntityLiving().getEntityData().func_74764_b("NarutoSpawner")) {
            // Any tagged entity loses its ordinary drops, whether or not its spawner still exists;
            // the items given out in livingDeathEvent come from the entry's inventory instead.
            e.setCanceled(true);
        }
    }
}
