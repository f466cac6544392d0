// Stand-in for Minecraft 1.12.2.
package net.minecraft.entity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingEvent;

public abstract class EntityLivingBase extends Entity {
    public EntityLivingBase(World world) {
        super(world);
    }

    public ItemStack func_184614_ca() {
        return ItemStack.field_190927_a;
    }

    public boolean func_184595_k(double x, double y, double z) {
        // Always succeeds, while Minecraft refuses a blocked destination and returns false.
        func_70107_b(x, y, z);
        return true;
    }

    @Override
    public void func_70071_h_() {
        MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(this));
    }

    /** Unless the death event is cancelled the entity dies; its own drops spawn unless the drops event is cancelled. */
    public void func_70645_a(DamageSource cause) {
        if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, cause))) {
            return;
        }
        // The entity is removed at once, while in Minecraft death only marks it and the removal
        // follows the death animation.
        func_70106_y();
        captureDrops = true;
        capturedDrops.clear();
        func_70628_a(cause.func_76346_g() instanceof EntityPlayer, 0);
        captureDrops = false;
        if (!MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(this, cause, capturedDrops, 0, true))) {
            capturedDrops.forEach(field_70170_p::func_72838_d);
        }
    }

    protected void func_70628_a(boolean wasRecentlyHit, int lootingModifier) {
    }
}
