package net.symenia.spawners.api.client.gui;

import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;

import org.lwjgl.opengl.GL11;

/**
 * Defines required logic for clickable gui components such as buttons and images
 */
public interface ISubGuiItem {
    /**
     * Draws a width x height quad at (x, y) from the uWidth x vHeight region at (u, v) of a
     * texture that is tileWidth x tileHeight pixels. It binds nothing, so the caller must bind the
     * texture first.
     */
    static void drawScaledCustomSizeModalRect(float x, float y, float u, float v, int uWidth, int vHeight, int width, int height, float tileWidth, float tileHeight)
    {
        // Pixel offsets are multiplied by these to get texture coordinates, so tileWidth and
        // tileHeight must not be zero. For example, tileWidth 16 gives a uScale of 0.0625.
        float uScale = 1.0F / tileWidth;
        float vScale = 1.0F / tileHeight;
        Tessellator tessellator = Tessellator.func_178181_a();
        BufferBuilder bufferBuilder = tessellator.func_178180_c();
        bufferBuilder.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181707_g);
        // The corners go (x, y+height), (x+width, y+height), (x+width, y), (x, y), each paired
        // with the matching corner of the texture region.
        bufferBuilder.func_181662_b(x, y + height, 0.0).func_187315_a(u * uScale, (v + vHeight) * vScale).func_181675_d();
        bufferBuilder.func_181662_b(x + width, y + height, 0.0).func_187315_a((u + uWidth) * uScale, (v + vHeight) * vScale).func_181675_d();
        bufferBuilder.func_181662_b(x + width, y, 0.0).func_187315_a((u + uWidth) * uScale, v * vScale).func_181675_d();
        bufferBuilder.func_181662_b(x, y, 0.0).func_187315_a(u * uScale, v * vScale).func_181675_d();

        // Nothing reaches the screen until this call draws the buffered quad.
        tessellator.func_78381_a();
    }

    /**
     * The id for the component
     */
    int getId();

    /**
     * Initialize the component
     */
    void initGui();

    float getPosX();

    void setPosX(float posX);

    float getPosY();

    void setPosY(float posY);

    /**
     * Set the size for the component
     *
     * @param width  the width to set your component to
     * @param height the height to set your component to
     */
    void setSize(float width, float height);

    /**
     * Draws the item on the screen
     *
     * @param mouseX The x position of the given mouse
     * @param mouseY The y position of the given mouse
     */
    void draw(int mouseX, int mouseY, float partialTicks);

    /**
     * Returns whether the user has clicked on the sub-gui item or not acts according to child implementation relative to subclass type
     *
     * @param mouseX      The x position of the given mouse which has clicked the element
     * @param mouseY      The y position of the given mouse which has clicked the element
     * @param mouseButton The button the mouse has used to click on the button
     */
    boolean tryClick(int mouseX, int mouseY, int mouseButton);

    /**
     * Called when a key is typed while the screen is open
     */
    default void keyTyped(char typedChar, int keyCode) {
    }

    /**
     * Called from the main game loop to update the screen.
     */
    void tick();
}
