package unnamed;

/** Stand-in for the host's block: the block list, each block with its item of the same id. */
public class pb {

	public static final pb[] m = new pb[256];
	public static final pb cobblestone = new pb(4, "Cobblestone");
	public static final pb water = new pb(9, "Water");

	public final int blockID;
	/** The icon index. */
	public int bN;

	public pb(int id, String name) {
		blockID = id;
		m[id] = this;
		new yr(id, name);
	}

	/** A player placed it. */
	public void onPlaced(Game.World world, int x, int y, int z, yw player) {
	}

	/** A player activated it; true when that did something. */
	public boolean onActivated(Game.World world, int x, int y, int z, yw player) {
		return false;
	}
}
