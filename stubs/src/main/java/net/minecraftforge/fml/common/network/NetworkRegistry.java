// Stand-in for Forge 14.23.
package net.minecraftforge.fml.common.network;

import java.util.HashMap;
import java.util.Map;

public enum NetworkRegistry {
    INSTANCE;

    /** Host: the GUI handler of each mod instance, asked by EntityPlayer.openGui. */
    public final Map<Object, IGuiHandler> guiHandlers = new HashMap<>();

    public void registerGuiHandler(Object mod, IGuiHandler handler) {
        guiHandlers.put(mod, handler);
    }
}
