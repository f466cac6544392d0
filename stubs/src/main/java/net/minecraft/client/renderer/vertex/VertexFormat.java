// Stand-in for Minecraft 1.12.2.
package net.minecraft.client.renderer.vertex;

public class VertexFormat {
    /** Host: whether its vertices carry texture coordinates. */
    public final boolean textured;

    public VertexFormat(boolean textured) {
        this.textured = textured;
    }
}
