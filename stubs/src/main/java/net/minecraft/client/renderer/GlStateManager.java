// Stand-in for Minecraft 1.12.2.
package net.minecraft.client.renderer;

import org.lwjgl.opengl.GL11;

public class GlStateManager {
    public static void func_179094_E() {
        GL11.glPushMatrix();
    }

    public static void func_179121_F() {
        GL11.glPopMatrix();
    }

    public static void func_179109_b(float x, float y, float z) {
        GL11.glTranslated(x, y, z);
    }

    public static void func_179137_b(double x, double y, double z) {
        GL11.glTranslated(x, y, z);
    }

    public static void func_179139_a(double x, double y, double z) {
        GL11.glScaled(x, y, z);
    }

    /**
     * This rotation does nothing, and neither do the color, cull, blend and texture switches
     * below, which Minecraft passes on to OpenGL.
     */
    public static void func_179114_b(float angle, float x, float y, float z) {
    }

    public static void func_179131_c(float red, float green, float blue, float alpha) {
    }

    public static void func_179129_p() {
    }

    public static void func_179147_l() {
    }

    public static void func_179084_k() {
    }

    public static void func_179090_x() {
    }

    public static void func_179098_w() {
    }
}
