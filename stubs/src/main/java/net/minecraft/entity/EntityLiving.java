// Stand-in for Minecraft 1.12.2.
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class EntityLiving extends EntityLivingBase {
    private EntityLivingBase attackTarget;

    public EntityLiving(World world) {
        super(world);
    }

    public EntityLivingBase func_70638_az() {
        return attackTarget;
    }

    public void func_70624_b(EntityLivingBase target) {
        // No target event is posted, while Forge posts one.
        this.attackTarget = target;
    }
}
