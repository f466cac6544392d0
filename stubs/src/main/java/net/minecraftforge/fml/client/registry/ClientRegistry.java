// Stand-in for Forge 14.23.
package net.minecraftforge.fml.client.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;

public class ClientRegistry {
    /** Host: the renderer bound to each tile entity type; a world frame draws through it. */
    public static final Map<Class<? extends TileEntity>, TileEntitySpecialRenderer<?>> RENDERERS = new HashMap<>();

    public static <T extends TileEntity> void bindTileEntitySpecialRenderer(Class<T> tileEntityClass, TileEntitySpecialRenderer<? super T> renderer) {
        RENDERERS.put(tileEntityClass, renderer);
    }
}
