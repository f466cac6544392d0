/*
 * Registration steps called from the mod's lifecycle phases: blocks, items and the tile entity
 * early, and entity wrappers last, once all entity types exist.
 */
package net.symenia.spawners.registry;

import net.symenia.spawners.DecentSpawnersMod;
import net.symenia.spawners.block.tile.TileSpawnerBlock;
import net.symenia.spawners.item.ItemSpawnerCreator;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class Registry {
    public static void preInitRegistries() {
        ForgeRegistries.BLOCKS.register(BlocksRegistry.SPAWNER);
        // The creator item takes the block's own registry name, so both share one id.
        ForgeRegistries.ITEMS.register(new ItemSpawnerCreator().setRegistryName(BlocksRegistry.SPAWNER.getRegistryName()));
        // The tile entity class is saved and loaded under that same name.
        GameRegistry.registerTileEntity(TileSpawnerBlock.class, BlocksRegistry.SPAWNER.getRegistryName());
    }

    public static void initRegistries() {
    }

    /**
     * Every entity type is registered by now, the other mods' too
     */
    public static void postInitRegistries() {
        DecentSpawnersMod.instance.spawnEntityWrapperRepository.registerWrappers();
    }

    public static void serverRegistries(FMLServerStartingEvent event) {
    }
}
