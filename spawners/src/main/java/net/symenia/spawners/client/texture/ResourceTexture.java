/*
 * Holds one texture location, built once from a mod id and a path, and binds it through the
 * Minecraft client's texture manager each time bind is called.
 */
package net.symenia.spawners.client.texture;

import net.symenia.spawners.client.texture.api.ITextures;
import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

public class ResourceTexture implements ITextures {
    private final ResourceLocation texture;

    public ResourceTexture(String modid, String location) {
        this.texture = new ResourceLocation(modid, location);
    }

    public void bind(int id) {
        Minecraft.func_71410_x().field_71446_o.func_110577_a(this.texture);
    }
}
