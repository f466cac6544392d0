// Stand-in for Forge 14.23.
package net.minecraftforge.fml.common;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.eventhandler.EventBus;
import net.minecraftforge.fml.relauncher.Side;

/** The stand-in runs as a client with an integrated server. */
public class FMLCommonHandler {
    private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();

    public static FMLCommonHandler instance() {
        return INSTANCE;
    }

    public Side getSide() {
        return Side.CLIENT;
    }

    public EventBus bus() {
        return MinecraftForge.EVENT_BUS;
    }
}
