// Stand-in for Minecraft 1.12.2.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

/** A block has one state. The host neither renders blocks nor collides with them. */
public class Block extends IForgeRegistryEntry.Impl<Block> {
    public static final AxisAlignedBB field_185506_k = null;
    private final IBlockState defaultState = () -> this;

    /**
     * The material is ignored here, while Minecraft keeps it on the block and reads properties
     * from it.
     */
    public Block(Material material) {
    }

    public IBlockState func_176223_P() {
        return defaultState;
    }

    public EnumBlockRenderType func_149645_b(IBlockState state) {
        return EnumBlockRenderType.MODEL;
    }

    public boolean func_149662_c(IBlockState state) {
        return true;
    }

    public boolean func_149686_d(IBlockState state) {
        return true;
    }

    public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess world, BlockPos pos) {
        return new AxisAlignedBB(0, 0, 0, 1, 1, 1);
    }

    public boolean hasTileEntity(IBlockState state) {
        return false;
    }

    public TileEntity createTileEntity(World world, IBlockState state) {
        return null;
    }
}
