/*
 * Fixed text widget that stores an id, position, text and colour (white, 0xFFFFFF, unless another
 * colour is given). It draws the text with its origin moved to posX, posY. It ignores sizing and
 * ticks and never claims clicks.
 */
package net.symenia.spawners.client.gui.spawner;

import net.symenia.spawners.api.client.gui.ISubGuiItem;
import net.symenia.spawners.client.gui.ICustomGuiScreen;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;

import org.lwjgl.opengl.GL11;

public class SubGuiLabel implements ISubGuiItem {

    private final ICustomGuiScreen parent;
    private final int id;
    private String text;
    private float posX;
    private float posY;
    private int color;

    public SubGuiLabel(ICustomGuiScreen parent, int id, float posX, float posY, String value) {
        this(parent, id, posX, posY, value, 0xFFFFFF);
    }

    public SubGuiLabel(ICustomGuiScreen parent, int id, float posX, float posY, String value, int color) {
        this.parent = parent;
        this.id = id;
        this.posX = posX;
        this.posY = posY;
        this.text = value;
        this.color = color;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public void initGui() {
    }

    @Override
    public float getPosX() {
        return this.posX;
    }

    @Override
    public void setPosX(float posX) {
        this.posX = posX;
    }

    @Override
    public float getPosY() {
        return this.posY;
    }

    @Override
    public void setPosY(float posY) {
        this.posY = posY;
    }


    @Override
    public void setSize(float width, float height) {

    }

    /**
     * Changes the shown text after construction; the next draw uses the new value.
     */
    public void setText(String text) {
        this.text = text;
    }

    @Override
    public void draw(int mouseX, int mouseY, float partialTicks) {
        GlStateManager.func_179094_E();

        // The string is drawn at 0,0 after this translation, so posX and posY place it. The
        // translation sits between func_179094_E and func_179121_F, which bracket the whole draw.
        GL11.glTranslated(this.posX, this.posY, 0);
        GL11.glPushMatrix();
        Minecraft.func_71410_x().field_71466_p.func_78276_b(this.text, 0, 0, this.color);
        GL11.glPopMatrix();
        GlStateManager.func_179131_c(1, 1, 1, 1);

        GlStateManager.func_179121_F();
    }

    @Override
    public void tick() {

    }

    @Override
    public boolean tryClick(int mouseX, int mouseY, int mouseButton) {

        // Always false, so a label never reports a click as handled.
        return false;
    }
}
