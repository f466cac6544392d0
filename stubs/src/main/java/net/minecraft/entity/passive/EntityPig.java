// Stand-in for Minecraft 1.12.2.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntityPig extends EntityLiving {
    public EntityPig(World world) {
        super(world);
        func_70105_a(0.9F, 0.9F);
    }
}
