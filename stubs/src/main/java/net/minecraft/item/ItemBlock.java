// Stand-in for Minecraft 1.12.2.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemBlock extends Item {
    protected final Block field_150939_a;

    public ItemBlock(Block block) {
        this.field_150939_a = block;
    }

    /** Places the block on the clicked face (or in the clicked block if that is air) and uses up one item. */
    @Override
    public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        if (worldIn.func_180495_p(pos).func_177230_c() != Blocks.field_150350_a) {
            pos = pos.func_177972_a(facing);
        }
        ItemStack stack = player.func_184614_ca();
        if (stack.func_190926_b() || worldIn.func_180495_p(pos).func_177230_c() != Blocks.field_150350_a) {
            return EnumActionResult.FAIL;
        }
        worldIn.func_175656_a(pos, field_150939_a.func_176223_P());
        stack.func_190918_g(1);
        return EnumActionResult.SUCCESS;
    }
}
