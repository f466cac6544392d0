/*
 * Base for sub-screens tied to a numeric customization type, holding that type and a page index
 * that starts at 0; subclasses must provide initGui, draw and tryClick, which are redeclared
 * abstract here.
 */
package net.symenia.spawners.client.gui.subgui;

import net.symenia.spawners.client.gui.NarutoCraftGuiScreen;
import net.symenia.spawners.client.gui.SubGuiScreen;

public abstract class SubGuiScreenCustomizationType extends SubGuiScreen {

	public int customizationType;
	public int page;

	public SubGuiScreenCustomizationType(NarutoCraftGuiScreen parent, int id, int customizationType) {
		super(parent, id);
		this.customizationType = customizationType;
		this.page = 0;
	}

	@Override
	public abstract void initGui();

	@Override
	public abstract void draw(int mouseX, int mouseY, float partialTicks);

	@Override
	public abstract boolean tryClick(int mouseX, int mouseY, int mouseButton);
}
