/*
 * Client-to-server request to open the spawner rewards container for one entity id. After the same
 * held-item and tile checks as S0SaveSpawner, the server records the id for this player in
 * ContainerSpawnerRewards.EDITING_ENTITY and opens the rewards GUI at the block position.
 */
package net.symenia.spawners.network.packets;

import hohserg.elegant.networking.api.ClientToServerPacket;
import hohserg.elegant.networking.api.ElegantPacket;

import lombok.Value;
import net.symenia.spawners.DecentSpawnersMod;
import net.symenia.spawners.block.tile.TileSpawnerBlock;
import net.symenia.spawners.client.gui.GuiHandler;
import net.symenia.spawners.client.gui.spawner.ContainerSpawnerRewards;
import net.symenia.spawners.item.ItemSpawnerCreator;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;

@ElegantPacket
@Value
public class S1OpenDropMenu implements ClientToServerPacket {

    public final int entityId;
    public final BlockPos pos;

    @Override
    public void onReceive(EntityPlayerMP entityPlayerMP) {
        if (entityPlayerMP.func_184614_ca().func_77973_b() instanceof ItemSpawnerCreator) {
            TileEntity tileEntity = entityPlayerMP.field_70170_p.func_175625_s(pos);
            if (tileEntity instanceof TileSpawnerBlock) {
                // The id is recorded, keyed by player, before openGui runs, so it is already in
                // place when the rewards GUI opens.
                ContainerSpawnerRewards.EDITING_ENTITY.put(entityPlayerMP, entityId);
                entityPlayerMP.openGui(DecentSpawnersMod.instance, GuiHandler.SPAWNER_REWARDS_GUI_ID, entityPlayerMP.field_70170_p, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
            }
        }
    }
}
