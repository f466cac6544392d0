// Stand-in for Minecraft 1.12.2.
package net.minecraft.util.math;

import net.minecraft.util.EnumFacing;

/**
 * Unlike Minecraft, this stub drops the hit vector and keeps no hit type.
 */
public class RayTraceResult {
    public EnumFacing field_178784_b;
    private final BlockPos blockPos;

    public RayTraceResult(Vec3d hitVec, EnumFacing sideHit, BlockPos blockPos) {
        this.field_178784_b = sideHit;
        this.blockPos = blockPos;
    }

    public BlockPos func_178782_a() {
        return blockPos;
    }
}
