/*
 * Anything that exposes its liquid tanks as an array.
 */
package forestry.core.utils;

public interface ITankContainer {

	TankSlot[] getLiquidTanks();
}
