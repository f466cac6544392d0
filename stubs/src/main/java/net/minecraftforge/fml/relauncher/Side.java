// Stand-in for Forge 14.23.
package net.minecraftforge.fml.relauncher;

/**
 * Lacks Forge's isServer.
 */
public enum Side {
    CLIENT, SERVER;

    public boolean isClient() {
        return this == CLIENT;
    }
}
