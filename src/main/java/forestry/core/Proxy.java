/*
 * Reports whether the host game runs a multiplayer world.
 */
package forestry.core;

import unnamed.Game;

public class Proxy {

	public static boolean isMultiplayerWorld() {
		return Game.instance.multiplayer;
	}
}
