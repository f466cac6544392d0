// Stand-in for Minecraft 1.12.2.
package net.minecraft.network.play.server;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;

public class SPacketUpdateTileEntity {
    private final NBTTagCompound nbt;

    /**
     * The position and type are dropped.
     */
    public SPacketUpdateTileEntity(BlockPos pos, int tileEntityType, NBTTagCompound compound) {
        this.nbt = compound;
    }

    public NBTTagCompound func_148857_g() {
        return nbt;
    }
}
