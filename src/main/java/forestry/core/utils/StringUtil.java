package forestry.core.utils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class StringUtil {

	private static final Properties language = new Properties();

	static {
		try (InputStream in = StringUtil.class.getResourceAsStream("/lang/en_US.properties")) {
			language.load(in);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	/** The text for a key of the mod's language file; an unknown key comes back as itself. */
	public static String localize(String key) {
		return language.getProperty(key, key);
	}
}
