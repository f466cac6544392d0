// Stand-in for ElegantNetworking: packets are handed over in process.
package hohserg.elegant.networking.api;

public interface IByteBufSerializable {
}
