package forestry.core.utils;

public interface IHintSource {

	boolean hasHints();

	/** Each hint's name, localized under hints.NAME.tag and hints.NAME.desc. */
	String[] getHints();
}
