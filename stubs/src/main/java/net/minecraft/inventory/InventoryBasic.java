// Stand-in for Minecraft 1.12.2.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.item.ItemStack;

public class InventoryBasic implements IInventory {
    private final List<ItemStack> field_70482_c;

    public InventoryBasic(String title, boolean customName, int slotCount) {
        this.field_70482_c = new ArrayList<>(Collections.nCopies(slotCount, ItemStack.field_190927_a));
    }

    @Override
    public int func_70302_i_() {
        return field_70482_c.size();
    }

    @Override
    public ItemStack func_70301_a(int index) {
        return field_70482_c.get(index);
    }

    @Override
    public void func_70299_a(int index, ItemStack stack) {
        // Unlike Minecraft, the stack is not trimmed to the stack limit and no listener is told.
        field_70482_c.set(index, stack);
    }
}
