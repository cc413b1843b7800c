package forestry.core.utils;

public interface IClimatised {

	boolean isClimatized();

	/** In the host's biome temperature, 0.0 to 2.0. */
	float getTemperature();

	/** In the host's biome rainfall, 0.0 to 1.0. */
	float getHumidity();
}
