/*
 * Renders each spawner tile entity: an OBJ model from the decentspawners resources, drawn only
 * while the checked item is an ItemSpawnerCreator, plus a label above the block. The label shows
 * either the time left until the next spawn or how many spawned mobs are alive. All drawing
 * happens between one GL matrix push and pop, so its translations, rotations and scales stay
 * local.
 */
package net.symenia.spawners.client.render.block;

import net.symenia.spawners.block.BlockSpawner;
import net.symenia.spawners.block.tile.TileSpawnerBlock;
import net.symenia.spawners.client.util.obj.AdvancedModelLoader;
import net.symenia.spawners.client.util.obj.IModelCustom;
import net.symenia.spawners.item.ItemSpawnerCreator;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class RenderBlockSpawner extends TileEntitySpecialRenderer<TileSpawnerBlock> {
	private static final IModelCustom MODEL = AdvancedModelLoader.loadModel(new ResourceLocation("decentspawners", "models/block/spawner.obj"));
	private static final ResourceLocation TEXTURE = new ResourceLocation("decentspawners", "textures/blocks/spawner.png");

	@Override
	public void func_192841_a(TileSpawnerBlock te, double x, double y, double z, float partialTicks, int destroyStage, float alpha) {
		// Tiles whose block is not a BlockSpawner draw nothing.
		if (!(te.func_145838_q() instanceof BlockSpawner)) {
			return;
		}

		GL11.glPushMatrix();

		RenderHelper.func_74518_a();
		GlStateManager.func_179129_p();
		GlStateManager.func_179137_b(x, y, z);
		GlStateManager.func_179137_b(0.5, 0.01, 0.5);
		GlStateManager.func_179139_a(0.99, 0.99, 0.99);

		if (Minecraft.func_71410_x().field_71439_g.func_184614_ca().func_77973_b() instanceof ItemSpawnerCreator) {
			Minecraft.func_71410_x().field_71446_o.func_110577_a(TEXTURE);
			MODEL.renderAll();
		}

		String text;
		// The remaining time is the full cooldown minus the current count, divided by 20 ticks per
		// second: a cooldown of 200 with 60 elapsed shows 7.
		if (te.getCurrentCooldown() > 0) {
			text = "До спавна: " + ((te.getSpawner().getCooldown() - te.getCurrentCooldown()) / 20) + "c";
		} else {
			text = "Осталось в живых: " + te.getCountAlive();
		}

		GlStateManager.func_179109_b(0, 2, 0);
		GlStateManager.func_179114_b(-Minecraft.func_71410_x().func_175598_ae().field_78735_i, 0, 1, 0);
		GlStateManager.func_179114_b(Minecraft.func_71410_x().func_175598_ae().field_78732_j * (Minecraft.func_71410_x().func_175598_ae().field_78733_k.field_74320_O == 2 ? -1 : 1), 1, 0, 0);
		// Because the next scale mirrors X by -0.05, shifting by half the text width times 0.05
		// centres the text: a width of 100 shifts it 2.5, and the text then spans 2.5 to -2.5.
		GlStateManager.func_179137_b(Minecraft.func_71410_x().field_71466_p.func_78256_a(text) / 2.0F * 0.05D, 0, 0.0D);
		GlStateManager.func_179139_a(-0.05D, -0.05D, 0.05D);
		Minecraft.func_71410_x().field_71466_p.func_78276_b(text, 0, 0, 16777215);

		RenderHelper.func_74519_b();

		GL11.glPopMatrix();
	}
}
