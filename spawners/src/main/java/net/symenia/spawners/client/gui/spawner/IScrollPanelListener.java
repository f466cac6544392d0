/*
 * Lets a screen react when a SubGuiSpawnerScrollPanel row is chosen.
 */
package net.symenia.spawners.client.gui.spawner;

public interface IScrollPanelListener {
    void selectScroll(SubGuiSpawnerScrollPanel panel);
}
