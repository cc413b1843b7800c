package unnamed;

/** Stand-in for the host's slot. */
public class yu {

	private final io inventory;
	private final int index;
	/** The slot's number in its container, and its position. */
	public int c;
	public final int d;
	public final int e;

	public yu(io inventory, int index, int x, int y) {
		this.inventory = inventory;
		this.index = index;
		this.d = x;
		this.e = y;
	}

	public aan b() {
		return inventory.k_(index);
	}

	public boolean c() {
		return b() != null;
	}

	/** The background icon of an empty slot; none. */
	public int e() {
		return -1;
	}
}
