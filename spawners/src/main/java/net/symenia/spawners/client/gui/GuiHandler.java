/*
 * Turns GUI IDs into a server-side container and a client-side screen. Only the spawner rewards
 * view is handled: both sides build a ContainerSpawnerRewards over the TileSpawnerBlock at the
 * given position. The client wraps that container in GuiSpawnerRewards. Any other ID, or a
 * different tile, returns null and opens nothing.
 */
package net.symenia.spawners.client.gui;

import net.symenia.spawners.block.tile.TileSpawnerBlock;
import net.symenia.spawners.client.gui.spawner.ContainerSpawnerRewards;
import net.symenia.spawners.client.gui.spawner.GuiSpawnerRewards;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;

public class GuiHandler implements IGuiHandler {
    // create an ID for your GUI
    public static final int INVENTORY_GUI_ID = 0;
    public static final int SPAWNER_REWARDS_GUI_ID = 1;

    @Override
    public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
        switch (ID) {
            case INVENTORY_GUI_ID: {
                break;
            }
            case SPAWNER_REWARDS_GUI_ID: {
                // The coordinates are the ones given to openGui. If the tile there is not a
                // TileSpawnerBlock, this falls out of the switch and returns null.
                TileEntity tileEntity = world.func_175625_s(new BlockPos(x, y, z));
                if (tileEntity instanceof TileSpawnerBlock) {
                    return new ContainerSpawnerRewards((TileSpawnerBlock)tileEntity, player);
                }
            }
        }
        return null;
    }

    @Override
    public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
        switch (ID) {
            case INVENTORY_GUI_ID: {
                break;
            }
            case SPAWNER_REWARDS_GUI_ID: {
                TileEntity tileEntity = world.func_175625_s(new BlockPos(x, y, z));
                if (tileEntity instanceof TileSpawnerBlock) {
                    // The client builds its own container over its copy of the tile, matching the
                    // server's container.
                    return new GuiSpawnerRewards(new ContainerSpawnerRewards((TileSpawnerBlock)tileEntity, player));
                }
            }
        }
        return null;
    }
}
