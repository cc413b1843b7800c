package forestry.core;

import unnamed.Game;
import unnamed.pb;
import unnamed.yw;

/** The machine block: its tile belongs to the player who placed it; activated, it opens the machine screen. */
public class BlockMachine extends pb {

	public BlockMachine(int id, String name) {
		super(id, name);
	}

	@Override
	public void onPlaced(Game.World world, int x, int y, int z, yw player) {
		TileForestry tile = new TileForestry();
		tile.owner = player.username;
		world.setTile(x, y, z, tile);
	}

	@Override
	public boolean onActivated(Game.World world, int x, int y, int z, yw player) {
		Game.instance.displayScreen(new GuiMachine(player.ap, (TileForestry) world.getTile(x, y, z)));
		return true;
	}
}
