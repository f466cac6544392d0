/*
 * Narrows the text field to digits by overriding the character test that keyTyped consults before
 * appending.
 */
package net.symenia.spawners.client.gui.spawner;

import net.symenia.spawners.client.gui.ICustomGuiScreen;
import net.symenia.spawners.client.texture.api.ITextures;

/**
 * A {@link SubGuiTextField} that takes digits only
 */
public class SubGuiNumberTextField extends SubGuiTextField {
    public SubGuiNumberTextField(ICustomGuiScreen parent, int id, float posX, float posY, float u, float v, int uWidth, int vHeight, int width, int height, float tileWidth, float tileHeight, ITextures texture, String text) {
        super(parent, id, posX, posY, u, v, uWidth, vHeight, width, height, tileWidth, tileHeight, texture, text);
    }

    @Override
    protected boolean isAllowed(char character) {
        // Only ASCII 0 to 9 pass. The starting text is not filtered, and backspace can empty the
        // field, so readers of getText must handle empty text.
        return character >= '0' && character <= '9';
    }
}
