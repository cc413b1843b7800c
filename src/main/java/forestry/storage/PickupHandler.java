/*
 * Routes the stack from an item entity that is being picked up into backpacks found in the
 * player's inventory. onItemPickup reads the stack from the entity and offers bee items to
 * apiarist backpacks. It then tests the stack against each other backpack kind in a fixed order.
 * For each match it first tops off matching partial stacks already in player.ap through
 * topOffPlayerInventory, then calls tryStowing on each backpack of that kind. Every step changes
 * the same stack object's a, so each later step sees only what earlier ones left, and that
 * remainder decides the return value.
 */
package forestry.storage;

import forestry.apiculture.ContainerApiaristInventory;
import forestry.apiculture.ItemBeeGE;
import forestry.config.ForestryItem;

import forge.IPickupHandler;

import unnamed.aan;
import unnamed.fq;
import unnamed.yw;

/**
 * Holds no fields; each call works only on the player and entity passed in.
 */
public class PickupHandler implements IPickupHandler {

	@Override
	public boolean onItemPickup(yw player, fq entityitem) {

        aan itemstack = entityitem.a;
        // With no stack, or a stack whose a is zero or less, the method returns false before any
        // backpack is consulted.
        if (itemstack == null || itemstack.a <= 0) {
            return false;
        }

        if (ItemBeeGE.isBee(itemstack)) {
            // When player.ar is a ContainerApiaristInventory, the method returns true at once, so
            // bees are not stowed and no later backpack check runs.
            if (player.ar instanceof ContainerApiaristInventory)
                return true;

            ItemBackpack apiaristBackpack = (ItemBackpack) ForestryItem.apiaristBackpack;
            aan[] bags = apiaristBackpack.getBackpacksInInventory(player);

            // Each apiarist backpack is offered the stack in turn, and the loop stops once
            // tryStowing has brought a to zero, so later bags are left untouched.
            for (aan backpack : bags) {
                if (itemstack == null || itemstack.a <= 0)
                    break;

                apiaristBackpack.tryStowing(backpack, itemstack);
            }
        }

        // A stack can match several kinds, and the checks run in this order: miner, then digger,
        // forester, hunter, adventurer and builder. Bee items also reach this check, carrying
        // whatever the apiarist backpacks left.
        if (((ItemBackpack) ForestryItem.minerBackpack).isValidItem(itemstack)) {
            // If player.ar is a ContainerBackpack, a matching stack returns true immediately,
            // which skips both the top-off and every later kind.
            if (player.ar instanceof ContainerBackpack)
                return true;

            // Topping off first means backpacks only receive what does not fit into existing
            // partial stacks in player.ap.
            topOffPlayerInventory(player, itemstack);

            ItemBackpack minerBackpack = (ItemBackpack) ForestryItem.minerBackpack;
            aan[] bags = minerBackpack.getBackpacksInInventory(player);

            for (aan backpack : bags) {
                if (itemstack == null || itemstack.a <= 0)
                    break;

                minerBackpack.tryStowing(backpack, itemstack);
            }
        }

        if (((ItemBackpack) ForestryItem.diggerBackpack).isValidItem(itemstack)) {
            if (player.ar instanceof ContainerBackpack)
                return true;

            topOffPlayerInventory(player, itemstack);

            ItemBackpack diggerBackpack = (ItemBackpack) ForestryItem.diggerBackpack;
            aan[] bags = diggerBackpack.getBackpacksInInventory(player);

            for (aan backpack : bags) {
                if (itemstack == null || itemstack.a <= 0)
                    break;

                diggerBackpack.tryStowing(backpack, itemstack);
            }
        }

        if (((ItemBackpack) ForestryItem.foresterBackpack).isValidItem(itemstack)) {
            if (player.ar instanceof ContainerBackpack)
                return true;

            topOffPlayerInventory(player, itemstack);

            ItemBackpack foresterBackpack = (ItemBackpack) ForestryItem.foresterBackpack;
            aan[] bags = foresterBackpack.getBackpacksInInventory(player);

            for (aan backpack : bags) {
                if (itemstack == null || itemstack.a <= 0)
                    break;

                foresterBackpack.tryStowing(backpack, itemstack);
            }
        }

        if (((ItemBackpack) ForestryItem.hunterBackpack).isValidItem(itemstack)) {
            if (player.ar instanceof ContainerBackpack)
                return true;

            topOffPlayerInventory(player, itemstack);

            ItemBackpack hunterBackpack = (ItemBackpack) ForestryItem.hunterBackpack;
            aan[] bags = hunterBackpack.getBackpacksInInventory(player);

            for (aan backpack : bags) {
                if (itemstack == null || itemstack.a <= 0)
                    break;

                hunterBackpack.tryStowing(backpack, itemstack);
            }
        }

        if (((ItemBackpack) ForestryItem.adventurerBackpack).isValidItem(itemstack)) {
            if (player.ar instanceof ContainerBackpack)
                return true;

            topOffPlayerInventory(player, itemstack);

            ItemBackpack adventurerBackpack = (ItemBackpack) ForestryItem.adventurerBackpack;
            aan[] bags = adventurerBackpack.getBackpacksInInventory(player);

            for (aan backpack : bags) {
                if (itemstack == null || itemstack.a <= 0)
                    break;

                adventurerBackpack.tryStowing(backpack, itemstack);
            }
        }

        if (((ItemBackpack) ForestryItem.builderBackpack).isValidItem(itemstack)) {
            if (player.ar instanceof ContainerBackpack)
                return true;

            topOffPlayerInventory(player, itemstack);

            ItemBackpack builderBackpack = (ItemBackpack) ForestryItem.builderBackpack;
            aan[] bags = builderBackpack.getBackpacksInInventory(player);

            for (aan backpack : bags) {
                if (itemstack == null || itemstack.a <= 0)
                    break;

                builderBackpack.tryStowing(backpack, itemstack);
            }
        }

        // Returns true when a is still positive after every step, including when no backpack kind
        // matched. Returns false only when the steps brought a to zero.
        if (itemstack != null && itemstack.a > 0) {
            return true;
        }

		return false;
	}
	
    // Fills partial matching stacks in the player's inventory before using backpacks.
    private void topOffPlayerInventory(yw player, aan itemstack) {

        // Walks slots 0 to ap.a() minus one. It skips empty slots, slots whose a already reaches
        // c(), and slots whose a(itemstack) check fails.
        for (int i = 0; i < player.ap.a(); i++) {
            aan inventoryStack = player.ap.k_(i);
            if (inventoryStack == null || inventoryStack.a >= inventoryStack.c() || !inventoryStack.a(itemstack))
                continue;

            int space = inventoryStack.c() - inventoryStack.a;
            // Example: a slot with a of 60 and c() of 64 gives space 4. Picking up 3 makes the
            // slot 63 and returns. Picking up 10 fills the slot to 64 and leaves 6 for the next
            // slot. When the amounts are equal, the else branch runs and leaves the picked-up a at
            // zero.
            if (space > itemstack.a) {
                inventoryStack.a += itemstack.a;
                itemstack.a = 0;
                return;
            } else {
                inventoryStack.a = inventoryStack.c();
                itemstack.a -= space;
            }

        }

    }

}
