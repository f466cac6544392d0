package net.symenia.spawners.client.gui;

import java.util.List;

import net.symenia.spawners.api.client.gui.ISubGuiItem;

/**
 * Items call back into the screen through itemClick, so each screen both holds its sub-items and
 * handles their clicks.
 */
public interface ICustomGuiScreen {
    /**
     * Called by {@link ISubGuiItem#tryClick(int, int, int)}
     *
     * @param guiItem     The subclass of {@link ISubGuiItem} which the user clicked on
     * @param mouseButton The button the mouse has used to click on the button
     */
    void itemClick(ISubGuiItem guiItem, int mouseButton);

    /**
     * Called from the main game loop to update the screen.
     */
    void tickElements();

    /**
     * Return all the clickable and drawable items (or elements) in this GUI
     */
    List<ISubGuiItem> getItems();

    void addItem(ISubGuiItem subGuiItem);

    ISubGuiItem getItem(int id);

    void save();
}
