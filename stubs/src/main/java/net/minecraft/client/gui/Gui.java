// Stand-in for Minecraft 1.12.2.
package net.minecraft.client.gui;

import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;

public class Gui {
    public static void func_146110_a(int x, int y, float u, float v, int width, int height, float textureWidth, float textureHeight) {
        BufferBuilder buffer = Tessellator.func_178181_a().func_178180_c();
        buffer.func_181668_a(7, DefaultVertexFormats.field_181707_g);
        // The u, v and texture size arguments are ignored, while Minecraft gives each vertex
        // texture coordinates from them.
        buffer.func_181662_b(x, y + height, 0).func_181675_d();
        buffer.func_181662_b(x + width, y + height, 0).func_181675_d();
        buffer.func_181662_b(x + width, y, 0).func_181675_d();
        buffer.func_181662_b(x, y, 0).func_181675_d();
        Tessellator.func_178181_a().func_78381_a();
    }
}
