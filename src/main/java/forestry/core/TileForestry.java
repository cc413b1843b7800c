/*
 * Machine tile holding two item slots, an owner and access rule, climate, energy and one liquid
 * tank, and exposing each through the interfaces the machine screen reads. Inventory calls pass
 * straight to a two-slot basic inventory. The error state is worked out on every call from stored
 * energy and tank quantity.
 */
package forestry.core;

import forestry.core.utils.EnumAccess;
import forestry.core.utils.IClimatised;
import forestry.core.utils.IEnergyConsumer;
import forestry.core.utils.IErrorSource;
import forestry.core.utils.IHintSource;
import forestry.core.utils.IOwnable;
import forestry.core.utils.ITankContainer;
import forestry.core.utils.TankSlot;

import unnamed.InventoryBasic;
import unnamed.aan;
import unnamed.io;
import unnamed.kw;
import unnamed.yw;

/** The machine's tile, with everything its screen reads. */
public class TileForestry extends kw implements io, IOwnable, IErrorSource, IClimatised, IEnergyConsumer, IHintSource, ITankContainer {

	/**
	 * The container built for the screen lists these two slots before the player's.
	 */
	private final InventoryBasic inventory = new InventoryBasic(2);
	/** The owner's name; null is derelict. */
	public String owner;
	public EnumAccess access = EnumAccess.SHARED;
	/**
	 * These defaults are host biome values: 0.8 falls in the NORMAL temperature band and 0.4 in
	 * the NORMAL humidity band.
	 */
	public float temperature = 0.8F;
	public float humidity = 0.4F;
	public int energyStored;
	public int maxEnergyStored = 1000;
	public String[] hints = { "pipette", "ledgers" };
	public final TankSlot tank = new TankSlot(10000);

	public int a() {
		return inventory.a();
	}

	public aan k_(int slot) {
		return inventory.k_(slot);
	}

	public void a(int slot, aan stack) {
		inventory.a(slot, stack);
	}

	public boolean isOwnable() {
		return true;
	}

	public boolean isOwner(yw player) {
		// With a null owner no player matches, so a derelict tile cannot have its rule switched.
		return owner != null && owner.equals(player.username);
	}

	public String getOwner() {
		return owner;
	}

	public EnumAccess getAccess() {
		return access;
	}

	/** Only the owner switches the rule, to the next one in turn. */
	public void switchAccessRule(yw player) {
		// From PRIVATE, the last of three rules, (2 + 1) % 3 = 0 wraps back to SHARED.
		if (isOwner(player))
			access = EnumAccess.values()[(access.ordinal() + 1) % EnumAccess.values().length];
	}

	public boolean throwsErrors() {
		return true;
	}

	public EnumErrorCode getErrorState() {
		// Power is checked first, so with no energy and no liquid the state is NOPOWER.
		if (energyStored <= 0)
			return EnumErrorCode.NOPOWER;
		if (tank.quantity <= 0)
			return EnumErrorCode.NOLIQUID;
		return EnumErrorCode.OK;
	}

	public boolean isClimatized() {
		return true;
	}

	public float getTemperature() {
		return temperature;
	}

	public float getHumidity() {
		return humidity;
	}

	public boolean consumesEnergy() {
		return true;
	}

	public int getEnergyStored() {
		return energyStored;
	}

	public int getMaxEnergyStored() {
		return maxEnergyStored;
	}

	public boolean hasHints() {
		return true;
	}

	public String[] getHints() {
		return hints;
	}

	/**
	 * A new one-element array on each call.
	 */
	public TankSlot[] getLiquidTanks() {
		return new TankSlot[] { tank };
	}
}
