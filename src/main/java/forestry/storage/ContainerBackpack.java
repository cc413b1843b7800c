package forestry.storage;

import forestry.core.utils.ContainerForestry;

import unnamed.aak;
import unnamed.io;

/** The container of the miner's, digger's, forester's, hunter's, adventurer's and builder's backpacks. */
public class ContainerBackpack extends ContainerForestry {

	public ContainerBackpack(io inventory, aak playerInventory) {
		super(inventory, playerInventory);
	}
}
