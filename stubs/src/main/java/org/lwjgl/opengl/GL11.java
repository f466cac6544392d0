// Stand-in for LWJGL 2: no GL context or device.
package org.lwjgl.opengl;

import java.util.ArrayDeque;
import java.util.Deque;

/** Keeps the translation stack that drawn strings and batches are placed by; scale, rotation and colour are ignored. */
public class GL11 {
    public static final int GL_TRIANGLES = 4;
    public static final int GL_QUADS = 7;
    private static final Deque<double[]> STACK = new ArrayDeque<>();
    /** Host: the current translation. */
    public static double[] translation = new double[3];

    public static void glPushMatrix() {
        STACK.push(translation.clone());
    }

    public static void glPopMatrix() {
        // Underflow resets to origin; OpenGL flags an error instead.
        translation = STACK.isEmpty() ? new double[3] : STACK.pop();
    }

    public static void glTranslated(double x, double y, double z) {
        translation[0] += x;
        translation[1] += y;
        translation[2] += z;
    }

    public static void glScaled(double x, double y, double z) {
    }

    public static void glColor4f(float red, float green, float blue, float alpha) {
    }
}
