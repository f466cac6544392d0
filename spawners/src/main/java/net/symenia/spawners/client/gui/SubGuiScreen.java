/*
 * Base for panels inside a NarutoCraftGuiScreen: it stores the owning screen, a fixed id and a
 * mutable position and size, and it implements the position, size and tick parts of ISubGuiItem.
 * Subclasses supply the layout, drawing and input.
 */
package net.symenia.spawners.client.gui;

import net.symenia.spawners.api.client.gui.ISubGuiItem;

/**
 * A panel hosted in a {@link NarutoCraftGuiScreen}; subclasses lay it out, draw it and take its clicks
 */
public abstract class SubGuiScreen implements ISubGuiItem {
    /**
     * The hosting screen, fixed for the panel's life.
     */
    public final NarutoCraftGuiScreen parent;
    public final int id;
    /**
     * Position and size are plain fields set by the host through the setters; nothing here keeps
     * them in range.
     */
    public float posX;
    public float posY;
    public float width;
    public float height;

    public SubGuiScreen(NarutoCraftGuiScreen parent, int id) {
        this.parent = parent;
        this.id = id;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public float getPosX() {
        return posX;
    }

    @Override
    public void setPosX(float posX) {
        this.posX = posX;
    }

    @Override
    public float getPosY() {
        return posY;
    }

    @Override
    public void setPosY(float posY) {
        this.posY = posY;
    }

    @Override
    public void setSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Does nothing by default; subclasses override it when they need per-tick work.
     */
    @Override
    public void tick() {
    }
}
