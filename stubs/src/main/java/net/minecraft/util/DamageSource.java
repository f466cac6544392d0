// Stand-in for Minecraft 1.12.2.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

public class DamageSource {
    private final Entity trueSource;

    private DamageSource(Entity trueSource) {
        this.trueSource = trueSource;
    }

    /**
     * This carries only the source entity; the game's player damage also has a type name.
     */
    public static DamageSource func_76365_a(EntityPlayer player) {
        return new DamageSource(player);
    }

    public Entity func_76346_g() {
        return trueSource;
    }
}
