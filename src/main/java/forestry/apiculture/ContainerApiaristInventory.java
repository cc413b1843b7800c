/*
 * Container of the apiarist backpack, laying out the backpack's slots before the player's as the
 * base container does.
 */
package forestry.apiculture;

import forestry.core.utils.ContainerForestry;

import unnamed.aak;
import unnamed.io;

/** The apiarist backpack's container. */
public class ContainerApiaristInventory extends ContainerForestry {

	public ContainerApiaristInventory(io inventory, aak playerInventory) {
		super(inventory, playerInventory);
	}
}
