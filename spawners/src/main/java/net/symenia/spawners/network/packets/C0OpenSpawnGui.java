/*
 * Server-to-client packet that carries a spawner position and its NBT. On receipt, the client
 * loads that NBT into its local spawner tile and opens the spawner GUI. Lombok's @Value supplies
 * the constructor that ItemSpawnerCreator uses.
 */
package net.symenia.spawners.network.packets;

import hohserg.elegant.networking.api.ElegantPacket;
import hohserg.elegant.networking.api.ServerToClientPacket;

import lombok.Value;
import net.symenia.spawners.DecentSpawnersMod;
import net.symenia.spawners.block.tile.TileSpawnerBlock;
import net.symenia.spawners.item.ItemSpawnerCreator;
import net.minecraft.client.Minecraft;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;

@ElegantPacket
@Value
public class C0OpenSpawnGui implements ServerToClientPacket {

    public final BlockPos pos;
    public final NBTTagCompound tagCompound;

    public void onReceive(Minecraft mc) {
        // The packet is ignored unless the main hand still holds the spawner creator, for example
        // when the player switched items while the packet was in flight.
        if (mc.field_71439_g.func_184614_ca().func_77973_b() instanceof ItemSpawnerCreator) {
            TileEntity tileEntity = mc.field_71439_g.field_70170_p.func_175625_s(pos);
            if (tileEntity instanceof TileSpawnerBlock) {
                ((TileSpawnerBlock) tileEntity).getSpawner().readFromNbt(tagCompound);
                DecentSpawnersMod.proxy.openSpawnerGui((TileSpawnerBlock) tileEntity);
            }

        }
    }
}
