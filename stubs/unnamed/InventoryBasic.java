package unnamed;

/** Stand-in for the host's plain inventory: an array of stacks. */
public class InventoryBasic implements io {

	private final aan[] stacks;

	public InventoryBasic(int size) {
		stacks = new aan[size];
	}

	public int a() {
		return stacks.length;
	}

	public aan k_(int slot) {
		return stacks[slot];
	}

	public void a(int slot, aan stack) {
		stacks[slot] = stack;
	}

	/** Takes a stack in: matching partial stacks first, then empty slots. */
	public void addStack(aan stack) {
		for (int i = 0; i < stacks.length && stack.a > 0; i++) {
			if (stacks[i] != null && stacks[i].a(stack)) {
				int moved = Math.min(stacks[i].c() - stacks[i].a, stack.a);
				stacks[i].a += moved;
				stack.a -= moved;
			}
		}
		for (int i = 0; i < stacks.length && stack.a > 0; i++) {
			if (stacks[i] == null) {
				stacks[i] = new aan(stack.itemID, stack.a, stack.damage);
				stack.a = 0;
			}
		}
	}
}
