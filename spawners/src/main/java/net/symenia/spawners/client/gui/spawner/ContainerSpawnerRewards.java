/*
 * Builds the slot list for editing one mob's drops: the mob's reward slots come first, then the
 * player's 27 main slots, then the 9 hotbar slots. The mob is chosen through the shared
 * EDITING_ENTITY map, so that map must be filled for the player on each side before the container
 * is built. Slot indices follow that order, so reward slot i is container slot i.
 */
package net.symenia.spawners.client.gui.spawner;

import java.util.HashMap;
import java.util.Map;

import net.symenia.spawners.block.tile.TileSpawnerBlock;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * The reward slots of one mob of a spawner, above the player's inventory
 */
public class ContainerSpawnerRewards extends Container {
    /**
     * The index of the mob whose drops each player edits, set on each side before the container is made
     */
    public static final Map<EntityPlayer, Integer> EDITING_ENTITY = new HashMap<>();

    private final TileSpawnerBlock tileSpawnerBlock;

    public ContainerSpawnerRewards(TileSpawnerBlock tileSpawnerBlock, EntityPlayer player) {
        this.tileSpawnerBlock = tileSpawnerBlock;

        // EDITING_ENTITY must already hold an index for this player; with no entry, the null
        // Integer is unboxed and throws, and an index past the mob list throws as well.
        IInventory rewards = tileSpawnerBlock.getSpawner().getSpawnedEntities().get(EDITING_ENTITY.get(player)).getInventory();
        // One row of reward slots, 18 pixels apart from x 8: slot 3 sits at x 62, y 35.
        for (int i = 0; i < rewards.func_70302_i_(); i++) {
            this.func_75146_a(new Slot(rewards, i, 8 + i * 18, 35));
        }
        // Inventory indices 9 to 35 in three rows from y 84: row 1, column 2 is index 20 at x 44,
        // y 102.
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 9; column++) {
                this.func_75146_a(new Slot(player.field_71071_by, column + row * 9 + 9, 8 + column * 18, 84 + row * 18));
            }
        }
        // Hotbar indices 0 to 8 go last, on their own row at y 142.
        for (int column = 0; column < 9; column++) {
            this.func_75146_a(new Slot(player.field_71071_by, column, 8 + column * 18, 142));
        }
    }

    public TileSpawnerBlock getTileSpawnerBlock() {
        return tileSpawnerBlock;
    }

    @Override
    public boolean func_75145_c(EntityPlayer player) {
        return true;
    }

    @Override
    public ItemStack func_82846_b(EntityPlayer player, int index) {
        return ItemStack.field_190927_a;
    }
}
