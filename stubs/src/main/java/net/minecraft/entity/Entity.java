// Stand-in for Minecraft 1.12.2.
package net.minecraft.entity;

import java.util.ArrayList;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.EntityRegistry;

/** No physics and no AI: an entity stands where it is put. */
public abstract class Entity {
    public World field_70170_p;
    public double field_70165_t;
    public double field_70163_u;
    public double field_70161_v;
    public float field_70177_z;
    public float field_70125_A;
    public float field_70130_N = 0.6F;
    public float field_70131_O = 1.8F;
    public boolean field_70128_L;
    /** Forge: while set, dropped items are gathered in capturedDrops instead of spawning. */
    public boolean captureDrops;
    public ArrayList<EntityItem> capturedDrops = new ArrayList<>();
    private final NBTTagCompound entityData = new NBTTagCompound();
    private String customName = "";

    public Entity(World world) {
        this.field_70170_p = world;
    }

    protected void func_70105_a(float width, float height) {
        this.field_70130_N = width;
        this.field_70131_O = height;
    }

    public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
        func_70107_b(x, y, z);
        this.field_70177_z = yaw;
        this.field_70125_A = pitch;
    }

    public void func_70107_b(double x, double y, double z) {
        this.field_70165_t = x;
        this.field_70163_u = y;
        this.field_70161_v = z;
    }

    /**
     * Does nothing, while Minecraft's base update handles fire, portals, water and the previous
     * position.
     */
    public void func_70071_h_() {
    }

    public void func_70106_y() {
        this.field_70128_L = true;
    }

    public String func_70005_c_() {
        if (!customName.isEmpty()) {
            return customName;
        }
        EntityEntry entry = EntityRegistry.getEntry(getClass());
        return I18n.func_74838_a("entity." + (entry == null ? "generic" : entry.getName()) + ".name");
    }

    public void func_96094_a(String name) {
        this.customName = name;
    }

    public double func_70011_f(double x, double y, double z) {
        double dx = field_70165_t - x;
        double dy = field_70163_u - y;
        double dz = field_70161_v - z;
        return Math.sqrt(dx * dx + dy * dy + dz * dz);
    }

    /**
     * The dropped item gets no pickup delay, while Minecraft gives it the default one.
     */
    public EntityItem func_70099_a(ItemStack stack, float offsetY) {
        if (stack.func_190926_b()) {
            return null;
        }
        EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u + offsetY, field_70161_v, stack);
        if (captureDrops) {
            capturedDrops.add(item);
        } else {
            field_70170_p.func_72838_d(item);
        }
        return item;
    }

    public float func_70047_e() {
        return field_70131_O * 0.85F;
    }

    /**
     * The partial ticks are ignored, while Minecraft interpolates from the previous position when
     * they are below 1.
     */
    public Vec3d func_174824_e(float partialTicks) {
        return new Vec3d(field_70165_t, field_70163_u + func_70047_e(), field_70161_v);
    }

    /** The unit vector the entity looks along: yaw 0 is south (+z), pitch 90 is straight down. */
    public Vec3d func_70676_i(float partialTicks) {
        // Partial ticks are ignored here as well, so the current rotation is used without
        // interpolation.
        double yaw = Math.toRadians(-field_70177_z) - Math.PI;
        double pitch = Math.toRadians(-field_70125_A);
        return new Vec3d(Math.sin(yaw) * -Math.cos(pitch), Math.sin(pitch), Math.cos(yaw) * -Math.cos(pitch));
    }

    public AxisAlignedBB func_174813_aQ() {
        double half = field_70130_N / 2.0;
        return new AxisAlignedBB(field_70165_t - half, field_70163_u, field_70161_v - half, field_70165_t + half, field_70163_u + field_70131_O, field_70161_v + half);
    }

    public NBTTagCompound getEntityData() {
        return entityData;
    }

    public void func_145747_a(ITextComponent component) {
    }
}
