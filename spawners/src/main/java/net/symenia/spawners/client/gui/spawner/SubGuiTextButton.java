/*
 * A textured button that draws its label centred over itself after the button's own drawing.
 */
package net.symenia.spawners.client.gui.spawner;

import net.symenia.spawners.client.gui.ICustomGuiScreen;
import net.symenia.spawners.client.gui.subgui.SubGuiButton;
import net.symenia.spawners.client.texture.api.ITextures;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;

/**
 * A {@link SubGuiButton} with a label in its middle
 */
public class SubGuiTextButton extends SubGuiButton {
    private final String text;

    public SubGuiTextButton(ICustomGuiScreen parent, int id, float posX, float posY, float u, float v, int uWidth, int vHeight, int width, int height, float tileWidth, float tileHeight, ITextures texture, String text) {
        super(parent, id, posX, posY, u, v, uWidth, vHeight, width, height, tileWidth, tileHeight, texture);
        this.text = text;
    }

    @Override
    public void draw(int mouseX, int mouseY, float partialTicks) {
        super.draw(mouseX, mouseY, partialTicks);
        // The button is drawn first, so the label lands on top, and a hidden button shows no
        // label.
        if (!visible) return;

        FontRenderer font = Minecraft.func_71410_x().field_71466_p;
        // Centres the label from the font's text width and an 8-pixel line: in a box 60 by 20,
        // text 30 wide starts at posX + 15 and posY + 6.
        font.func_78276_b(text, (int) (posX + (width - font.func_78256_a(text)) / 2F), (int) (posY + (height - 8) / 2F), 0xFFFFFF);
    }
}
