// Stand-in for Minecraft 1.12.2.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;

public abstract class Container {
    public List<Slot> field_75151_b = new ArrayList<>();

    protected Slot func_75146_a(Slot slot) {
        slot.field_75222_d = field_75151_b.size();
        field_75151_b.add(slot);
        return slot;
    }

    public abstract boolean func_75145_c(EntityPlayer player);

    /** The quick move of a shift-click; by default nothing moves, and the slot's stack is answered. */
    public ItemStack func_82846_b(EntityPlayer player, int index) {
        return field_75151_b.get(index).func_75211_c();
    }

    /**
     * A shift-click moves again while the move answers a stack of the item left in the slot.
     * A pick-up click: a stack of the same item joins the slot's, anything else trades places with the mouse's stack.
     */
    public ItemStack func_184996_a(int slotId, int dragType, ClickType clickType, EntityPlayer player) {
        InventoryPlayer inventory = player.field_71071_by;
        // A slotId outside the list throws here; in the game, -999 stands for a click outside the
        // window and drops the held stack.
        Slot slot = field_75151_b.get(slotId);
        if (clickType == ClickType.QUICK_MOVE) {
            ItemStack moved = func_82846_b(player, slotId);
            while (!moved.func_190926_b() && moved.func_77973_b() == slot.func_75211_c().func_77973_b()) {
                moved = func_82846_b(player, slotId);
            }
            return moved;
        }
        // dragType is ignored and a merged stack is not capped here, unlike the game, where a
        // right click takes half and a stack stops at its maximum size.
        ItemStack held = inventory.func_70445_o();
        ItemStack inSlot = slot.func_75211_c();
        if (!held.func_190926_b() && held.func_77973_b() == inSlot.func_77973_b()) {
            inSlot.func_190920_e(inSlot.func_190916_E() + held.func_190916_E());
            inventory.func_70437_b(ItemStack.field_190927_a);
        } else {
            slot.func_75215_d(held);
            inventory.func_70437_b(inSlot);
        }
        return inSlot;
    }
}
