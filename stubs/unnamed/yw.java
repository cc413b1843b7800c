package unnamed;

/** Stand-in for the host's player. */
public class yw {

	public final String username;
	/** The inventory. */
	public final aak ap = new aak();
	/** The player's own container, and the open one. */
	public final Container inventorySlots = new Container();
	public Container ar = inventorySlots;
	/** Dead. */
	public boolean G;

	public yw(String username) {
		this.username = username;
	}

	/** Closes the open screen. */
	public void af() {
		Game.instance.displayScreen(null);
	}

	/** Alive. */
	public boolean M() {
		return !G;
	}
}
