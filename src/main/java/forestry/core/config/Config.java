/*
 * Loads two boolean settings from a properties file at mod start.
 */
package forestry.core.config;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.Properties;

public class Config {

	public static boolean disableEnergyStat;
	public static boolean disableHints;

	/** Reads the settings file if there is one; each flag defaults to false. */
	public static void load(File file) {
		Properties settings = new Properties();
		// A missing file leaves the settings empty, so both flags become false; a read error is
		// rethrown unchecked.
		if (file.exists())
			try (Reader in = new FileReader(file)) {
				settings.load(in);
			} catch (IOException e) {
				throw new IllegalStateException(e);
			}
		// parseBoolean gives true only for "true" in any case, and false for any other text or an
		// absent key.
		disableEnergyStat = Boolean.parseBoolean(settings.getProperty("disableEnergyStat"));
		disableHints = Boolean.parseBoolean(settings.getProperty("disableHints"));
	}
}
