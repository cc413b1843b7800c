/*
 * Five temperature bands, coldest to hottest, each carrying the index of its icon.
 */
package forestry.api.core;

public enum EnumTemperature {
	ICY(0), COLD(1), NORMAL(2), WARM(3), HOT(4);

	private final int iconIndex;

	EnumTemperature(int iconIndex) {
		this.iconIndex = iconIndex;
	}

	public int getIconIndex() {
		return iconIndex;
	}
}
