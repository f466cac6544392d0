/*
 * Client-only helper that binds a special renderer to a tile entity class through Forge's
 * ClientRegistry.
 */
package net.symenia.spawners.client.render.util;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class RenderingRegistry {

    /**
     * Binding is by tile entity class, so every tile of that class draws with this one renderer
     * instance.
     */
    public static void registerBlock(Block block, Class<? extends TileEntity> entity, TileEntitySpecialRenderer renderer) {
        ClientRegistry.bindTileEntitySpecialRenderer(entity, renderer);
    }

}
