/*
 * An item that can take up liquid: whether it can now, and the fill.
 */
package forestry.core.utils;

import forestry.api.liquids.LiquidStack;

public interface IPipette {

	boolean canPipette();

	void fill(LiquidStack liquid, boolean doFill);
}
