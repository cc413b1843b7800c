package forge;

import unnamed.Game;

/** Stand-in for Forge's client helper. */
public class MinecraftForgeClient {

	public static void bindTexture(String texture) {
		Game.instance.p.b(Game.instance.p.b(texture));
	}
}
