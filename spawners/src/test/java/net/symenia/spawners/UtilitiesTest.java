/*
 * Tests small utilities against the host world. Ticker.server() runs a task once per server tick,
 * passing a count that falls from the given number to 1. TargetUtils finds the first entity of a
 * class along a line, or the block hit by a player's ray. The Sync collections skip nulls and
 * repeats.
 */
package net.symenia.spawners;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.symenia.spawners.util.TargetUtils;
import net.symenia.spawners.util.Ticker;
import net.symenia.spawners.util.elements.SyncConcurrentHashMap;
import net.symenia.spawners.util.elements.SyncConcurrentList;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;

import org.junit.Test;

public class UtilitiesTest extends HostTest {
    @Test
    public void serverTaskRunsOnceATickCountingDownThenStops() throws Exception {
        List<Integer> calls = new ArrayList<>();
        List<Integer> other = new ArrayList<>();
        // The task given 3 receives 3, 2 and 1 on three ticks and is not called on the two ticks
        // after that; the task given 1 runs once.
        Ticker.server().tick(calls::add, 3);
        Ticker.server().tick(other::add, 1);
        run("tick");
        assertEquals(Arrays.asList(3), calls);
        assertEquals(Arrays.asList(1), other);
        run("tick 4");
        assertEquals(Arrays.asList(3, 2, 1), calls);
        assertEquals(Arrays.asList(1), other);
    }

    /**
     * Adds a zombie at x, 64, 0 with the given name, so getSeeEntity can be told to skip it by
     * that name.
     */
    private EntityZombie zombie(double x, String name) {
        EntityZombie zombie = new EntityZombie(mc.serverWorld);
        zombie.func_70107_b(x, 64, 0);
        zombie.func_96094_a(name);
        mc.serverWorld.func_72838_d(zombie);
        return zombie;
    }

    @Test
    public void seeEntityFindsTheFirstMobOnTheLineButTheIgnoredOne() {
        EntityZombie boss = zombie(15, "Boss");
        EntityZombie other = zombie(25, "");
        Vec3d from = new Vec3d(10, 65, 0);
        Vec3d to = new Vec3d(30, 65, 0);
        // The line from x 10 to 30 at height 65 crosses both zombies. With nothing ignored, the
        // nearer one at x 15 is found; with Boss ignored, the one at x 25 is found. The same line
        // moved to z 10 meets neither.
        assertSame(boss, TargetUtils.getSeeEntity(from, to, mc.serverWorld, EntityZombie.class, null));
        assertSame(other, TargetUtils.getSeeEntity(from, to, mc.serverWorld, EntityZombie.class, "Boss"));
        assertNull(TargetUtils.getSeeEntity(new Vec3d(10, 65, 10), new Vec3d(30, 65, 10), mc.serverWorld, EntityZombie.class, null));
    }

    @Test
    public void seeBlockFindsTheGroundBelowAndNothingInTheSky() {
        // With 90 the 5-block ray ends on the block at 0 63 0 under the player, while -90 sends it
        // into empty sky.
        mc.serverPlayer.field_70125_A = 90;
        assertEquals(new BlockPos(0, 63, 0), TargetUtils.getSeeBlock(mc.serverPlayer, 5).func_178782_a());
        mc.serverPlayer.field_70125_A = -90;
        assertNull(TargetUtils.getSeeBlock(mc.serverPlayer, 5));
    }

    @Test
    public void syncCollectionsSkipNullsAndRepeatsAndRemoveWhatTheyHold() {
        SyncConcurrentList<String> list = new SyncConcurrentList<>();
        // The null and the second "a" are not stored, and removing null leaves the list as it is,
        // so one "a" remains until it is removed.
        list.add((Object) null);
        list.add("a");
        list.add("a");
        list.remove((Object) null);
        assertEquals(Arrays.asList("a"), list.get());
        list.remove("a");
        assertTrue(list.get().isEmpty());

        SyncConcurrentHashMap<String, Integer> map = new SyncConcurrentHashMap<>();
        // An entry with a null key and an entry with a null value are both skipped, so only k
        // mapped to 1 is kept.
        map.add(null, 1);
        map.add("k", null);
        map.add("k", 1);
        map.remove((Object) null);
        assertEquals(Collections.singletonMap("k", 1), map.get());
        map.remove("k");
        assertTrue(map.get().isEmpty());
    }
}
