package net.symenia.spawners.block.tile;

import java.util.ArrayList;
import java.util.List;

import net.symenia.spawners.spawner.Spawner;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ITickable;

public class TileSpawnerBlock extends TileEntity implements ITickable {
    private Spawner spawner;
    private int currentCooldown;
    private int countAlive;
    private List<EntityLivingBase> spawnedEntities;

    public TileSpawnerBlock() {
        this.spawner = new Spawner(new ArrayList<>(),100);
        this.currentCooldown = 0;
        this.spawnedEntities = new ArrayList<>();
    }

    @Override
    public void func_73660_a() {
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound)
    {
        compound.func_74782_a("spawner", spawner.writeToNbt());
        compound.func_74768_a("currentCooldown", currentCooldown);
        compound.func_74768_a("countAlive", countAlive);

        return super.func_189515_b(compound);
    }

    @Override
    public void func_145839_a(NBTTagCompound compound)
    {
        spawner.readFromNbt(compound.func_74775_l("spawner"));
        currentCooldown = compound.func_74762_e("currentCooldown");
        countAlive = compound.func_74762_e("countAlive");

        super.func_145839_a(compound);
    }

    public SPacketUpdateTileEntity func_189518_D_()
    {
        return new SPacketUpdateTileEntity(this.field_174879_c, 1, this.func_189517_E_());
    }

    public NBTTagCompound func_189517_E_()
    {
        return this.func_189515_b(new NBTTagCompound());
    }

    @Override
    public void onDataPacket(NetworkManager netManager, SPacketUpdateTileEntity packet)
    {
        super.onDataPacket(netManager, packet);

        this.handleUpdateTag(packet.func_148857_g());
    }

    public void handleUpdateTag(NBTTagCompound tag)
    {
        this.func_145839_a(tag);
    }

    public Spawner getSpawner() {
        return spawner;
    }

    public int getCurrentCooldown() {
        return currentCooldown;
    }

    public int getCountAlive() {
        return countAlive;
    }

    public List<EntityLivingBase> getSpawnedEntities() {
        return spawnedEntities;
    }
}
