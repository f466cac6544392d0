/*
 * Defines the spawner block: the game asks it for a render type, shape answers and a tile entity,
 * and it answers with no model of its own and a new TileSpawnerBlock for each placed block. That
 * tile entity holds the spawner's data, and the block class itself keeps no state.
 */
package net.symenia.spawners.block;

import net.symenia.spawners.block.tile.TileSpawnerBlock;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/**
 * Invisible and passable: its mobs spawn and are pulled back onto its own position,
 * and {@link net.symenia.spawners.client.render.block.RenderBlockSpawner} shows it to builders only
 */
public class BlockSpawner extends Block {
    public BlockSpawner() {
        super(Material.field_151576_e);
    }

    @Override
    public EnumBlockRenderType func_149645_b(IBlockState state) {
        // With this render type the world renderer draws no model for the block, so anything
        // visible comes from the tile entity renderer.
        return EnumBlockRenderType.INVISIBLE;
    }

    @Override
    public boolean func_149662_c(IBlockState state) {
        return false;
    }

    @Override
    public boolean func_149686_d(IBlockState state) {
        return false;
    }

    @Override
    public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess world, BlockPos pos) {
        return field_185506_k;
    }

    @Override
    public boolean hasTileEntity(IBlockState state) {
        return true;
    }

    @Override
    public TileEntity createTileEntity(World world, IBlockState state) {
        // Each placed block gets its own tile entity, so every spawner keeps separate settings.
        return new TileSpawnerBlock();
    }
}
