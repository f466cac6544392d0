package net.symenia.spawners.client.gui;

import java.io.IOException;
import java.util.List;

import net.symenia.spawners.api.client.gui.ISubGuiItem;
import net.symenia.spawners.client.gui.subgui.SubGuiButton;
import net.symenia.spawners.client.gui.subgui.SubGuiImage;
import net.symenia.spawners.util.ConcurrentList;
import net.minecraft.client.gui.GuiScreen;

/**
 * Screen that hosts ISubGuiItems under the same list rules as NarutoCraftGuiContainer. Its lock is
 * the one ISubGuiTickEvent checks.
 */
public abstract class NarutoCraftGuiScreen extends GuiScreen implements ICustomGuiScreen {
    public ConcurrentList<ISubGuiItem> subGuiItemList = new ConcurrentList<>();
    private boolean isUnclosed = false;

    public void addButton(SubGuiButton button) {
        subGuiItemList.add(button);
    }

    public void addImage(SubGuiImage image) {
        subGuiItemList.add(image);
    }

    /**
     * Remove item if it exists using the button id
     *
     * @param id The int passed when creating your {@link ISubGuiItem}
     */
    public void removeItem(int id) {
        // Removes every item with this id. Ids need not be unique.
        subGuiItemList.removeIf((x) -> x.getId() == id);
    }

    @Override
    public void addItem(ISubGuiItem item) {
        subGuiItemList.add(item);
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        // Items draw before super, so anything super draws ends up on top of them.
        subGuiItemList.forEach(x -> x.draw(mouseX, mouseY, partialTicks));
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    @Override
    public List<ISubGuiItem> getItems() {
        return subGuiItemList;
    }

    @Override
    public void save() {
    }

    @Override
    public ISubGuiItem getItem(int id) {
        // Returns the first match in list order, or null.
        return getItems().stream().filter(x -> x.getId() == id).findFirst().orElse(null);
    }

    /**
     * find a button in your sub gui item list
     *
     * @param id The button id you assigned to your button
     */
    public SubGuiButton getButton(int id) {
        // Only SubGuiButtons match. Returns null when none has this id.
        for (ISubGuiItem item : subGuiItemList) {
            if (item instanceof SubGuiButton
                    && item.getId() == id)
                return (SubGuiButton) item;
        }

        return null;
    }

    /**
     * Called by {@link ISubGuiItem#tryClick(int, int, int)}
     *
     * @param button      The button the user clicked on
     * @param mouseButton The button the mouse has used to click on the button
     */
    public abstract void itemClick(ISubGuiItem button, int mouseButton);

    @Override
    public void tickElements() {
        // Driven by ISubGuiTickEvent once per client tick while this screen is open.
        for (ISubGuiItem element : subGuiItemList) {
            element.tick();
        }
    }

    @Override
    protected void func_73869_a(char typedChar, int keyCode) throws IOException {
        for (ISubGuiItem element : subGuiItemList) {
            // Every item sees every key before super handles it.
            element.keyTyped(typedChar, keyCode);
        }
        super.func_73869_a(typedChar, keyCode);
    }

    public boolean func_73868_f() {
        return false;
    }

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        for (ISubGuiItem item : subGuiItemList) {
            // All items get the click, whatever the others return.
            item.tryClick(mouseX, mouseY, mouseButton);
        }
        super.func_73864_a(mouseX, mouseY, mouseButton);
    }

    /**
     * @return Is this screen locked. i.e can the user close the screen
     */
    public boolean isUnclosed() {
        return isUnclosed;
    }

    /**
     * Set whether the user can close the screen or not
     *
     * @param unclosed The boolean value for whether the screen can be CANCELLED or not
     */
    public void setUnclosed(boolean unclosed) {
        // While this is true, ISubGuiTickEvent cancels every attempt to close this screen or
        // replace it.
        isUnclosed = unclosed;
    }

    public void clearButtons() {
        subGuiItemList.removeIf(x -> x instanceof SubGuiButton);
    }

    public void clearImages() {
        subGuiItemList.removeIf(x -> x instanceof SubGuiImage);
    }

    public void clear() {
        // Removes every item; initGui implementations call this before rebuilding.
        subGuiItemList.clear();
    }
}
