/*
 * Checks what the mod registers at load on the booted host. It also checks that the creator item
 * places one spawner per block and leaves the player's hand only outside creative mode.
 */
package net.symenia.spawners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;

import net.symenia.spawners.block.BlockSpawner;
import net.symenia.spawners.block.tile.TileSpawnerBlock;
import net.symenia.spawners.client.gui.GuiHandler;
import net.symenia.spawners.client.render.block.RenderBlockSpawner;
import net.symenia.spawners.item.ItemSpawnerCreator;
import net.symenia.spawners.network.packets.S0SaveSpawner;
import net.symenia.spawners.proxy.ClientProxy;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

import org.junit.Test;

public class ModTest extends HostTest {
    @Test
    public void loadingRegistersTheModsParts() throws Exception {
        ResourceLocation spawner = new ResourceLocation("decentspawners:spawner");
        assertTrue(ForgeRegistries.BLOCKS.getValue(spawner) instanceof BlockSpawner);
        assertTrue(ForgeRegistries.ITEMS.getValue(spawner) instanceof ItemSpawnerCreator);
        assertTrue(DecentSpawnersMod.proxy instanceof ClientProxy);
        assertTrue(NetworkRegistry.INSTANCE.guiHandlers.get(DecentSpawnersMod.instance) instanceof GuiHandler);
        assertTrue(ClientRegistry.RENDERERS.get(TileSpawnerBlock.class) instanceof RenderBlockSpawner);
        // Only these three living types exist in this host, so the repository must hold exactly
        // them.
        assertEquals(new HashSet<>(Arrays.asList(EntityZombie.class, EntitySkeleton.class, EntityPig.class)),
                DecentSpawnersMod.instance.spawnEntityWrapperRepository.getWrappers().keySet());

        EntityLivingBase zombie = DecentSpawnersMod.instance.spawnEntityWrapperRepository.getWrapper(EntityZombie.class)
                .createEntity(mc.serverWorld, 0, 64, 0, 0, 0);
        // A zombie made by the wrapper carries the spawner tag, and posting its drops event
        // returns true, meaning a handler cancelled it.
        assertTrue(MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(zombie, DamageSource.func_76365_a(mc.serverPlayer), zombie.capturedDrops, 0, true)));
        // Sends a save packet with an empty compound; the test passes as long as sending does not
        // throw.
        new S0SaveSpawner(SPAWNER, new NBTTagCompound()).sendToServer();
    }

    @Test
    public void creatorPlacesASpawnerOnTheClickedBlockOnBothSides() throws Exception {
        placeSpawner();

        assertTrue(mc.serverWorld.func_180495_p(SPAWNER).func_177230_c() instanceof BlockSpawner);
        // Each side has its own tile entity object at the same position.
        assertNotSame(serverSpawner(), clientSpawner());
        assertEquals(SPAWNER, clientSpawner().func_174877_v());
        // Using the creator again on the same block is reported as a failure.
        assertTrue(run("use 0 63 0").contains("use: FAIL"));
    }

    @Test
    public void creatorRemovesItselfOnlyOutsideCreativeMode() throws Exception {
        placeSpawner();
        run("tick");
        // In creative mode the creator is still in hand after a tick.
        assertTrue(mc.serverPlayer.func_184614_ca().func_77973_b() instanceof ItemSpawnerCreator);

        run("gamemode survival", "give decentspawners:spawner 2", "tick");
        // In survival mode the held creator stack, two items given, is gone after a tick, and the
        // player listing no longer shows it.
        assertTrue(mc.serverPlayer.func_184614_ca().func_190926_b());
        assertFalse(run("player").get(0).contains("decentspawners:spawner"));
    }
}
