/*
 * Client-to-server packet that writes edited spawner NBT back into the spawner tile at the given
 * position. The server applies it only when the sender holds the spawner creator in the main hand
 * and the position has a spawner tile; otherwise the packet is dropped without a reply.
 */
package net.symenia.spawners.network.packets;

import hohserg.elegant.networking.api.ClientToServerPacket;
import hohserg.elegant.networking.api.ElegantPacket;

import lombok.Value;
import net.symenia.spawners.block.tile.TileSpawnerBlock;
import net.symenia.spawners.item.ItemSpawnerCreator;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;

@ElegantPacket
@Value
public class S0SaveSpawner implements ClientToServerPacket {

    public final BlockPos pos;
    public final NBTTagCompound nbtTagCompound;

    @Override
    public void onReceive(EntityPlayerMP entityPlayerMP) {
        if (entityPlayerMP.func_184614_ca().func_77973_b() instanceof ItemSpawnerCreator) {
            TileEntity tileEntity = entityPlayerMP.field_70170_p.func_175625_s(pos);
            // A position that has no spawner tile, such as an unloaded or replaced block, is
            // skipped.
            if (tileEntity instanceof TileSpawnerBlock) {
                ((TileSpawnerBlock) tileEntity).getSpawner().readFromNbt(nbtTagCompound);
            }
        }
    }

}
