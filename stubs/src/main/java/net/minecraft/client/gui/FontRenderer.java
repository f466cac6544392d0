// Stand-in for Minecraft 1.12.2.
package net.minecraft.client.gui;

import net.minecraft.client.renderer.Tessellator;

/** Every character is 6 pixels wide; drawn strings go into the host's record of the frame. */
public class FontRenderer {
    public int func_78256_a(String text) {
        return text.length() * 6;
    }

    public int func_78276_b(String text, int x, int y, int color) {
        Tessellator.frame.add("text \"" + text + "\" at " + Tessellator.at(x, y, 0));
        return x + func_78256_a(text);
    }
}
