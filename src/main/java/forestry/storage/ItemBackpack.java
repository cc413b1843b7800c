package forestry.storage;

import forestry.apiculture.ContainerApiaristInventory;
import forestry.apiculture.ItemBeeGE;

import java.util.ArrayList;
import java.util.List;

import unnamed.Game;
import unnamed.InventoryBasic;
import unnamed.aan;
import unnamed.io;
import unnamed.yr;
import unnamed.yw;

public class ItemBackpack extends yr {

	public static final int SLOTS = 15;

	/** The item ids this kind takes; none for the apiarist backpack, which takes bees. */
	private final int[] validIds;

	public ItemBackpack(int id, String name, int... validIds) {
		super(id, name);
		this.validIds = validIds;
		maxStack = 1;
	}

	public boolean isValidItem(aan stack) {
		if (validIds.length == 0)
			return ItemBeeGE.isBee(stack);
		for (int validId : validIds)
			if (stack.itemID == validId)
				return true;
		return false;
	}

	/** This kind's backpacks in the player's inventory, in slot order. */
	public aan[] getBackpacksInInventory(yw player) {
		List<aan> backpacks = new ArrayList<aan>();
		for (int i = 0; i < player.ap.a(); i++) {
			aan stack = player.ap.k_(i);
			if (stack != null && stack.a() == this)
				backpacks.add(stack);
		}
		return backpacks.toArray(new aan[0]);
	}

	/** The contents, kept on the backpack's own stack. */
	public static io getInventory(aan backpack) {
		if (backpack.tag == null)
			backpack.tag = new InventoryBasic(SLOTS);
		return (io) backpack.tag;
	}

	/** Tops off matching partial stacks in the backpack, then fills empty slots, taking from the stack. */
	public void tryStowing(aan backpack, aan stack) {
		((InventoryBasic) getInventory(backpack)).addStack(stack);
	}

	/** Opens the backpack's screen on its contents. */
	@Override
	public aan use(aan stack, Game.World world, yw player) {
		io inventory = getInventory(stack);
		if (validIds.length == 0)
			Game.instance.displayScreen(new GuiBackpack(new ContainerApiaristInventory(inventory, player.ap), inventory));
		else
			Game.instance.displayScreen(new GuiBackpack(new ContainerBackpack(inventory, player.ap), inventory));
		return stack;
	}
}
