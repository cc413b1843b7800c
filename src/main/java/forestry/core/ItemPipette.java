package forestry.core;

import forestry.api.liquids.LiquidStack;
import forestry.core.utils.IPipette;

import unnamed.Game;
import unnamed.aan;
import unnamed.yr;

/** The pipette: the liquid goes into the pipette stack that the player holds on the cursor. */
public class ItemPipette extends yr implements IPipette {

	public ItemPipette(int id, String name) {
		super(id, name);
		maxStack = 1;
	}

	private static aan held() {
		return Game.instance.h.ap.k();
	}

	/** While the held pipette holds no liquid. */
	public boolean canPipette() {
		return held().tag == null;
	}

	public void fill(LiquidStack liquid, boolean doFill) {
		if (doFill)
			held().tag = liquid;
	}
}
