/*
 * Client side of the proxy: after the common setup, it binds the spawner renderer to the spawner
 * tile entity and opens the setup screen directly on the local client.
 */
package net.symenia.spawners.proxy;

import net.symenia.spawners.block.tile.TileSpawnerBlock;
import net.symenia.spawners.client.gui.spawner.GuiSetupSpawner;
import net.symenia.spawners.client.render.block.RenderBlockSpawner;
import net.symenia.spawners.client.render.util.RenderingRegistry;
import net.symenia.spawners.registry.BlocksRegistry;
import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;

public class ClientProxy extends CommonProxy {
    @Override
    public void init(FMLInitializationEvent event) {
        super.init(event);

        // Runs after the common setup, so BlocksRegistry.SPAWNER already exists when it is bound.
        RenderingRegistry.registerBlock(BlocksRegistry.SPAWNER, TileSpawnerBlock.class, new RenderBlockSpawner());
    }

    @Override
    public void openSpawnerGui(TileSpawnerBlock tileSpawnerBlock) {
        // Replaces whatever screen is open with the setup screen for this tile.
        Minecraft.func_71410_x().func_147108_a(new GuiSetupSpawner(tileSpawnerBlock, -1));
    }
}
