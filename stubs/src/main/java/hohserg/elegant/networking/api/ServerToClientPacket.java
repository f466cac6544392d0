// Stand-in for ElegantNetworking: packets are handed over in process.
package hohserg.elegant.networking.api;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.Loader;

public interface ServerToClientPacket extends IByteBufSerializable {
    void onReceive(Minecraft mc);

    default void sendToPlayer(EntityPlayerMP player) {
        Loader.checkRegistered(this);
        // Ignores player and delivers to this client at once.
        onReceive(Minecraft.func_71410_x());
    }
}
