// Stand-in for LWJGL 2: no GL context or device.
package org.lwjgl.input;

/** The key codes the mod names; the host's console passes such codes. */
public class Keyboard {
    public static final int KEY_ESCAPE = 1;
    public static final int KEY_BACK = 14;
    public static final int KEY_RETURN = 28;
}
