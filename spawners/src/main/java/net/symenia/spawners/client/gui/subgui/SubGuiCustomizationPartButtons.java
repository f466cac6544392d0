/*
 * Offers a static helper that draws a flat coloured rectangle with the tessellator. It is meant to
 * be called in the middle of other GUI drawing.
 */
package net.symenia.spawners.client.gui.subgui;

import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;

import org.lwjgl.opengl.GL11;

public class SubGuiCustomizationPartButtons {
    /**
     * Draws a translucent rectangle without a texture
     */
    public static void drawAlphaRect(double x, double y, double width, double height, float red, float green, float blue, float alpha, double z) {
        // Both state changes made here are undone in reverse order after drawing, so later drawing
        // gets back its texture and blend state.
        GlStateManager.func_179147_l();
        GlStateManager.func_179090_x();
        Tessellator tessellator = Tessellator.func_178181_a();
        BufferBuilder bufferBuilder = tessellator.func_178180_c();
        // A single quad whose vertices carry position and colour only, matching the calls below.
        bufferBuilder.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181706_f);
        // The corners go bottom-left, bottom-right, top-right, top-left in screen space, all with
        // the same colour.
        bufferBuilder.func_181662_b(x, y + height, z).func_181666_a(red, green, blue, alpha).func_181675_d();
        bufferBuilder.func_181662_b(x + width, y + height, z).func_181666_a(red, green, blue, alpha).func_181675_d();
        bufferBuilder.func_181662_b(x + width, y, z).func_181666_a(red, green, blue, alpha).func_181675_d();
        bufferBuilder.func_181662_b(x, y, z).func_181666_a(red, green, blue, alpha).func_181675_d();
        tessellator.func_78381_a();
        GlStateManager.func_179098_w();
        GlStateManager.func_179084_k();
    }
}
