/*
 * A textured rectangle placed inside a custom GUI screen that can also act as a button. draw
 * renders a region of the bound texture at posX/posY. The region is shifted and shrunk by the
 * press animation and shifted by the slide offset. draw then runs either the hover or the no-hover
 * callback depending on the mouse. tryClick runs the click callback and reports the click to the
 * parent screen. tick must be called regularly, because it advances the pressedTime and slide
 * state that draw reads. Setters that return this can be chained.
 */
package net.symenia.spawners.client.gui.subgui;

import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import net.symenia.spawners.api.client.gui.ISubGuiItem;
import net.symenia.spawners.client.gui.ICustomGuiScreen;
import net.symenia.spawners.client.texture.api.ITextures;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;

import org.lwjgl.opengl.GL11;

public class SubGuiImage implements ISubGuiItem {

	public final ICustomGuiScreen parent;

	public int id;
	public int uWidth;
	public int vHeight;
	public int width;
	public int height;
	public float posX;
	public float posY;
	public float u;
	public float v;
	public float tileWidth;
	public float tileHeight;
	public float offsetX;
	public float offsetY;
	/**
	 * Number of ticks the slide takes to reach offsetX/offsetY; while this is 0, tick skips all
	 * offset logic.
	 */
	public int offsetTime;
	/**
	 * Slide progress in ticks, kept from 0 up to offsetTime by tick; the drawn offset is this
	 * fraction of offsetX/offsetY.
	 */
	public int currentOffsetTime;
	public float currentOffsetX;
	public float currentOffsetY;
	public boolean isOffseting;
	public BooleanSupplier predicate;
	public Consumer<SubGuiImage> clickConsumer;
	public Consumer<SubGuiImage> hoverConsumer;
	public Consumer<SubGuiImage> noHoverConsumer;
	public boolean isPressed;
	/**
	 * Counts down from 10 after startPressAnimation; draw turns it into a shift and a shrink of
	 * the image.
	 */
	public float pressedTime;
	public boolean visible;
	public float zLevel;

	public final ITextures texture;
	/**
	 * Defaults to true; when false, tryClick ignores clicks, though hover callbacks still run.
	 */
	private boolean isButton;
	private final float r, g, b, a;

	public SubGuiImage(
			ICustomGuiScreen parent,
			int id,
			float posX,
			float posY,
			float u,
			float v,
			int uWidth,
			int vHeight,
			int width,
			int height,
			float tileWidth,
			float tileHeight,
			ITextures texture
	) {
		this.parent = parent;
		this.id = id;
		this.posX = posX;
		this.posY = posY;
		this.u = u;
		this.v = v;
		this.uWidth = uWidth;
		this.vHeight = vHeight;
		this.width = width;
		this.height = height;
		this.tileWidth = tileWidth;
		this.tileHeight = tileHeight;
		this.texture = texture;
		this.isPressed = false;
		this.pressedTime = 0;
		this.visible = true;
		this.isButton = true;
		this.r = 1f;
		this.g = 1f;
		this.b = 1f;
		this.a = 1f;
		this.isOffseting = false;
		this.currentOffsetTime = 0;
		this.currentOffsetX = 0;
		this.currentOffsetY = 0;
		this.offsetX = 0;
		this.offsetY = 0;
		this.offsetTime = 0;
		this.zLevel = 0;
	}

	/**
	 * Texture pixels become UVs by dividing by the tile size: u=16, uWidth=16 and tileWidth=64
	 * give U from 0.25 to 0.5. The quad spans x..x+width and y..y+height, so the source region is
	 * stretched to the target size.
	 */
	public static void drawScaledCustomSizeModalRect(int x, int y, float u, float v, int uWidth, int vHeight, int width, int height, float tileWidth, float tileHeight) {
		float uScale = 1.0f / tileWidth;
		float vScale = 1.0f / tileHeight;
		Tessellator tessellator = Tessellator.func_178181_a();
		BufferBuilder bufferBuilder = tessellator.func_178180_c();
		bufferBuilder.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181707_g);
		bufferBuilder.func_181662_b(x, y + height, 0.0).func_187315_a(u * uScale, (v + vHeight) * vScale).func_181675_d();
		bufferBuilder.func_181662_b(x + width, y + height, 0.0).func_187315_a((u + uWidth) * uScale, (v + vHeight) * vScale).func_181675_d();
		bufferBuilder.func_181662_b(x + width, y, 0.0).func_187315_a((u + uWidth) * uScale, v * vScale).func_181675_d();
		bufferBuilder.func_181662_b(x, y, 0.0).func_187315_a(u * uScale, v * vScale).func_181675_d();
		tessellator.func_78381_a();
	}

	@Override
	public void draw(int mouseX, int mouseY, float partialTicks) {
		if (!this.visible) {
			return;
		}
		// A set predicate hides the image without changing visible, and it is re-evaluated on
		// every draw.
		if (this.predicate != null && !this.predicate.getAsBoolean()) {
			return;
		}

		GlStateManager.func_179094_E();
		this.texture.bind();
		// At pressedTime 10 the image moves 4 right and 2 down, and the next line scales it to
		// 0.9; at 0 both effects vanish.
		GL11.glTranslated(this.posX + this.pressedTime * 0.4D + currentOffsetX, this.posY + this.pressedTime * 0.2D + currentOffsetY, zLevel);
		GL11.glScaled(1.0D - this.pressedTime * 0.01D, 1.0D - this.pressedTime * 0.01D, 1);
		drawScaledCustomSizeModalRect(0, 0, u, v, uWidth, vHeight, width, height, tileWidth, tileHeight);
		GlStateManager.func_179131_c(1, 1, 1, 1);
		GlStateManager.func_179121_F();

		// The hover test uses the unshifted posX/posY and width/height with inclusive edges, so
		// the press and slide offsets don't move the hover area. One of the two callbacks runs on
		// every frame, not only when the hover state changes.
		if ((mouseX >= this.posX) && (mouseX <= this.posX + this.width) && (mouseY >= this.posY) && (mouseY <= this.posY + this.height)) {
			if (this.hoverConsumer != null) {
				this.hoverConsumer.accept(this);
			}
		} else {
			if (this.noHoverConsumer != null) {
				this.noHoverConsumer.accept(this);
			}
		}
	}

	@Override
	public void setSize(float width, float height) {
		this.width = (int) width;
		this.height = (int) height;
	}

	@Override
	public boolean tryClick(int mouseX, int mouseY, int mouseButton) {
		if (!this.visible || !isButton) {
			return false;
		}
		// The click callback runs before the parent is told, and returning true reports the click
		// as handled; this method does not start the press animation.
		if ((mouseX >= this.posX) && (mouseX <= this.posX + this.width) && (mouseY >= this.posY) && (mouseY <= this.posY + this.height)) {
			if (this.clickConsumer != null) {
				this.clickConsumer.accept(this);
			}
			this.parent.itemClick(this, mouseButton);
			return true;
		}
		return false;
	}

	public SubGuiImage setZLevel(float zLevel) {
		this.zLevel = zLevel;
		return this;
	}

	@Override
	public void tick() {
		// pressedTime reaches 0 after ten ticks, and isPressed clears on the tick after that.
		if (this.isPressed) {
			if (this.pressedTime > 0) {
				this.pressedTime -= 1;
			} else {
				this.isPressed = false;
			}
		}

		if (offsetTime > 0) {
			// While sliding, progress climbs to offsetTime and stays there. After stopOffseting it
			// falls by one per tick, and when it reaches 0 every offset field is reset, so the
			// image returns to its position.
			if (isOffseting) {
				if (currentOffsetTime < offsetTime) {
					currentOffsetTime++;
				}
			} else {
				currentOffsetTime--;
				if (currentOffsetTime <= 0) {
					offsetTime = 0;
					offsetX = 0;
					offsetY = 0;
					currentOffsetTime = 0;
					currentOffsetX = 0;
					currentOffsetY = 0;
				}
			}
			// This is rechecked because the reset above may have zeroed offsetTime, which would
			// make the ratio NaN. For example, offsetX 20, offsetTime 5 and progress 2 give an
			// offset of 8.
			if (offsetTime > 0) {
				currentOffsetX = offsetX * ((float) currentOffsetTime / offsetTime);
				currentOffsetY = offsetY * ((float) currentOffsetTime / offsetTime);
			}
		}
	}

	@Override
	public int getId() {
		return this.id;
	}

	@Override
	public void initGui() {

	}

	public SubGuiImage setButton(boolean isButton) {
		this.isButton = isButton;
		return this;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public SubGuiImage setPredicate(BooleanSupplier predicate) {
		this.predicate = predicate;
		return this;
	}

	public SubGuiImage setClickConsumer(Consumer<SubGuiImage> consumer) {
		this.clickConsumer = consumer;
		return this;
	}

	public SubGuiImage setHoverConsumer(Consumer<SubGuiImage> consumer) {
		this.hoverConsumer = consumer;
		return this;
	}

	public SubGuiImage setNoHoverConsumer(Consumer<SubGuiImage> consumer) {
		this.noHoverConsumer = consumer;
		return this;
	}

	/**
	 * Setting 10 restarts the animation even if one is already running.
	 */
	public void startPressAnimation() {
		this.isPressed = true;
		this.pressedTime = 10F;
	}

	public void setPosition(double x, double y) {
		this.posX = (float) x;
		this.posY = (float) y;
	}

	@Override
	public float getPosX() {
		return posX;
	}

	@Override
	public void setPosX(float posX) {
		this.posX = posX;
	}

	@Override
	public float getPosY() {
		return posY;
	}

	@Override
	public void setPosY(float posY) {
		this.posY = posY;
	}

	/**
	 * Progress is not reset, so a restart during a return continues from the current fraction
	 * toward the new target; with an offsetTime of 0, tick does nothing.
	 */
	public void startOffseting(float x, float y, int offsetTime) {
		offsetX = x;
		offsetY = y;
		this.offsetTime = offsetTime;
		isOffseting = true;
	}

	public void stopOffseting() {
		isOffseting = false;
	}

	public boolean isOffseting() {
		return isOffseting;
	}

}
