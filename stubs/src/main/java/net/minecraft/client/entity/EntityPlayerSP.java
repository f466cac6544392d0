// Stand-in for Minecraft 1.12.2.
package net.minecraft.client.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.world.World;

public class EntityPlayerSP extends EntityPlayer {
    public EntityPlayerSP(World world, InventoryPlayer inventory) {
        super(world, inventory);
    }

    /** Tells the server the window closed, then closes the screen. */
    public void func_71053_j() {
        Minecraft mc = Minecraft.func_71410_x();
        mc.serverPlayer.func_71128_l();
        mc.func_147108_a(null);
    }
}
