package forge;

import unnamed.fq;
import unnamed.yw;

/** Stand-in for Forge's pickup handler. */
public interface IPickupHandler {

	/** Returns true when the host's normal pickup should take what is left. */
	boolean onItemPickup(yw player, fq entityitem);
}
