// Stand-in for Minecraft 1.12.2.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
    public static final Item field_151045_i = new Item();
    public static final Item field_151103_aS = new Item();
    public static final Item field_151078_bh = new Item();
}
