/*
 * Holds compile-time constants for the mod: its name, id, version string, the two proxy class
 * names and a client flag.
 */
package net.symenia.spawners.util;

public class Constants {
    public final static String NAME = "DecentSpawners";
    public final static String MOD_ID = "decentspawners";
    public final static String VERSION = "1.0";
    public final static String CLIENT_PROXY = "net.symenia.spawners.proxy.ClientProxy";
    public final static String COMMON_PROXY = "net.symenia.spawners.proxy.CommonProxy";
    public final static boolean IS_CLIENT = true;
}
