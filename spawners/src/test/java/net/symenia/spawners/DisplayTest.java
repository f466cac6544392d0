/*
 * Drives the booted host through console commands and checks frames and tessellator batches. It
 * covers the spawner's text and model, and the OBJ loader's batching and error lines.
 */
package net.symenia.spawners;

import static org.junit.Assert.*;

import java.util.List;

import net.symenia.spawners.client.util.obj.ModelFormatException;
import net.symenia.spawners.client.util.obj.ObjModel;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.util.ResourceLocation;

import org.junit.Test;

public class DisplayTest extends HostTest {
    /**
     * The one batch line expected for the spawner model at the spawner's position.
     */
    private static final String MODEL = "batch decentspawners:textures/blocks/spawner.png at -0.50,0.01,-0.50 size 1x1, 24 vertices\n";

    /**
     * The model line is present while the first hotbar slot is selected and gone after it changes.
     * The text then moves from the countdown to a count of living mobs, and it drops by one when a
     * mob dies.
     */
    @Test
    public void spawnerShowsCountdownThenLivingMobsAndItsModelOnlyToTheCreatorsHolder() throws Exception {
        placeSpawner();
        run("tick 30");
        assertEquals(MODEL + "text \"До спавна: 3c\" at 1.95,2.01", frame());
        mc.field_71439_g.field_71071_by.field_70461_c = 1;
        assertEquals("text \"До спавна: 3c\" at 1.95,2.01", frame());

        serverSpawner().getSpawner().addEntity(mob(EntityZombie.class, "", 0));
        serverSpawner().getSpawner().addEntity(mob(EntityZombie.class, "", 0));
        run("tick 71");
        assertEquals("text \"Осталось в живых: 2\" at 2.85,2.01", frame());
        // The tick after the kill lets the count update from 2 to 1.
        run("kill 0", "tick");
        assertEquals("text \"Осталось в живых: 1\" at 2.85,2.01", frame());
    }

    /**
     * Clears the shared frame first, so the list returned holds only this model's batches.
     */
    private static List<String> render(String file) throws Exception {
        ObjModel model = new ObjModel(new ResourceLocation("decentspawners", "models/test/" + file));
        Tessellator.frame.clear();
        model.renderAll();
        return Tessellator.frame;
    }

    @Test
    public void objModelDrawsTrianglesAndQuadsWithEveryCornerForm() throws Exception {
        List<String> frame = render("forms.obj");
        // One batch for the triangle pass and one for the quad pass: 6 vertices make two triangles
        // and 8 make two quads.
        assertEquals(2, frame.size());
        assertTrue(frame.get(0), frame.get(0).endsWith(" size 1x1, 6 vertices"));
        assertTrue(frame.get(1), frame.get(1).endsWith(" size 1x1, 8 vertices"));
    }

    @Test
    public void objModelRejectsABadLineNamingItsNumber() throws Exception {
        // Each entry names a bad file and the line expected in its error; the check matches the
        // "line N (" form that ObjModel writes.
        for (String bad : new String[]{"malformed.obj 3", "missing.obj 4", "five.obj 2"}) {
            try {
                render(bad.split(" ")[0]);
                fail(bad);
            } catch (ModelFormatException e) {
                assertTrue(e.getMessage(), e.getMessage().contains("line " + bad.split(" ")[1] + " ("));
            }
        }
    }
}
