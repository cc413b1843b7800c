package unnamed;

/** Stand-in for the host's item: the registry of items by id and what the mod calls. */
public class yr {

	public static final yr[] e = new yr[32000];

	public final int id;
	public int maxStack = 64;
	public int iconIndex;
	private final String name;

	public yr(int id, String name) {
		this.id = id;
		this.name = name;
		e[id] = this;
	}

	/** The icon index for a damage value. */
	public int b(int damage) {
		return iconIndex;
	}

	/** The display name. */
	public String d(aan stack) {
		return name;
	}

	/** The player right-clicks with this item held. */
	public aan use(aan stack, Game.World world, yw player) {
		return stack;
	}
}
