/*
 * Registers S0SaveSpawner with the Elegant Networking library under the decentspawners mod id; the
 * raw Class cast only adjusts the generic return type.
 */
package net.symenia.spawners.network.packets;

import hohserg.elegant.networking.api.IByteBufSerializable;
import hohserg.elegant.networking.impl.IPacketProvider;
import hohserg.elegant.networking.impl.PacketProviderMark;

@PacketProviderMark
public class S0SaveSpawnerProvider implements IPacketProvider {

    @Override
    public Class<? extends IByteBufSerializable> getPacketClass() {
        return (Class<? extends IByteBufSerializable>) (Class) S0SaveSpawner.class;
    }

    @Override
    public String modid() {
        return "decentspawners";
    }
}
