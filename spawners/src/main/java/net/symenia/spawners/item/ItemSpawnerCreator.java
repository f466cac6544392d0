/*
 * Item that places the spawner block and also edits existing spawners. Used on a spawner, it has
 * the server read that spawner's NBT and send it in a C0OpenSpawnGui packet to the player, whose
 * client then opens the editing GUI. The client handler, S0SaveSpawner and S1OpenDropMenu all
 * check that the player still holds this item in the main hand, so it also acts as the permission
 * for each later edit.
 */
package net.symenia.spawners.item;

import net.symenia.spawners.block.BlockSpawner;
import net.symenia.spawners.block.tile.TileSpawnerBlock;
import net.symenia.spawners.network.packets.C0OpenSpawnGui;
import net.symenia.spawners.registry.BlocksRegistry;
import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemSpawnerCreator extends ItemBlock {

    public ItemSpawnerCreator() {
        super(BlocksRegistry.SPAWNER);
    }

    @Override
    public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        // A click on a spawner returns SUCCESS on both sides, so no block is placed there; any
        // other target falls through to normal block placement.
        Block block = worldIn.func_180495_p(pos).func_177230_c();
        if (block instanceof BlockSpawner) {
            // Only the server side builds and sends the packet; the cast to EntityPlayerMP depends
            // on this check.
            if (!worldIn.field_72995_K) {
                TileEntity tileEntity = worldIn.func_175625_s(pos);
                // If the spawner block has no matching tile entity, nothing is sent, but the click
                // still counts as handled.
                if (tileEntity instanceof TileSpawnerBlock)
                    new C0OpenSpawnGui(pos, ((TileSpawnerBlock) tileEntity).getSpawner().writeToNbt()).sendToPlayer((EntityPlayerMP) player);
            }
            return EnumActionResult.SUCCESS;
        }
        return super.func_180614_a(player, worldIn, pos, hand, facing, hitX, hitY, hitZ);
    }

    // Outside creative mode the item is removed from the holder's inventory
    @Override
    public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
        if (entityIn instanceof EntityPlayer && !((EntityPlayer) entityIn).func_184812_l_())
            ((EntityPlayer) entityIn).field_71071_by.func_184437_d(stack);
        // The base update still runs after the stack is removed.
        super.func_77663_a(stack, worldIn, entityIn, itemSlot, isSelected);
    }

    /**
     * Lists the item in a fixed vanilla creative tab.
     */
    public CreativeTabs func_77640_w() {
        return CreativeTabs.field_78040_i;
    }

}
