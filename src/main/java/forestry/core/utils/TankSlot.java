package forestry.core.utils;

public class TankSlot {

	public int liquidId;
	public int quantity;
	public final int capacity;

	public TankSlot(int capacity) {
		this.capacity = capacity;
	}

	/** Takes up to amount, when doEmpty is set, and returns what it took. */
	public int empty(int amount, boolean doEmpty) {
		int taken = Math.min(amount, quantity);
		if (doEmpty) {
			quantity -= taken;
			if (quantity == 0)
				liquidId = 0;
		}
		return taken;
	}
}
