package forestry.core.genetics;

import forestry.api.core.EnumHumidity;
import forestry.api.core.EnumTemperature;
import forestry.core.utils.StringUtil;

public class ClimateHelper {

	/** Bands of the host's biome temperature, 0.0 to 2.0. */
	public static EnumTemperature getTemperature(float temperature) {
		if (temperature < 0.15F)
			return EnumTemperature.ICY;
		if (temperature < 0.4F)
			return EnumTemperature.COLD;
		if (temperature < 1.0F)
			return EnumTemperature.NORMAL;
		if (temperature < 1.5F)
			return EnumTemperature.WARM;
		return EnumTemperature.HOT;
	}

	/** Bands of the host's biome rainfall, 0.0 to 1.0. */
	public static EnumHumidity getHumidity(float humidity) {
		if (humidity < 0.3F)
			return EnumHumidity.ARID;
		if (humidity < 0.85F)
			return EnumHumidity.NORMAL;
		return EnumHumidity.DAMP;
	}

	/** The band's localized name. */
	public static String toDisplay(Enum band) {
		return StringUtil.localize("climate." + band.name().toLowerCase());
	}
}
