// Stand-in for Minecraft 1.12.2.
package net.minecraft.client.gui.inventory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.ClickType;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public abstract class GuiContainer extends GuiScreen {
    public Container field_147002_h;
    protected int field_146999_f = 176;
    protected int field_147000_g = 166;
    protected int field_147003_i;
    protected int field_147009_r;

    public GuiContainer(Container container) {
        this.field_147002_h = container;
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        field_147003_i = (field_146294_l - field_146999_f) / 2;
        field_147009_r = (field_146295_m - field_147000_g) / 2;
    }

    /** The background, then each filled slot's stack, written as its item and count in place of the item's model. */
    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        func_146976_a(partialTicks, mouseX, mouseY);
        for (Slot slot : field_147002_h.field_75151_b) {
            if (!slot.func_75211_c().func_190926_b()) {
                field_146289_q.func_78276_b(slot.func_75211_c().toString(), field_147003_i + slot.field_75223_e, field_147009_r + slot.field_75221_f, 0xFFFFFF);
            }
        }
    }

    protected abstract void func_146976_a(float partialTicks, int mouseX, int mouseY);

    protected void func_191948_b(int mouseX, int mouseY) {
    }

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        for (Slot slot : field_147002_h.field_75151_b) {
            int x = mouseX - field_147003_i - slot.field_75223_e;
            int y = mouseY - field_147009_r - slot.field_75221_f;
            // Only the slot's exact 16 by 16 square counts here, and every slot under the point is
            // clicked. The game also accepts a one-pixel border and clicks a single slot.
            if (x >= 0 && x < 16 && y >= 0 && y < 16) {
                func_184098_a(slot, slot.field_75222_d, mouseButton, func_146272_n() ? ClickType.QUICK_MOVE : ClickType.PICKUP);
            }
        }
    }

    /** The click is applied to this container and then, from the same inventory, to the server's open one. */
    protected void func_184098_a(Slot slot, int slotId, int mouseButton, ClickType type) {
        InventoryPlayer inventory = field_146297_k.field_71439_g.field_71071_by;
        List<ItemStack> before = new ArrayList<>();
        inventory.field_70462_a.forEach(stack -> before.add(stack.func_77946_l()));
        ItemStack heldBefore = inventory.func_70445_o().func_77946_l();
        field_147002_h.func_184996_a(slotId, mouseButton, type, field_146297_k.field_71439_g);
        Container server = field_146297_k.serverPlayer.field_71070_bA;
        if (server != null) {
            for (int i = 0; i < before.size(); i++) {
                inventory.field_70462_a.set(i, before.get(i));
            }
            inventory.func_70437_b(heldBefore);
            server.func_184996_a(slotId, mouseButton, type, field_146297_k.serverPlayer);
        }
    }
}
