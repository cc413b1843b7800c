package forestry.core.utils;

import unnamed.Container;
import unnamed.aak;
import unnamed.io;
import unnamed.yu;

/** The base container: the inventory's slots first, then the player's. */
public class ContainerForestry extends Container {

	public ContainerForestry(io inventory, aak playerInventory) {
		for (int i = 0; i < inventory.a(); i++)
			addSlot(new yu(inventory, i, 8 + i % 9 * 18, 18 + i / 9 * 18));
		// The player's slots 0 to 8 are the bottom row.
		for (int i = 0; i < playerInventory.a(); i++)
			addSlot(new yu(playerInventory, i, 8 + i % 9 * 18, i < 9 ? 142 : 66 + i / 9 * 18));
	}
}
