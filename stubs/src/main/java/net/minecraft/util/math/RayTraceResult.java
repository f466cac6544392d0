// Stand-in for Minecraft 1.12.2.
package net.minecraft.util.math;

import net.minecraft.util.EnumFacing;

public class RayTraceResult {
    public enum Type {
        MISS, BLOCK, ENTITY
    }

    public Type field_72313_a;
    public EnumFacing field_178784_b;
    public Vec3d field_72307_f;
    private final BlockPos blockPos;

    public RayTraceResult(Vec3d hitVec, EnumFacing sideHit, BlockPos blockPos) {
        this.field_72313_a = Type.BLOCK;
        this.field_72307_f = hitVec;
        this.field_178784_b = sideHit;
        this.blockPos = blockPos;
    }

    public BlockPos func_178782_a() {
        return blockPos;
    }
}
