/*
 * Forge entry point for the mod. Each lifecycle handler first forwards the event to the sided
 * proxy and then runs the matching Registry phase, so proxy setup always comes before registry
 * work within a phase. Init also registers the GUI handler against the mod instance. Server start
 * only triggers the server registry step.
 */
package net.symenia.spawners;

import net.symenia.spawners.client.gui.GuiHandler;
import net.symenia.spawners.proxy.CommonProxy;
import net.symenia.spawners.registry.Registry;
import net.symenia.spawners.spawner.wrappers.SpawnEntityWrapperRepository;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;

@Mod(modid = DecentSpawnersMod.MOD_ID, name = DecentSpawnersMod.MOD_NAME, version = DecentSpawnersMod.VERSION)
public class DecentSpawnersMod {
    public static final String MOD_NAME = "DecentSpawners";
    public static final String MOD_ID = "decentspawners";
    public static final String VERSION = "1.0";

    /**
     * Forge fills this with the loaded mod object; init passes it to registerGuiHandler, so it
     * must be set before init runs.
     */
    @Mod.Instance
    public static DecentSpawnersMod instance;
    /**
     * This is non-static, so the static handlers and other code reach it through instance.
     */
    public SpawnEntityWrapperRepository spawnEntityWrapperRepository = new SpawnEntityWrapperRepository();

    /**
     * Forge loads ClientProxy on the client and CommonProxy on a dedicated server, so proxy calls
     * act differently per side.
     */
    @SidedProxy(clientSide = "net.symenia.spawners.proxy.ClientProxy", serverSide = "net.symenia.spawners.proxy.CommonProxy")
    public static CommonProxy proxy;

    @Mod.EventHandler
    public static void preInit(FMLPreInitializationEvent event) {
        proxy.preInit(event);

        Registry.preInitRegistries();
    }

    @Mod.EventHandler
    public static void init(FMLInitializationEvent event) {
        proxy.init(event);

        Registry.initRegistries();

        // Links GuiHandler to this mod, so openGui requests naming this instance are resolved
        // through its IDs.
        NetworkRegistry.INSTANCE.registerGuiHandler(instance, new GuiHandler());
    }

    @Mod.EventHandler
    public static void postInit(FMLPostInitializationEvent event) {
        proxy.postInit(event);

        Registry.postInitRegistries();
    }

    @Mod.EventHandler
    public static void serverInit(FMLServerStartingEvent event)
    {
        Registry.serverRegistries(event);
    }
}
