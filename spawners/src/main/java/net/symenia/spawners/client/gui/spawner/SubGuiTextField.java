/*
 * Turns a textured button into an editable single line. tryClick switches the editing state on and
 * off, keyTyped edits the text only while editing, and draw shows the text with a trailing
 * underscore while editing. Every edit and every end of editing is reported to the parent through
 * changed and endEditing.
 */
package net.symenia.spawners.client.gui.spawner;

import net.symenia.spawners.client.gui.ICustomGuiScreen;
import net.symenia.spawners.client.gui.subgui.SubGuiButton;
import net.symenia.spawners.client.texture.api.ITextures;
import net.minecraft.client.Minecraft;
import net.minecraft.util.ChatAllowedCharacters;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

/**
 * A one-line text field drawn on its texture: a click focuses it, a click elsewhere or Enter ends the editing.
 * The parent hears of each change and of the end if it is an {@link ITextFieldListener}
 */
public class SubGuiTextField extends SubGuiButton {
    /**
     * No length limit is kept, so the text can outgrow the box.
     */
    private String text;
    /**
     * True between a click inside the field and the next click outside or Enter.
     */
    private boolean isEditing;

    public SubGuiTextField(ICustomGuiScreen parent, int id, float posX, float posY, float u, float v, int uWidth, int vHeight, int width, int height, float tileWidth, float tileHeight, ITextures texture, String text) {
        super(parent, id, posX, posY, u, v, uWidth, vHeight, width, height, tileWidth, tileHeight, texture);
        this.text = text;
    }

    public String getText() {
        return text;
    }

    /**
     * Whether a typed character is taken into the text
     */
    protected boolean isAllowed(char character) {
        // By default, any character the chat accepts is taken.
        return ChatAllowedCharacters.func_71566_a(character);
    }

    @Override
    public void draw(int mouseX, int mouseY, float partialTicks) {
        super.draw(mouseX, mouseY, partialTicks);

        // The push and pop pair keeps the translation from moving anything drawn after the field.
        GL11.glPushMatrix();
        GL11.glTranslated(posX + 2, posY + (height - 8) / 2F, 0);
        // The underscore acts as the cursor and shows only while editing.
        Minecraft.func_71410_x().field_71466_p.func_78276_b(text + (isEditing ? "_" : ""), 0, 0, 0xFFFFFF);
        GL11.glPopMatrix();
    }

    @Override
    public boolean tryClick(int mouseX, int mouseY, int mouseButton) {
        // Bounds are inclusive on all four edges.
        boolean inside = mouseX >= posX && mouseX <= posX + width && mouseY >= posY && mouseY <= posY + height;
        // The end is reported only when editing was on and the click fell outside, so a click
        // inside while already editing does not fire it.
        if (!inside && isEditing) {
            endEditing();
        }
        isEditing = inside;
        // Returns whether the click hit the field, whether or not editing was already on.
        return inside;
    }

    @Override
    public void keyTyped(char typedChar, int keyCode) {
        if (!isEditing) {
            return;
        }
        // Enter ends editing and adds nothing to the text.
        if (keyCode == Keyboard.KEY_RETURN) {
            endEditing();
        } else if (keyCode == Keyboard.KEY_BACK) {
            // Backspace on empty text changes nothing and sends no notice.
            if (!text.isEmpty()) {
                text = text.substring(0, text.length() - 1);
                changed();
            }
        } else if (isAllowed(typedChar)) {
            // Characters are always appended at the end; there is no cursor movement.
            text += typedChar;
            changed();
        }
    }

    private void changed() {
        if (parent instanceof ITextFieldListener) {
            ((ITextFieldListener) parent).textFieldChanged(this);
        }
    }

    private void endEditing() {
        // The flag is cleared before the listener runs, so the listener already sees the field as
        // not editing.
        isEditing = false;
        if (parent instanceof ITextFieldListener) {
            ((ITextFieldListener) parent).endTextFieldChanged(this);
        }
    }
}
