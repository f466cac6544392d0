// Stand-in for Minecraft 1.12.2.
package net.minecraft.client.entity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.world.World;

public class EntityPlayerSP extends EntityPlayer {
    public EntityPlayerSP(World world, InventoryPlayer inventory) {
        super(world, inventory);
    }
}
