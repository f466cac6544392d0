/*
 * Lifecycle hooks shared by both sides, left empty here; ClientProxy overrides init and
 * openSpawnerGui to add client-only work.
 */
package net.symenia.spawners.proxy;

import net.symenia.spawners.block.tile.TileSpawnerBlock;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class CommonProxy {
    public void preInit(FMLPreInitializationEvent event) {
    }

    public void init(FMLInitializationEvent event) {
    }

    public void postInit(FMLPostInitializationEvent event) {
    }

    /**
     * Shows the setup screen of a spawner; the server shows no screens
     */
    public void openSpawnerGui(TileSpawnerBlock tileSpawnerBlock) {
    }
}
