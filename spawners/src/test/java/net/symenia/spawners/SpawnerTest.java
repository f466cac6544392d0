/*
 * Exercises the spawner's server behaviour through the host. The tests cover when mobs appear
 * after the cooldown, how a kill pays rewards and experience, how far mobs may stray, and whom
 * they target. They also cover what happens once the spawner drops a mob or is broken, and how its
 * NBT round-trips, including reading into an existing spawner. configure places the spawner at 0
 * 64 0 and fills it; world() and show() turn the live entities and the configuration into strings
 * for the assertions.
 */
package net.symenia.spawners;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.stream.Collectors;

import net.symenia.spawners.spawner.SpawnedEntity;
import net.symenia.spawners.spawner.Spawner;
import net.minecraft.client.main.Main;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import org.junit.Test;

public class SpawnerTest extends HostTest {
    private Spawner configure(int cooldown, SpawnedEntity... mobs) throws Exception {
        placeSpawner();
        Spawner spawner = serverSpawner().getSpawner();
        spawner.setCooldown(cooldown);
        Arrays.stream(mobs).forEach(spawner::addEntity);
        return spawner;
    }

    /**
     * Uses the non-player entities of the server world in their world order, the same numbering
     * the kill and tp commands use.
     */
    private Entity entity(int index) {
        return Main.entities(mc).get(index);
    }

    private String world() {
        // Leaves out dead entities. Each item entity is shown by its stack and every other entity
        // by its name, followed by its exact coordinates.
        return Main.entities(mc).stream().filter(e -> !e.field_70128_L).map(e -> (e instanceof EntityItem ? ((EntityItem) e).func_92059_d().toString() : e.func_70005_c_())
                + " at " + e.field_70165_t + " " + e.field_70163_u + " " + e.field_70161_v).collect(Collectors.joining(", "));
    }

    /**
     * Puts the stack straight into the mob's reward inventory and returns the same mob, so it can
     * be passed to configure inline.
     */
    private static SpawnedEntity withReward(SpawnedEntity mob, int slot, ItemStack stack) {
        mob.getInventory().func_70299_a(slot, stack);
        return mob;
    }

    /**
     * Lists the cooldown, then for each mob its class, name, experience and every non-empty reward
     * slot with its index; two spawners match when these strings are equal.
     */
    private static String show(Spawner spawner) {
        StringBuilder out = new StringBuilder("every " + spawner.getCooldown());
        for (SpawnedEntity mob : spawner.getSpawnedEntities()) {
            out.append("; ").append(mob.getEntity().getEntityClass().getSimpleName()).append(" '").append(mob.getName()).append("' ").append(mob.getDropExp());
            for (int i = 0; i < mob.getInventory().func_70302_i_(); i++) {
                if (!mob.getInventory().func_70301_a(i).func_190926_b()) {
                    out.append(" [").append(i).append("] ").append(mob.getInventory().func_70301_a(i));
                }
            }
        }
        return out.toString();
    }

    @Test
    public void spawnsEachMobAtTheCentreAfterTheRespawnTicksAndCountsAgainOnlyWhenAllAreDead() throws Exception {
        configure(3, mob(EntityZombie.class, "Boss", 0), mob(EntitySkeleton.class, "", 0));
        // With a cooldown of 3, nothing has spawned after two ticks and the client counter reads
        // 2. Two more ticks bring both mobs to the block centre, 0.5 64.0 0.5, with the zombie
        // shown by its name Boss.
        run("tick 2");
        assertEquals("", world());
        assertEquals(2, clientSpawner().getCurrentCooldown());
        run("tick 2");
        assertEquals("Boss at 0.5 64.0 0.5, Skeleton at 0.5 64.0 0.5", world());
        assertEquals(2, clientSpawner().getCountAlive());
        // With one of the two still alive, the counter stays at 0 even after five ticks, so the
        // countdown waits until every mob is dead.
        run("kill 0", "tick 5");
        assertEquals("Skeleton at 0.5 64.0 0.5", world());
        assertEquals(1, clientSpawner().getCountAlive());
        assertEquals(0, clientSpawner().getCurrentCooldown());
        // Once both are dead the countdown restarts: it reads 2 after two ticks, and two more
        // ticks bring a fresh pair.
        run("kill 0", "tick 2");
        assertEquals("", world());
        assertEquals(0, clientSpawner().getCountAlive());
        assertEquals(2, clientSpawner().getCurrentCooldown());
        run("tick 2");
        assertEquals("Boss at 0.5 64.0 0.5, Skeleton at 0.5 64.0 0.5", world());
    }

    @Test
    public void killedMobDropsOnlyItsRewardsAndGivesItsKillerTheExperienceWithAMessage() throws Exception {
        // The zombie carries three diamonds in reward slot 4 and 5 experience, and the pig carries
        // nothing. Killing both leaves only the diamonds, one block up at y 65.0, plus a single
        // chat message.
        configure(0, withReward(mob(EntityZombie.class, "", 5), 4, new ItemStack(Items.field_151045_i, 3)), mob(EntityPig.class, "", 0));
        run("tick 2", "kill 0", "kill 1");
        assertEquals("minecraft:diamond x3 at 0.5 65.0 0.5", world());
        assertEquals(5, mc.serverPlayer.field_71067_cb);
        assertEquals(Arrays.asList("Вы получили 5 опыта!"), mc.serverPlayer.chat);
    }

    @Test
    public void mobMoreThanThirtyBlocksFromItsSpawnerIsPulledBack() throws Exception {
        configure(0, mob(EntityZombie.class, "", 0), mob(EntityPig.class, "", 0));
        // The zombie at x 31 is 30.5 blocks from the centre x 0.5 and is pulled back to within one
        // block of it. The pig at x 29 is 28.5 blocks away and stays where it is.
        run("tick 2", "tp 0 31 64 0", "tp 1 29 64 0", "tick");
        assertTrue(entity(0).func_70011_f(0.5, 64, 0.5) < 1);
        assertEquals(29, entity(1).field_70165_t, 0);
    }

    @Test
    public void mobAttacksTheNearestPlayerWithinTenBlocksOnly() throws Exception {
        // The other player at x 14.5 is 14 blocks from the centre and this player at 20.5 is 20
        // blocks away, so nothing is targeted at first. Once the zombie moves to 12.5, the other
        // player is 2 blocks away and this player 8, and the nearer one is chosen. The skeleton,
        // still 14 blocks off, targets no one.
        EntityPlayerMP other = new EntityPlayerMP(mc.serverWorld, new InventoryPlayer());
        other.func_70107_b(14.5, 64, 0.5);
        mc.serverWorld.func_72838_d(other);
        configure(0, mob(EntityZombie.class, "", 0), mob(EntitySkeleton.class, "", 0));
        run("tp player 20.5 64 0.5", "tick 2");
        assertNull(((EntityLiving) entity(0)).func_70638_az());
        run("tp 0 12.5 64 0.5", "tick");
        assertSame(other, ((EntityLiving) entity(0)).func_70638_az());
        assertNull(((EntityLiving) entity(1)).func_70638_az());
    }

    @Test
    public void mobDiesWithoutDropsWhenItsSpawnerNoLongerListsItOrIsBroken() throws Exception {
        // Every mob here is worth 1 experience, so the 0 at the end shows that neither dying from
        // removal nor dying from a broken spawner pays out.
        Spawner spawner = configure(0, mob(EntityZombie.class, "", 1), mob(EntityPig.class, "", 1), mob(EntitySkeleton.class, "", 1));
        run("tick 2");
        spawner.removeEntity(1);
        run("tick");
        assertEquals("Zombie at 0.5 64.0 0.5", world());
        run("break 0 64 0", "tick");
        assertEquals("", world());
        assertEquals(0, mc.serverPlayer.field_71067_cb);
    }

    @Test
    public void savedSpawnerKeepsItsMobsRewardsRespawnTicksAndCountdownAndClearsTheMobsItLostTrackOf() throws Exception {
        configure(50, withReward(mob(EntityZombie.class, "Boss", 7), 3, new ItemStack(Items.field_151045_i, 2)), mob(EntityPig.class, "", 0));
        String before = show(serverSpawner().getSpawner());
        // Five of the 50 ticks pass before saving, and the counter still reads 5 afterwards. After
        // 44 more ticks (49 in all) nothing is out yet, and two more bring both mobs.
        run("tick 5", "save");
        assertEquals(before, show(serverSpawner().getSpawner()));
        assertEquals(5, clientSpawner().getCurrentCooldown());
        run("tick 44");
        assertEquals("", world());
        run("tick 2");
        assertEquals("Boss at 0.5 64.0 0.5, Pig at 0.5 64.0 0.5", world());
        // The zombie's death drops its two diamonds and pays 7 experience. Saving while the pig
        // lives then gets it removed on the next tick, and the diamonds stay on the ground.
        run("kill 0", "tick");
        assertEquals("Pig at 0.5 64.0 0.5, minecraft:diamond x2 at 0.5 65.0 0.5", world());
        assertEquals(7, mc.serverPlayer.field_71067_cb);
        run("save", "tick");
        assertEquals("minecraft:diamond x2 at 0.5 65.0 0.5", world());
    }

    @Test
    public void readingASpawnerRefillsItsMobsInPlaceTrimmingAndAppending() {
        SpawnedEntity first = withReward(mob(EntityZombie.class, "a", 1), 0, new ItemStack(Items.field_151045_i, 1));
        SpawnedEntity second = mob(EntityPig.class, "b", 2);
        // The spawner starts with three mobs and the saved data has two. Reading trims the list to
        // two, keeps the same first two SpawnedEntity objects and overwrites their fields. After
        // saved gains a third mob, the next read appends it.
        Spawner spawner = new Spawner(new ArrayList<>(Arrays.asList(first, second, mob(EntityPig.class, "c", 3))), 1);
        Spawner saved = new Spawner(new ArrayList<>(Arrays.asList(withReward(mob(EntityPig.class, "p", 4), 2, new ItemStack(Items.field_151078_bh, 5)),
                mob(EntitySkeleton.class, "s", 0))), 9);
        spawner.readFromNbt(saved.writeToNbt());
        assertEquals(show(saved), show(spawner));
        assertSame(first, spawner.getSpawnedEntities().get(0));
        assertSame(second, spawner.getSpawnedEntities().get(1));
        saved.addEntity(mob(EntityZombie.class, "z", 6));
        spawner.readFromNbt(saved.writeToNbt());
        assertEquals(show(saved), show(spawner));
        assertSame(first, spawner.getSpawnedEntities().get(0));
    }

    @Test
    public void readingASpawnerLeavesOutAMobWhoseTypeIsNoLongerRegistered() {
        Spawner saved = new Spawner(new ArrayList<>(Arrays.asList(mob(EntityPig.class, "gone", 1), mob(EntityZombie.class, "z", 2))), 9);
        NBTTagCompound compound = saved.writeToNbt();
        // Points the first saved mob's entity id at a type that has no registration.
        compound.func_150295_c("entities", 10).func_150305_b(0).func_74778_a("entity", "othermod:dragon");
        Spawner spawner = new Spawner(new ArrayList<>(), 0);
        spawner.readFromNbt(compound);
        // Only the zombie is read back, while the cooldown 9 still comes from the compound.
        assertEquals("every 9; EntityZombie 'z' 2", show(spawner));
    }
}
