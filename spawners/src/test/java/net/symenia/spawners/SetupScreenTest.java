/*
 * Drives the spawner setup screen and its drop-settings screen through host commands. Each test
 * checks what is drawn and the spawner NBT that reaches the server. The spawner sits at 0 64 0 and
 * opens when the item in slot 0 is used on it; the diamond given into slot 1 does not open it.
 */
package net.symenia.spawners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import net.symenia.spawners.client.gui.spawner.ContainerSpawnerRewards;
import net.symenia.spawners.client.gui.spawner.GuiSetupSpawner;
import net.symenia.spawners.client.gui.spawner.GuiSpawnerRewards;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityPig;

import org.junit.Test;

public class SetupScreenTest extends HostTest {
    /**
     * Gives the server spawner's whole NBT as text, so each assertion compares the cooldown and
     * the full entity list at once.
     */
    private String saved() {
        return serverSpawner().getSpawner().writeToNbt().toString();
    }

    /**
     * Each expected text only has to occur somewhere in the frame; the frame is printed in the
     * failure message.
     */
    private void assertDrawn(String frame, String... texts) {
        for (String text : texts) {
            assertTrue(text + " in\n" + frame, frame.contains(text));
        }
    }

    /**
     * Changes the held slot of the server player, whose held stack Main's use command reads.
     */
    private void hold(int slot) {
        mc.serverPlayer.field_71071_by.field_70461_c = slot;
    }

    /**
     * Leaves a zombie at index 0, the pig Bob at index 1 and two diamonds in inventory slot 1,
     * with the drop settings open for the pig chosen by the click at 190 85.
     */
    private void openDropSettingsOfPig() throws Exception {
        placeSpawner();
        serverSpawner().getSpawner().addEntity(mob(EntityZombie.class, "", 0));
        serverSpawner().getSpawner().addEntity(mob(EntityPig.class, "Bob", 0));
        run("give minecraft:diamond 2", "use 0 64 0", "click 190 85", "click 280 177");
    }

    @Test
    public void usingTheCreatorOnASpawnerOpensTheSetupScreen() throws Exception {
        placeSpawner();
        run("give minecraft:diamond");
        hold(1);
        run("use 0 64 0");
        assertNull(mc.field_71462_r);

        hold(0);
        run("use 0 64 0");
        assertTrue(mc.field_71462_r instanceof GuiSetupSpawner);
        assertDrawn(frame(), "text \"Spawner\"", "text \"100\"", "text \"Zombie\"", "text \"Skeleton\"",
                "text \"Pig\"", "text \"Choose entity...\"");
    }

    @Test
    public void configuringOnTheSetupScreenSavesToTheServer() throws Exception {
        placeSpawner();
        run("use 0 64 0", "click 100 66", "type p");
        String frame = frame();
        // Typing p filters the list down to Pig, so neither Zombie nor Skeleton is drawn any more.
        assertDrawn(frame, "text \"Pig\" at 86.50,74");
        assertFalse(frame, frame.contains("Zombie") || frame.contains("Skeleton"));

        run("click 100 75", "click 165 115");
        // The first add saves the pig with an empty name, 0 experience and no items, and keeps the
        // default cooldown of 100.
        assertEquals("{cooldown=100, entities=[{entity=minecraft:pig, name=, dropExp=0, items=[]}]}", saved());

        // These clicks add a second pig, then pick it and remove it, which is why the saved list
        // below still has a single pig.
        run("click 100 75", "click 165 115", "click 190 85", "click 165 135");
        run("click 270 132", "type Bob", "click 270 87", "key 14", "key 14", "key 14", "type 25x", "key 28");
        // Typing 25x leaves a saved cooldown of 25, so the x never reaches the value.
        assertEquals("{cooldown=25, entities=[{entity=minecraft:pig, name=Bob, dropExp=0, items=[]}]}", saved());
    }

    @Test
    public void addingOrRemovingWithNothingChosenChangesNothing() throws Exception {
        placeSpawner();
        // Remove is clicked with nothing picked, and add is clicked after the filter q, which
        // matches none of the listed names.
        run("use 0 64 0", "click 165 135", "click 100 66", "type q", "click 165 115");
        assertEquals("{cooldown=100, entities=[]}", saved());
    }

    @Test
    public void withoutTheCreatorInHandNothingReachesTheServer() throws Exception {
        placeSpawner();
        run("give minecraft:diamond", "use 0 64 0");
        // The diamond is taken in hand after the screen opened. The add click and the
        // drop-settings click are then both refused: the NBT stays at its defaults, the setup
        // screen stays open and the server player gets no rewards container.
        hold(1);
        run("click 100 75", "click 165 115", "click 280 177");
        assertEquals("{cooldown=100, entities=[]}", saved());
        assertTrue(mc.field_71462_r instanceof GuiSetupSpawner);
        assertFalse(mc.serverPlayer.field_71070_bA instanceof ContainerSpawnerRewards);
    }

    @Test
    public void dropSettingsSaveExperienceAndRewardsOfThePickedMob() throws Exception {
        openDropSettingsOfPig();
        assertTrue(mc.field_71462_r instanceof GuiSpawnerRewards);
        assertTrue(mc.serverPlayer.field_71070_bA instanceof ContainerSpawnerRewards);

        // The experience field starts at 0 and typing 1a2 drops the a, so it draws 012 and saves
        // 12; the next two clicks carry both diamonds into reward slot 0.
        run("click 190 50", "type 1a2", "click 151 179", "click 133 72");
        assertDrawn(frame(), "text \"012\"", "text \"minecraft:diamond x2\" at 133,72");
        assertEquals("{cooldown=100, entities=[{entity=minecraft:zombie, name=, dropExp=0, items=[]}, "
                + "{entity=minecraft:pig, name=Bob, dropExp=12, items=[{id=minecraft:diamond, Count=2, Slot=0}]}]}", saved());
    }

    @Test
    public void escapeFromDropSettingsReturnsToSetupWithThatMobPicked() throws Exception {
        openDropSettingsOfPig();
        run("key 1");
        assertTrue(mc.field_71462_r instanceof GuiSetupSpawner);
        // Leaving drop settings also closes the server-side container, so the server player has no
        // open container again.
        assertNull(mc.serverPlayer.field_71070_bA);
        // The pig is still picked: an untextured mark is drawn on its row, and Bob shows in the
        // name field.
        assertDrawn(frame(), "text \"Pig\" at 179.50,84", "untextured at 178.50,84", "text \"Bob\" at 260,131");
    }

    @Test
    public void backFromDropSettingsALongListScrollsToThePickedMob() throws Exception {
        placeSpawner();
        for (int i = 0; i < 15; i++) {
            serverSpawner().getSpawner().addEntity(mob(EntityZombie.class, "", 0));
        }
        // With 15 zombies, the wheel scrolls the list before a low row is picked. A highlight at y
        // 162.39 after escape shows the list comes back scrolled to that mob rather than to the
        // top.
        run("use 0 64 0", "wheel 200 100 -450", "click 190 157", "click 280 177", "key 1");
        assertDrawn(frame(), "untextured at 178.50,162.39");
    }

    /**
     * The 5000 ms limit fails the test if the quick move never returns; the diamonds must stay as
     * a stack of two in inventory slot 1.
     */
    @Test(timeout = 5000)
    public void shiftClickInDropSettingsMovesNothing() throws Exception {
        openDropSettingsOfPig();
        String before = saved();
        run("shiftclick 151 179");
        assertEquals(before, saved());
        assertEquals(2, mc.serverPlayer.field_71071_by.field_70462_a.get(1).func_190916_E());
    }
}
