// Stand-in for Minecraft 1.12.2.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

/** 36 slots, the hotbar first, and the stack carried by the mouse in an open container. */
public class InventoryPlayer implements IInventory {
    public final List<ItemStack> field_70462_a = new ArrayList<>(Collections.nCopies(36, ItemStack.field_190927_a));
    public int field_70461_c;
    private ItemStack itemStack = ItemStack.field_190927_a;

    public ItemStack func_70448_g() {
        return field_70462_a.get(field_70461_c);
    }

    /** Joins a stack of the same item, else takes the first empty slot; false when there is none. */
    public boolean func_70441_a(ItemStack stack) {
        int empty = -1;
        for (int i = 0; i < field_70462_a.size(); i++) {
            ItemStack inSlot = field_70462_a.get(i);
            if (!inSlot.func_190926_b() && inSlot.func_77973_b() == stack.func_77973_b()) {
                inSlot.func_190920_e(inSlot.func_190916_E() + stack.func_190916_E());
                return true;
            }
            if (inSlot.func_190926_b() && empty < 0) {
                empty = i;
            }
        }
        if (empty >= 0) {
            field_70462_a.set(empty, stack);
        }
        return empty >= 0;
    }

    /** Removes that very stack. */
    public void func_184437_d(ItemStack stack) {
        for (int i = 0; i < field_70462_a.size(); i++) {
            if (field_70462_a.get(i) == stack) {
                field_70462_a.set(i, ItemStack.field_190927_a);
                return;
            }
        }
    }

    public ItemStack func_70445_o() {
        return itemStack;
    }

    public void func_70437_b(ItemStack stack) {
        this.itemStack = stack;
    }

    @Override
    public int func_70302_i_() {
        return field_70462_a.size();
    }

    @Override
    public ItemStack func_70301_a(int index) {
        return field_70462_a.get(index);
    }

    @Override
    public void func_70299_a(int index, ItemStack stack) {
        field_70462_a.set(index, stack);
    }
}
