/*
 * Machine error states, each with an icon index and two language keys derived from its lowercased
 * name.
 */
package forestry.core;

public enum EnumErrorCode {
	OK(0), NOPOWER(2), NOLIQUID(3);

	private final int iconIndex;

	EnumErrorCode(int iconIndex) {
		this.iconIndex = iconIndex;
	}

	public int getIconIndex() {
		return iconIndex;
	}

	/** Language keys. */
	public String getDescription() {
		// For example NOPOWER gives errors.nopower.desc.
		return "errors." + name().toLowerCase() + ".desc";
	}

	public String getHelp() {
		return "errors." + name().toLowerCase() + ".help";
	}
}
