package net.symenia.spawners.util;

public class Constants {

    public static final String NAME = "DecentSpawners";
    public static final String MOD_ID = "decentspawners";
    public static final String VERSION = "1.0";
    public static final String CLIENT_PROXY = "net.symenia.spawners.proxy.ClientProxy";
    public static final String COMMON_PROXY = "net.symenia.spawners.proxy.CommonProxy";

    public static final boolean IS_CLIENT = false;

}
