/*
 * Callbacks a screen gets when a SubGuiTextField's text changes.
 */
package net.symenia.spawners.client.gui.spawner;

public interface ITextFieldListener {
    void textFieldChanged(SubGuiTextField textField);
    void endTextFieldChanged(SubGuiTextField textField);
}
