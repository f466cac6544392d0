package net.symenia.spawners;

import java.util.ArrayList;
import java.util.List;

import net.symenia.spawners.block.tile.TileSpawnerBlock;
import net.symenia.spawners.spawner.SpawnedEntity;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;

import org.junit.Before;

/**
 * Boots the host and the mod once a JVM, as the start command does, and gives each test fresh worlds
 */
public abstract class HostTest {
    /**
     * The block the tests place with the creator. placeSpawner clicks the top face of 0 63 0, so
     * the spawner lands here.
     */
    protected static final BlockPos SPAWNER = new BlockPos(0, 64, 0);
    protected Minecraft mc;

    @Before
    public void freshWorlds() throws Exception {
        mc = Minecraft.boot();
        // Each test starts from fresh worlds, so blocks and mobs left by an earlier test are not
        // seen.
        mc.newWorlds();
    }

    /**
     * Plays console commands as the player; answers what they printed
     */
    protected static List<String> run(String... commands) throws Exception {
        List<String> out = new ArrayList<>();
        for (String command : commands) {
            // Output of all commands is joined in order, so callers match it with contains or by
            // index.
            out.addAll(Main.run(command));
        }
        return out;
    }

    /**
     * Places a spawner at 0 64 0 with the creator, which stays in the player's hand
     */
    protected void placeSpawner() throws Exception {
        run("give decentspawners:spawner", "use 0 63 0");
    }

    protected TileSpawnerBlock serverSpawner() {
        // The same position is read from the server world and from the client world. ModTest
        // checks that the two are separate tile entities.
        return (TileSpawnerBlock) mc.serverWorld.func_175625_s(SPAWNER);
    }

    protected TileSpawnerBlock clientSpawner() {
        return (TileSpawnerBlock) mc.field_71441_e.func_175625_s(SPAWNER);
    }

    protected static SpawnedEntity mob(Class<? extends Entity> type, String name, int dropExp) {
        return new SpawnedEntity(DecentSpawnersMod.instance.spawnEntityWrapperRepository.getWrapper(type), name, dropExp);
    }

    /**
     * One frame of the open screen, or of the world, a line each string or batch drawn
     */
    protected String frame() {
        return String.join("\n", mc.draw(0, 0));
    }
}
