package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the host's item stack: only the members the mod calls. */
public class aan {

	/** The stack size. */
	public int a;
	public final int itemID;
	public int damage;
	/** What an item keeps on its own stack (the host keeps it as NBT). */
	public Object tag;

	public aan(yr item) {
		this(item.id, 1, 0);
	}

	public aan(int itemID, int size, int damage) {
		this.itemID = itemID;
		this.a = size;
		this.damage = damage;
	}

	public yr a() {
		return yr.e[itemID];
	}

	/** The max stack size. */
	public int c() {
		return a().maxStack;
	}

	/** Same item and damage. */
	public boolean a(aan other) {
		return other != null && itemID == other.itemID && damage == other.damage;
	}

	/** The tooltip lines. */
	public List q() {
		List lines = new ArrayList();
		lines.add(a().d(this));
		return lines;
	}

	/** The rarity, whose e is its colour code. */
	public Rarity s() {
		return Rarity.COMMON;
	}

	public enum Rarity {
		COMMON(15);

		public final int e;

		Rarity(int colour) {
			e = colour;
		}
	}
}
