/*
 * Backpack screen over a given container, drawn as one page that covers all of the inventory's
 * slots.
 */
package forestry.storage;

import forestry.core.utils.ContainerForestry;
import forestry.core.utils.GuiForestry;

import unnamed.io;

/** A backpack's screen: one page of all its slots. */
public class GuiBackpack extends GuiForestry {

	public GuiBackpack(ContainerForestry container, io inventory) {
		// Passes one page and the inventory's slot count, which is 15 for a backpack's contents.
		super("/gfx/gui/backpack.png", container, inventory, 1, inventory.a());
	}

	@Override
	protected void drawGuiContainerBackgroundLayer(float partialTicks, int mouseX, int mouseY) {
		drawBackground();
	}
}
