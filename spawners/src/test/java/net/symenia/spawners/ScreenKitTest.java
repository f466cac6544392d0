/*
 * Checks the screen kit against the host. An open NarutoCraftGuiScreen passes each client tick to
 * its items and stops once escape has closed it. A screen marked unclosed survives escape and an
 * attempt to open another screen. clearImages takes only SubGuiImage items out of both the rewards
 * container screen and the setup screen.
 */
package net.symenia.spawners;

import static org.junit.Assert.*;

import net.symenia.spawners.api.client.gui.ISubGuiItem;
import net.symenia.spawners.client.gui.NarutoCraftGuiScreen;
import net.symenia.spawners.client.gui.NarutoCraftGuiContainer;
import net.symenia.spawners.client.gui.SubGuiScreen;
import net.symenia.spawners.client.gui.subgui.SubGuiImage;
import net.minecraft.entity.monster.EntityZombie;

import org.junit.Test;

public class ScreenKitTest extends HostTest {
    /**
     * The single item counts its tick() calls into ticks; its other methods are empty, so only
     * ticking is observed.
     */
    static class Screen extends NarutoCraftGuiScreen {
        int ticks;

        Screen() {
            addItem(new SubGuiScreen(this, 0) {
                public void initGui() {
                }

                public void draw(int mouseX, int mouseY, float partialTicks) {
                }

                public boolean tryClick(int mouseX, int mouseY, int mouseButton) {
                    return false;
                }

                @Override
                public void tick() {
                    ticks++;
                }
            });
        }

        @Override
        public void itemClick(ISubGuiItem item, int mouseButton) {
        }
    }

    @Test
    public void openScreenTicksItsElementsOnceEachClientTick() throws Exception {
        Screen screen = new Screen();
        mc.func_147108_a(screen);
        run("tick 3");
        assertEquals(3, screen.ticks);
        // Escape closes a screen that is not marked unclosed, so the next tick no longer reaches
        // the item and the count stays at 3.
        run("key 1", "tick");
        assertNull(mc.field_71462_r);
        assertEquals(3, screen.ticks);
    }

    @Test
    public void unclosedScreenStaysOnEscapeAndOnAnotherScreen() throws Exception {
        Screen screen = new Screen();
        screen.setUnclosed(true);
        mc.func_147108_a(screen);
        // While unclosed is set, both the escape and the new Screen are refused, and the same
        // instance stays open.
        run("key 1");
        mc.func_147108_a(new Screen());
        assertSame(screen, mc.field_71462_r);
        screen.setUnclosed(false);
        run("key 1");
        assertNull(mc.field_71462_r);
    }

    @Test
    public void clearingImagesKeepsButtonsFieldsAndLabels() throws Exception {
        placeSpawner();
        serverSpawner().getSpawner().addEntity(mob(EntityZombie.class, "", 0));
        run("use 0 64 0", "click 190 75", "click 280 177");
        NarutoCraftGuiContainer rewards = (NarutoCraftGuiContainer) mc.field_71462_r;
        rewards.addItem(new SubGuiImage(rewards, 9, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, null));
        rewards.clearImages();
        // Two items other than images are left on the rewards screen once the added image is
        // cleared.
        assertEquals(2, rewards.getItems().size());

        run("key 1");
        NarutoCraftGuiScreen setup = (NarutoCraftGuiScreen) mc.field_71462_r;
        // others assumes the setup screen holds exactly one image, so clearing must shrink its
        // list by exactly one.
        int others = setup.getItems().size() - 1;
        setup.clearImages();
        assertEquals(others, setup.getItems().size());
        assertFalse(setup.getItems().stream().anyMatch(item -> item instanceof SubGuiImage));
    }
}
