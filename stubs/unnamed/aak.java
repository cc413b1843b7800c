package unnamed;

/** Stand-in for the host's player inventory: 36 slots and the stack held on the cursor. */
public class aak extends InventoryBasic {

	public aan held;

	public aak() {
		super(36);
	}

	/** The stack held on the cursor. */
	public aan k() {
		return held;
	}
}
