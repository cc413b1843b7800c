/*
 * Energy readings of a machine, with a flag saying whether it uses energy.
 */
package forestry.core.utils;

public interface IEnergyConsumer {

	boolean consumesEnergy();

	int getEnergyStored();

	int getMaxEnergyStored();
}
