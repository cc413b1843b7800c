package forestry;

import java.io.File;

import unnamed.Game;
import unnamed.mod_Forestry;

public class TestHost {

	private static boolean loaded;

	/** A new host game; the mod is loaded once, as the host does. */
	static Game newGame() {
		Game game = new Game(new File("target"));
		if (!loaded)
			new mod_Forestry().load();
		loaded = true;
		return game;
	}
}
