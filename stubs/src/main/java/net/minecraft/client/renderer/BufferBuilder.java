// Stand-in for Minecraft 1.12.2.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.vertex.VertexFormat;

/** Keeps the positions of the vertices begun since the last draw. */
public class BufferBuilder {
    final List<double[]> vertices = new ArrayList<>();
    VertexFormat format;
    private double[] next;

    public void func_181668_a(int glMode, VertexFormat format) {
        this.format = format;
        vertices.clear();
    }

    public BufferBuilder func_181662_b(double x, double y, double z) {
        next = new double[]{x, y, z};
        return this;
    }

    /**
     * Texture, color and normal values are dropped, so only positions are kept, while Minecraft
     * writes all of them into the vertex data.
     */
    public BufferBuilder func_187315_a(double u, double v) {
        return this;
    }

    public BufferBuilder func_181666_a(float red, float green, float blue, float alpha) {
        return this;
    }

    public BufferBuilder func_181663_c(float x, float y, float z) {
        return this;
    }

    public void func_181675_d() {
        vertices.add(next);
    }
}
