// Stand-in for Minecraft 1.12.2.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;

/** A flat world: stone below y 64, air above, but for the blocks that are set. */
public class World implements IBlockAccess {
    public final boolean field_72995_K;
    public final List<Entity> field_72996_f = new ArrayList<>();
    public final List<EntityPlayer> field_73010_i = new ArrayList<>();
    public final List<TileEntity> field_147482_g = new ArrayList<>();
    /** Host: the client world that mirrors this server world's blocks and tile entity updates. */
    public World client;
    private final Map<BlockPos, IBlockState> blocks = new HashMap<>();
    private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();

    public World(boolean isRemote) {
        this.field_72995_K = isRemote;
    }

    public IBlockState func_180495_p(BlockPos pos) {
        IBlockState state = blocks.get(pos);
        return state != null ? state : (pos.func_177956_o() < 64 ? Blocks.field_150348_b : Blocks.field_150350_a).func_176223_P();
    }

    public TileEntity func_175625_s(BlockPos pos) {
        return tileEntities.get(pos);
    }

    public boolean func_175656_a(BlockPos pos, IBlockState state) {
        blocks.put(pos, state);
        field_147482_g.remove(tileEntities.remove(pos));
        Block block = state.func_177230_c();
        if (block.hasTileEntity(state)) {
            TileEntity tileEntity = block.createTileEntity(this, state);
            tileEntity.func_145834_a(this);
            tileEntity.func_174878_a(pos);
            tileEntities.put(pos, tileEntity);
            field_147482_g.add(tileEntity);
        }
        if (client != null) {
            client.func_175656_a(pos, state);
        }
        return true;
    }

    /** Host: puts a tile entity in place of the one at its position, as a world load does. */
    public void replaceTileEntity(TileEntity tileEntity) {
        field_147482_g.set(field_147482_g.indexOf(tileEntities.put(tileEntity.func_174877_v(), tileEntity)), tileEntity);
    }

    /** On the server: hands the tile entity's update packet to the client's tile entity at that position. */
    public void func_184138_a(BlockPos pos, IBlockState oldState, IBlockState newState, int flags) {
        TileEntity tileEntity = func_175625_s(pos);
        TileEntity clientTileEntity = client == null ? null : client.func_175625_s(pos);
        SPacketUpdateTileEntity packet = tileEntity == null ? null : tileEntity.func_189518_D_();
        if (packet != null && clientTileEntity != null) {
            clientTileEntity.onDataPacket(null, packet);
        }
    }

    public boolean func_72838_d(Entity entity) {
        field_72996_f.add(entity);
        if (entity instanceof EntityPlayer) {
            field_73010_i.add((EntityPlayer) entity);
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    public <T extends Entity> List<T> func_72872_a(Class<? extends T> cls, AxisAlignedBB box) {
        List<T> found = new ArrayList<>();
        for (Entity entity : field_72996_f) {
            if (cls.isInstance(entity) && entity.func_174813_aQ().func_72326_a(box)) {
                found.add((T) entity);
            }
        }
        return found;
    }

    /** The nearest player within the distance (any distance when it is negative), or null. */
    public EntityPlayer func_184137_a(double x, double y, double z, double distance, boolean spectator) {
        EntityPlayer closest = null;
        for (EntityPlayer player : field_73010_i) {
            double d = player.func_70011_f(x, y, z);
            if ((distance < 0 || d < distance) && (closest == null || d < closest.func_70011_f(x, y, z))) {
                closest = player;
            }
        }
        return closest;
    }

    /** Walks the segment in small steps; answers the first block that is not air, with the side it was entered by. */
    public RayTraceResult func_147447_a(Vec3d start, Vec3d end, boolean stopOnLiquid, boolean ignoreBlockWithoutBoundingBox, boolean returnLastUncollidableBlock) {
        double dx = end.field_72450_a - start.field_72450_a;
        double dy = end.field_72448_b - start.field_72448_b;
        double dz = end.field_72449_c - start.field_72449_c;
        int steps = (int) Math.ceil(Math.sqrt(dx * dx + dy * dy + dz * dz) / 0.01);
        BlockPos last = null;
        for (int i = 0; i <= steps; i++) {
            Vec3d at = start.func_72441_c(dx * i / Math.max(steps, 1), dy * i / Math.max(steps, 1), dz * i / Math.max(steps, 1));
            BlockPos pos = new BlockPos(at.field_72450_a, at.field_72448_b, at.field_72449_c);
            if (func_180495_p(pos).func_177230_c() != Blocks.field_150350_a) {
                EnumFacing side = EnumFacing.UP;
                for (EnumFacing facing : EnumFacing.values()) {
                    if (pos.func_177972_a(facing).equals(last)) {
                        side = facing;
                    }
                }
                return new RayTraceResult(at, side, pos);
            }
            last = pos;
        }
        return null;
    }

    /** Host: one tick of the world's tile entities and entities; dead entities leave it. */
    public void tick() {
        for (TileEntity tileEntity : new ArrayList<>(field_147482_g)) {
            if (tileEntity instanceof ITickable && field_147482_g.contains(tileEntity)) {
                ((ITickable) tileEntity).func_73660_a();
            }
        }
        for (Entity entity : new ArrayList<>(field_72996_f)) {
            if (!entity.field_70128_L) {
                entity.func_70071_h_();
            }
        }
        field_72996_f.removeIf(entity -> entity.field_70128_L);
    }
}
