/*
 * Shows a scrollable, optionally searchable list of strings with a header line, a highlighted
 * selected row and a draggable scrollbar at the right edge. setItems stores the full list, derives
 * the filtered list by case-insensitive prefix match against the search text, picks the selection
 * and resets the scrollbar through setupScroll. All drawing, clicking and selection work on the
 * filtered list. scrollOffset is in scrollbar pixels and is multiplied by (height - 13) /
 * heightScroll to get the content shift, so draw and tryClick must keep that same formula. Each
 * frame draw also calls handleScroll for drag and wheel input.
 */
package net.symenia.spawners.client.gui.spawner;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import net.symenia.spawners.api.client.gui.ISubGuiItem;
import net.symenia.spawners.client.gui.NarutoCraftGuiScreen;
import net.symenia.spawners.client.gui.subgui.SubGuiCustomizationPartButtons;
import net.symenia.spawners.client.texture.api.ITextures;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.ChatAllowedCharacters;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

public class SubGuiSpawnerScrollPanel implements ISubGuiItem {
    private static final ResourceLocation SCROLL = new ResourceLocation("decentspawners", "textures/gui/spawner/scroll.png");

    public final NarutoCraftGuiScreen parent;
    public final ITextures texture;
    public int id;
    public int uWidth;
    public int vHeight;
    public int width;
    public int height;
    public float posX;
    public float posY;
    public float u;
    public float v;
    public float tileWidth;
    public float tileHeight;

    private List<String> items = new ArrayList<>();
    private List<String> filterItems = new ArrayList<>();

    private boolean isFilterEditing;
    private String filterString;
    public int scrollOffset;
    private boolean isScrolling;
    private int startScrollingY;

    private int heightScroll;

    private int currentItem;

    private boolean hasSearch;

    public SubGuiSpawnerScrollPanel(NarutoCraftGuiScreen parent, int id, float posX, float posY, int width, int height, ITextures texture, boolean hasSearch) {
        this.parent = parent;
        this.id = id;
        this.posX = posX;
        this.posY = posY;
        this.uWidth = 162;
        this.vHeight = 342;
        this.width = width;
        this.height = height;
        this.tileWidth = 162;
        this.tileHeight = 342;
        this.texture = texture;
        this.heightScroll = 0;
        this.scrollOffset = 0;
        filterString = "";
        this.hasSearch = hasSearch;
    }

    public void setItems(List<String> items) {
        String active = null;
        // When the new list is longer than a non-empty old list, its last entry is taken as the
        // newly added one so the selection can move to it. For example, going from 3 to 4 items
        // selects the 4th entry if the filter keeps it.
        if (this.items.size() < items.size() && this.items.size() != 0) {
            active = items.get(items.size() - 1);
        }
        this.items.clear();
        this.items.addAll(items);
        this.filterItems = items.stream().filter(x -> x.toLowerCase().startsWith(filterString.toLowerCase())).collect(Collectors.toList());
        if (active != null) {
            // If an entry matches, the loop breaks with currentItem on it. If none matches,
            // currentItem ends at 0.
            for (int i = 0; i < filterItems.size(); i++) {
                if (filterItems.get(i).equalsIgnoreCase(active)) {
                    currentItem = i;
                    break;
                }
                currentItem = 0;
            }
        } else {
            currentItem = 0;
        }
        // The listener is told only when the filtered list has at least one entry.
        if (filterItems.size() > 0 && parent instanceof IScrollPanelListener) {
            ((IScrollPanelListener) parent).selectScroll(this);
        }
        setupScroll();
    }

    public int getSize() {
        return filterItems.size();
    }

    public void setItem(int id) {
        if (getSize() > id) {
            if (getSize() > 1) {
                // Maps the item index onto the thumb's travel range. With height 110, heightScroll
                // 50, 21 items and id 10, that is 50 * 10 / 20 = 25. It is skipped for a single
                // item, which would divide by zero.
                scrollOffset = (height - 10 - heightScroll) * id / (getSize() - 1);
                currentItem = id;
                ((IScrollPanelListener) parent).selectScroll(this);
            }
        }
    }

    /**
     * Sizes the thumb to the visible share of the content and returns it to the top. With height
     * 110 and 20 rows, the thumb is 100 * 100 / 200 = 50. With no rows the float division gives
     * infinity, so the min caps the thumb at height - 10.
     */
    public void setupScroll() {
        int numRows = filterItems.size();
        int scrollbarHeight = height - 10;
        int contentHeight = numRows * 10;
        heightScroll = Math.min(height - 10, (int) ((float) scrollbarHeight * scrollbarHeight / contentHeight));
        scrollOffset = 0;
    }

    public String getActiveItem() {
        // currentItem can point past the filtered list, so both getters check the bounds first,
        // returning null or -1.
        if (filterItems.size() > currentItem) {
            return filterItems.get(currentItem);
        }
        return null;
    }

    public int getCurrentItem() {
        if (filterItems.size() > currentItem) {
            return currentItem;
        }
        return -1;
    }

    @Override
    public void draw(int mouseX, int mouseY, float partialTicks) {
        GlStateManager.func_179094_E();
        GlStateManager.func_179147_l();

        texture.bind();
        GL11.glTranslated(posX, posY, 0);
        GL11.glScaled(1, 1, 1);
        ISubGuiItem.drawScaledCustomSizeModalRect(0, 0, u, v, uWidth, vHeight, width, height, tileWidth, tileHeight);
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F); // color is reset
        GlStateManager.func_179121_F();

        GlStateManager.func_179094_E();
        GL11.glTranslated(posX, posY, 0);
        if (hasSearch) {
            if (filterString.isEmpty() && !isFilterEditing) {
                Minecraft.func_71410_x().field_71466_p.func_78276_b("Search...", 3, 1, 0xAAAAAA);
            } else {
                String filter = filterString;
                // Keeps only the last 17 characters so that the text being typed stays visible.
                if (filter.length() > 17) {
                    filter = filter.substring(filter.length() - 17);
                }
                Minecraft.func_71410_x().field_71466_p.func_78276_b(filter + (isFilterEditing ? "_" : ""), 3, 1, 0xFFFFFF);
            }
        } else {
            Minecraft.func_71410_x().field_71466_p.func_78276_b("Choose entity", 3, 1, 0xFFFFFF);
        }
        for (int i = 0; i < filterItems.size(); i++) {
            GL11.glPushMatrix();
            String item = filterItems.get(i);
            if (item.length() > 17) {
                item = item.substring(0, 17) + "..";
            }
            // Row i sits at i*10 + 10 minus the scrolled content shift and is drawn only when that
            // y lies in (7, height - 10], which keeps it clear of the header and bottom edge. For
            // example, with height 110, heightScroll 50 and scrollOffset 25 the shift is 48.5, so
            // row 5 lands at 11.5.
            if (i * 10 + 10 - scrollOffset * ((float) (height - 13) / heightScroll) <= height - 10 && i * 10 + 10 - scrollOffset * ((float) (height - 13) / heightScroll) > 7) {
                GL11.glTranslated(0, i * 10 + 10 - scrollOffset * ((float) (height - 13) / heightScroll), 0);
                Minecraft.func_71410_x().field_71466_p.func_78276_b(item, 3, 0, 0xFFFFFF);
                if (i == currentItem) {
                    GlStateManager.func_179094_E();
                    SubGuiCustomizationPartButtons.drawAlphaRect(2, 0, (width - 7), 10, 1, 1, 1, 0.2f, 1.0);
                    GlStateManager.func_179121_F();
                }
            }
            GL11.glPopMatrix();
        }
        GlStateManager.func_179121_F();

        handleScroll(mouseX, mouseY);
        drawScroll(mouseX, mouseY, partialTicks);
    }

    public void handleScroll(int mouseX, int mouseY) {
        // While dragging, the offset follows the mouse's vertical movement and the start point is
        // re-anchored each frame. Releasing button 0 ends the drag.
        if (isScrolling) {
            if (!Mouse.isButtonDown(0)) {
                isScrolling = false;
            } else if (scrollOffset - (startScrollingY - mouseY) > (height - 10 + 3)) {
                scrollOffset = (height - 10);
            } else if (scrollOffset - (startScrollingY - mouseY) < 0) {
                scrollOffset = 0;
            } else if (-(startScrollingY - mouseY) != 0) {
                scrollOffset -= startScrollingY - mouseY;
                startScrollingY = mouseY;
            }
        }
        // Wheel input is read only while the cursor is over the panel. A positive wheel value
        // lowers the offset, scrolling toward the top.
        int wheel = 0;
        if (mouseX >= posX && mouseX <= posX + width) {
            if (mouseY >= posY && mouseY <= posY + height) {
                wheel = Mouse.getDWheel() / 15;
            }
        }
        // This clamp runs every frame, even with no wheel movement. It therefore also pulls back a
        // drag that went past height - 10 - heightScroll.
        if (scrollOffset - wheel < 0) {
            scrollOffset = 0;
        } else if (scrollOffset - wheel > (height - 10 - heightScroll)) {
            scrollOffset = (height - 10 - heightScroll);
        } else {
            scrollOffset -= wheel;
        }
    }

    public void drawScroll(int mouseX, int mouseY, float partialTicks) {
        GlStateManager.func_179094_E();

        GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
        Minecraft.func_71410_x().func_110434_K().func_110577_a(SCROLL);
        // The track uses the first texture row and the thumb uses the second. Both are 5 pixels
        // wide at the right edge, starting 10 pixels below the panel top.
        ISubGuiItem.drawScaledCustomSizeModalRect(posX + width - 5, posY + 10, 0, 0, 16, 1, 5, height - 10, 16, 2);
        ISubGuiItem.drawScaledCustomSizeModalRect(posX + width - 5, posY + 10 + scrollOffset, 0, 1, 16, 1, 5, heightScroll, 16, 2);

        GlStateManager.func_179121_F();
    }

    @Override
    public void initGui() {

    }

    @Override
    public void keyTyped(char typedChar, int keyCode) {
        if (hasSearch) {
            if (isFilterEditing) {
                if (keyCode == Keyboard.KEY_BACK) {
                    if (!filterString.isEmpty()) {
                        filterString = filterString.substring(0, filterString.length() - 1);
                        // A copy is passed because setItems clears this.items before adding from
                        // its argument. The list keeps its size, so the selection and scroll go
                        // back to the top.
                        setItems(new ArrayList<>(items));
                    }
                    return;
                }
                try {
                    if (ChatAllowedCharacters.func_71566_a(typedChar)) {
                        filterString += typedChar;

                        setItems(new ArrayList<>(items));
                    }
                } catch (Exception ex) {

                }
            }
        }
    }

    @Override
    public boolean tryClick(int mouseX, int mouseY, int mouseButton) {
        // Any click ends search editing. Only a click on the header line starts it again.
        isFilterEditing = false;
        if (mouseX >= this.posX + width - 5) {
            if (mouseX <= this.posX + width) {
                // The thumb's hit band starts 5 pixels below posY + scrollOffset and spans
                // heightScroll.
                if (mouseY >= this.posY + scrollOffset + 5) {
                    if (mouseY <= this.posY + heightScroll + scrollOffset + 5) {
                        isScrolling = true;
                        startScrollingY = mouseY;
                    }
                }
            }
        }

        if (mouseX >= this.posX) {
            if (mouseX <= this.posX + width) {
                if (mouseY >= this.posY) {
                    if (mouseY <= this.posY + 8) {
                        if (hasSearch) {
                            isFilterEditing = true;
                        }
                        return true;
                    } else if (mouseY <= this.posY + 8 + height) {
                        // Inverts the row placement used in draw. With a content shift of 48.5, a
                        // click 22 pixels below posY gives (22 - 10 + 48.5) / 10 = 6.05, which is
                        // row 6.
                        int index = (int) ((mouseY - posY - 10 + scrollOffset * ((float) (height - 13) / heightScroll)) / 10);
                        if (index >= 0 && index < filterItems.size()) {
                            currentItem = index;
                            parent.itemClick(this, mouseButton);
                            if (parent instanceof IScrollPanelListener) {
                                ((IScrollPanelListener) parent).selectScroll(this);
                            }
                            return true;
                        }
                    }
                    // A click inside the panel that hits no row still reaches the parent and
                    // counts as handled.
                    if (mouseY <= this.posY + height) {
                        parent.itemClick(this, mouseButton);
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public void tick() {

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
    public int getId() {
        return id;
    }

    @Override
    public void setSize(float width, float height) {
        this.width = (int) width;
        this.height = (int) height;
    }
}
