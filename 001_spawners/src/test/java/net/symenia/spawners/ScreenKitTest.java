package net.symenia.spawners;

import static org.junit.Assert.*;

import net.symenia.spawners.api.client.gui.ISubGuiItem;
import net.symenia.spawners.client.gui.NarutoCraftGuiScreen;
import net.symenia.spawners.client.gui.SubGuiScreen;

import org.junit.Test;

public class ScreenKitTest extends HostTest {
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
        run("key 1", "tick");
        assertNull(mc.field_71462_r);
        assertEquals(3, screen.ticks);
    }

    @Test
    public void unclosedScreenStaysOnEscapeAndOnAnotherScreen() throws Exception {
        Screen screen = new Screen();
        screen.setUnclosed(true);
        mc.func_147108_a(screen);
        run("key 1");
        mc.func_147108_a(new Screen());
        assertSame(screen, mc.field_71462_r);
        screen.setUnclosed(false);
        run("key 1");
        assertNull(mc.field_71462_r);
    }
}
