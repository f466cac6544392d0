// Stand-in for Minecraft 1.12.2.
package net.minecraft.client.renderer.vertex;

/**
 * These formats keep only a textured flag; Minecraft's list vertex elements.
 */
public class DefaultVertexFormats {
    public static final VertexFormat field_181707_g = new VertexFormat(true);
    public static final VertexFormat field_181706_f = new VertexFormat(false);
    public static final VertexFormat field_181710_j = new VertexFormat(true);
}
