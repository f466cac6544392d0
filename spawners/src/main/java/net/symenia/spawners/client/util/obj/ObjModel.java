/*
 * Loads a Wavefront OBJ file through the game's resource manager into lists of vertices, texture
 * coordinates, normals and faces, then draws it with the tessellator. The constructor parses every
 * line and resolves each face corner to 0-based list indices at once, so renderAll only looks them
 * up. A bad line stops loading with a ModelFormatException that quotes the line number and text.
 */
package net.symenia.spawners.client.util.obj;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * A Wavefront OBJ model: vertices, texture coordinates, normals, and faces of three or four corners
 * written as v, v/vt, v/vt/vn or v//vn. Other lines are skipped
 */
public class ObjModel implements IModelCustom {
    /**
     * Stored in file order, so a 1-based OBJ index n maps to list index n - 1.
     */
    private final List<float[]> vertices = new ArrayList<>();
    private final List<float[]> textureCoordinates = new ArrayList<>();
    private final List<float[]> normals = new ArrayList<>();
    /**
     * Each corner of a face: the indices of its vertex, texture coordinate and normal, -1 where it has none
     */
    private final List<int[][]> faces = new ArrayList<>();

    /**
     * I/O errors while reading pass through as IOException, and the reader is closed either way.
     */
    public ObjModel(ResourceLocation resource) throws IOException {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                Minecraft.func_71410_x().func_110442_L().func_110536_a(resource).func_110527_b(), StandardCharsets.UTF_8))) {
            // Counted from 1 to match the file's own line numbers in errors.
            int lineNumber = 0;
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                lineNumber++;
                // A blank line yields one empty part and a comment line begins with #, so both
                // fall through to the default case.
                String[] parts = line.trim().split("\\s+");
                try {
                    switch (parts[0]) {
                        case "v":
                            vertices.add(floats(parts, 3));
                            break;
                        case "vt":
                            textureCoordinates.add(floats(parts, 2));
                            break;
                        case "vn":
                            normals.add(floats(parts, 3));
                            break;
                        case "f":
                            faces.add(face(parts));
                            break;
                        default:
                            break;
                    }
                } catch (RuntimeException e) {
                    // Any runtime failure is wrapped here, whether a bad number, too few values or
                    // an index out of range.
                    throw new ModelFormatException("Error parsing line " + lineNumber + " ('" + line + "') of model " + resource + ": " + e.getMessage(), e);
                }
            }
        }
    }

    /**
     * Reads the count values after the keyword: "v 1 2 3 1" keeps 1, 2, 3 and ignores the rest,
     * while too few values throw out of bounds.
     */
    private static float[] floats(String[] parts, int count) {
        float[] values = new float[count];
        for (int i = 0; i < count; i++) {
            values[i] = Float.parseFloat(parts[i + 1]);
        }
        return values;
    }

    private int[][] face(String[] parts) {
        // The part count includes the keyword "f", so 4 or 5 parts mean 3 or 4 corners.
        if (parts.length != 4 && parts.length != 5) {
            throw new IllegalArgumentException("a face has 3 or 4 corners");
        }
        int[][] corners = new int[parts.length - 1][];
        for (int i = 0; i < corners.length; i++) {
            // The -1 limit keeps empty pieces: "5//2" gives 5, an empty piece and 2, while "5/3"
            // gives only two pieces.
            String[] indices = parts[i + 1].split("/", -1);
            // An absent or empty texture or normal piece is stored as -1 for renderAll to fill
            // with zeros.
            corners[i] = new int[]{
                    index(indices[0], vertices),
                    indices.length > 1 && !indices[1].isEmpty() ? index(indices[1], textureCoordinates) : -1,
                    indices.length > 2 ? index(indices[2], normals) : -1};
        }
        return corners;
    }

    /**
     * Checks against the list as it stands while the file is read, so a face may only use entries
     * declared above it. Relative negative indices fall below zero and are rejected.
     */
    private static int index(String number, List<float[]> list) {
        int index = Integer.parseInt(number) - 1;
        if (index < 0 || index >= list.size()) {
            throw new IndexOutOfBoundsException("no entry " + number);
        }
        return index;
    }

    @Override
    public void renderAll() {
        Tessellator tessellator = Tessellator.func_178181_a();
        BufferBuilder bufferBuilder = tessellator.func_178180_c();
        // Two passes, triangles then quads, each drawn as one batch even when it has no faces.
        for (int cornerCount = 3; cornerCount <= 4; cornerCount++) {
            // The vertex format must list position, texture and normal, the order the calls below
            // feed them.
            bufferBuilder.func_181668_a(cornerCount == 3 ? GL11.GL_TRIANGLES : GL11.GL_QUADS, DefaultVertexFormats.field_181710_j);
            for (int[][] face : faces) {
                if (face.length == cornerCount) {
                    for (int[] corner : face) {
                        float[] vertex = vertices.get(corner[0]);
                        // Missing texture coordinates or normals become zeros.
                        float[] texture = corner[1] < 0 ? new float[2] : textureCoordinates.get(corner[1]);
                        float[] normal = corner[2] < 0 ? new float[3] : normals.get(corner[2]);
                        bufferBuilder.func_181662_b(vertex[0], vertex[1], vertex[2])
                                .func_187315_a(texture[0], 1 - texture[1])
                                .func_181663_c(normal[0], normal[1], normal[2])
                                .func_181675_d();
                    }
                }
            }
            tessellator.func_78381_a();
        }
    }
}
