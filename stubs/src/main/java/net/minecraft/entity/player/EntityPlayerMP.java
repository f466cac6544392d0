// Stand-in for Minecraft 1.12.2.
package net.minecraft.entity.player;

import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer {
    public EntityPlayerMP(World world, InventoryPlayer inventory) {
        super(world, inventory);
    }

    /** The client closed its window: back to the player's own inventory, which the host leaves as no container. */
    public void func_71128_l() {
        field_71070_bA = null;
    }
}
