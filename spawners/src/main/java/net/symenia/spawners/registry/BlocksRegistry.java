/*
 * Holds the single spawner block instance, named after the mod id and "spawner"; Registry
 * registers it and reuses its name.
 */
package net.symenia.spawners.registry;

import net.symenia.spawners.DecentSpawnersMod;
import net.symenia.spawners.block.BlockSpawner;
import net.minecraft.block.Block;
import net.minecraft.util.ResourceLocation;

public class BlocksRegistry {
    public static final Block SPAWNER = new BlockSpawner().setRegistryName(new ResourceLocation(DecentSpawnersMod.MOD_ID, "spawner"));
}
