// Stand-in for Minecraft 1.12.2.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.minecraft.client.renderer.texture.TextureManager;
import org.lwjgl.opengl.GL11;

/** Draws nothing: each draw adds a line to the host's record of the frame. */
public class Tessellator {
    private static final Tessellator INSTANCE = new Tessellator();
    /** Host: what the current frame has drawn, a line each string or batch. */
    public static final List<String> frame = new ArrayList<>();
    private final BufferBuilder buffer = new BufferBuilder();

    public static Tessellator func_178181_a() {
        return INSTANCE;
    }

    public BufferBuilder func_178180_c() {
        return buffer;
    }

    public void func_78381_a() {
        double[] min = {Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE};
        double[] max = {-Double.MAX_VALUE, -Double.MAX_VALUE, -Double.MAX_VALUE};
        for (double[] vertex : buffer.vertices) {
            for (int i = 0; i < 3; i++) {
                min[i] = Math.min(min[i], vertex[i]);
                max[i] = Math.max(max[i], vertex[i]);
            }
        }
        if (!buffer.vertices.isEmpty()) {
            frame.add("batch " + (buffer.format.textured ? TextureManager.bound : "untextured") + " at " + at(min[0], min[1], min[2])
                    + " size " + number(max[0] - min[0]) + "x" + number(max[1] - min[1]) + ", " + buffer.vertices.size() + " vertices");
        }
        buffer.vertices.clear();
    }

    /** Host: a position under the current translation, as the record writes it. */
    public static String at(double x, double y, double z) {
        double[] t = GL11.translation;
        return number(x + t[0]) + "," + number(y + t[1]) + (z + t[2] == 0 ? "" : "," + number(z + t[2]));
    }

    private static String number(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.format(Locale.ROOT, "%.2f", value);
    }
}
