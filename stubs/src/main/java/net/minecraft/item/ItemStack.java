// Stand-in for Minecraft 1.12.2.
package net.minecraft.item;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public final class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack((Item) null, 0);
    private final Item item;
    private int count;

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public ItemStack(NBTTagCompound compound) {
        this(ForgeRegistries.ITEMS.getValue(new ResourceLocation(compound.func_74779_i("id"))), compound.func_74762_e("Count"));
    }

    /**
     * An empty stack gives null here, while Minecraft answers the air item.
     */
    public Item func_77973_b() {
        return func_190926_b() ? null : item;
    }

    public boolean func_190926_b() {
        return item == null || count <= 0;
    }

    public int func_190916_E() {
        return func_190926_b() ? 0 : count;
    }

    public void func_190920_e(int size) {
        this.count = size;
    }

    public void func_190918_g(int quantity) {
        this.count -= quantity;
    }

    /**
     * Only the item and the count are copied, while Minecraft also copies the damage and the NBT
     * tag.
     */
    public ItemStack func_77946_l() {
        return new ItemStack(item, count);
    }

    public NBTTagCompound func_77955_b(NBTTagCompound compound) {
        compound.func_74778_a("id", item.getRegistryName().toString());
        compound.func_74768_a("Count", func_190916_E());
        return compound;
    }

    @Override
    public String toString() {
        return func_190926_b() ? "empty" : item.getRegistryName() + " x" + count;
    }
}
