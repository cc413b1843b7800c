/*
 * Three humidity bands, driest to wettest, that a rainfall reading is sorted into.
 */
package forestry.api.core;

public enum EnumHumidity {
	ARID, NORMAL, DAMP
}
