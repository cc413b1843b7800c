package unnamed;

import forge.IPickupHandler;
import forge.MinecraftForge;

/** Stand-in for the host's item entity and its pickup step. */
public class fq {

	public aan a;

	public fq(aan stack) {
		a = stack;
	}

	/**
	 * The entity touches the player: each registered pickup handler is called; if every one
	 * returns true and some of the stack is left, the player's inventory takes the rest.
	 */
	public void touch(yw player) {
		boolean normalPickup = true;
		for (IPickupHandler handler : MinecraftForge.pickupHandlers)
			normalPickup &= handler.onItemPickup(player, this);
		if (normalPickup && a.a > 0)
			player.ap.addStack(a);
	}
}
