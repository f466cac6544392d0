// Stand-in for Minecraft 1.12.2.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
    /** Host: the texture bound last, marked missing when it is not on the class path. */
    public static String bound = "none";

    /**
     * This only records the name and whether the file exists; the game also loads the texture and
     * binds it for drawing.
     */
    public void func_110577_a(ResourceLocation resource) {
        boolean found = TextureManager.class.getResource("/assets/" + resource.func_110624_b() + "/" + resource.func_110623_a()) != null;
        bound = resource + (found ? "" : " (missing)");
    }
}
