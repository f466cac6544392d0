// Stand-in for ElegantNetworking: packets are handed over in process.
package hohserg.elegant.networking.api;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.Loader;

public interface ClientToServerPacket extends IByteBufSerializable {
    void onReceive(EntityPlayerMP player);

    default void sendToServer() {
        Loader.checkRegistered(this);
        // Calls onReceive at once in this JVM, not sent over the network.
        onReceive(Minecraft.func_71410_x().serverPlayer);
    }
}
