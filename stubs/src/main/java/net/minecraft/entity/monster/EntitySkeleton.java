// Stand-in for Minecraft 1.12.2.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLiving;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntitySkeleton extends EntityLiving {
    public EntitySkeleton(World world) {
        super(world);
        func_70105_a(0.6F, 1.99F);
    }

    @Override
    protected void func_70628_a(boolean wasRecentlyHit, int lootingModifier) {
        // Always one bone, while Minecraft rolls a skeleton's drops from a loot table.
        func_70099_a(new ItemStack(Items.field_151103_aS), 0.0F);
    }
}
