// Stand-in for Minecraft 1.12.2.
package net.minecraft.tileentity;

import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class TileEntity {
    protected World field_145850_b;
    protected BlockPos field_174879_c = new BlockPos(0, 0, 0);

    /** Makes the tile entity that the compound's id names and loads it from the compound. */
    public static TileEntity func_190200_a(World world, NBTTagCompound compound) {
        try {
            TileEntity tileEntity = GameRegistry.TILE_ENTITIES.get(new ResourceLocation(compound.func_74779_i("id"))).newInstance();
            tileEntity.func_145834_a(world);
            tileEntity.func_145839_a(compound);
            return tileEntity;
        } catch (ReflectiveOperationException e) {
            // Failures throw here, while Minecraft logs them and returns null, as it also does for
            // an unknown id.
            throw new IllegalStateException(e);
        }
    }

    public void func_145834_a(World world) {
        this.field_145850_b = world;
    }

    public void func_174878_a(BlockPos pos) {
        this.field_174879_c = pos;
    }

    public BlockPos func_174877_v() {
        return field_174879_c;
    }

    public Block func_145838_q() {
        return field_145850_b.func_180495_p(field_174879_c).func_177230_c();
    }

    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        // An unregistered class just leaves the id unset, while Minecraft throws instead.
        for (Map.Entry<ResourceLocation, Class<? extends TileEntity>> type : GameRegistry.TILE_ENTITIES.entrySet()) {
            if (type.getValue() == getClass()) {
                compound.func_74778_a("id", type.getKey().toString());
            }
        }
        compound.func_74768_a("x", field_174879_c.func_177958_n());
        compound.func_74768_a("y", field_174879_c.func_177956_o());
        compound.func_74768_a("z", field_174879_c.func_177952_p());
        return compound;
    }

    public void func_145839_a(NBTTagCompound compound) {
        this.field_174879_c = new BlockPos(compound.func_74762_e("x"), compound.func_74762_e("y"), compound.func_74762_e("z"));
    }

    public SPacketUpdateTileEntity func_189518_D_() {
        return null;
    }

    public NBTTagCompound func_189517_E_() {
        // This calls the full save, so subclass data goes in, while Minecraft's default writes
        // only the id and position.
        return func_189515_b(new NBTTagCompound());
    }

    public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt) {
    }

    public void handleUpdateTag(NBTTagCompound tag) {
        func_145839_a(tag);
    }
}
