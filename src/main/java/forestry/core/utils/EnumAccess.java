/*
 * Access rules for an owned machine, switched in declaration order, each with an icon index and a
 * language key.
 */
package forestry.core.utils;

public enum EnumAccess {
	SHARED(16), VIEWABLE(17), PRIVATE(18);

	private final int iconIndex;

	EnumAccess(int iconIndex) {
		this.iconIndex = iconIndex;
	}

	public int getIconIndex() {
		return iconIndex;
	}

	/** The language key of its name. */
	public String getName() {
		return "gui.rule." + name().toLowerCase();
	}
}
