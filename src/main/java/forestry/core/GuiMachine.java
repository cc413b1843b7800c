package forestry.core;

import forestry.core.utils.ContainerForestry;
import forestry.core.utils.GuiForestry;

import unnamed.aak;

/** The machine screen: the tile's slots, the player's, and a gauge on the tile's tank. */
public class GuiMachine extends GuiForestry {

	public GuiMachine(aak playerInventory, TileForestry tile) {
		super("/gfx/gui/machine.png", new ContainerForestry(tile, playerInventory), tile);
		slotManager.add(new LiquidTankSlot(152, 8, tile, 0));
	}

	@Override
	protected void drawGuiContainerBackgroundLayer(float partialTicks, int mouseX, int mouseY) {
		drawBackground();
	}
}
