// Stand-in for LWJGL 2: no GL context or device.
package org.lwjgl.input;

/** Answers from the host's input state. */
public class Mouse {
    /** Host: whether the left button is held, and the wheel turned since the last getDWheel. */
    public static boolean leftDown;
    public static int wheel;

    public static boolean isButtonDown(int button) {
        return button == 0 && leftDown;
    }

    public static int getDWheel() {
        int turned = wheel;
        wheel = 0;
        return turned;
    }
}
