/*
 * Checks what happens to picked-up items. Two dominant species, each giving honey comb at chance
 * 100, are registered. A bee goes into an apiarist backpack. A matching item first tops off the
 * player's partial stack, then fills miner backpacks in slot order. Nothing is stowed while a
 * backpack is open. The handler returns true when something is left for the host's own pickup.
 */
package forestry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import forestry.apiculture.genetics.AlleleBeeSpecies;
import forestry.config.ForestryItem;
import forestry.storage.ContainerBackpack;
import forestry.storage.ItemBackpack;
import forestry.storage.PickupHandler;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;

import unnamed.aan;
import unnamed.fq;
import unnamed.io;
import unnamed.pb;
import unnamed.yw;

public class PickupTest {

	static final int COBBLESTONE = pb.cobblestone.blockID;
	yw player;

	@Before
	public void newPlayer() {
		player = TestHost.newGame().h;
	}

	@Test
	public void forestAndMeadowsGiveHoneyCombAt100() {
		// Species uids 0 and 1 are registered before the tests run.
		for (int uid = 0; uid < 2; uid++) {
			AlleleBeeSpecies species = AlleleBeeSpecies.get(uid);
			assertTrue(species.dominant);
			assertEquals(1, species.products.size());
			Map.Entry<aan, Integer> product = species.products.entrySet().iterator().next();
			assertSame(ForestryItem.honeyComb, product.getKey().a());
			// The chance is the value stored under the product stack.
			assertEquals(100, (int) product.getValue());
		}
		assertEquals("Forest", AlleleBeeSpecies.get(0).name);
		assertEquals("Meadows", AlleleBeeSpecies.get(1).name);
	}

	@Test
	public void beeGoesIntoApiaristBackpack() {
		aan backpack = new aan(ForestryItem.apiaristBackpack);
		// The backpack sits in slot 3, so the empty slot 0 shows that the drone went into the
		// backpack and not into the inventory.
		player.ap.a(3, backpack);
		new fq(new aan(ForestryItem.beeDroneGE)).touch(player);
		assertSame(ForestryItem.beeDroneGE, ItemBackpack.getInventory(backpack).k_(0).a());
		assertNull(player.ap.k_(0));
	}

	@Test
	public void minerItemTopsOffInventoryThenFillsMinerBackpacksInTurn() {
		player.ap.a(0, new aan(COBBLESTONE, 60, 0));
		aan first = new aan(ForestryItem.minerBackpack);
		aan second = new aan(ForestryItem.minerBackpack);
		player.ap.a(1, first);
		player.ap.a(2, second);
		io firstBag = ItemBackpack.getInventory(first);
		io secondBag = ItemBackpack.getInventory(second);
		// The first backpack is full apart from slot 0, which has room for 2 more.
		fill(firstBag);
		firstBag.a(0, new aan(COBBLESTONE, 62, 0));

		PickupHandler handler = new PickupHandler();
		aan picked = new aan(COBBLESTONE, 10, 0);
		// The 10 are split as 4 topping off the inventory's 60, 2 topping off the first backpack's
		// 62, and 4 into the second backpack; with nothing left, the handler returns false.
		assertFalse(handler.onItemPickup(player, new fq(picked)));
		assertEquals(64, player.ap.k_(0).a);
		assertEquals(64, firstBag.k_(0).a);
		assertEquals(4, secondBag.k_(0).a);
		assertEquals(0, picked.a);

		// With both backpacks full and the inventory stack at 64, nothing can take the next
		// pickup.
		fill(secondBag);
		aan more = new aan(COBBLESTONE, 5, 0);
		// true with all 5 still in the stack hands the pickup over to the host.
		assertTrue(handler.onItemPickup(player, new fq(more)));
		assertEquals(5, more.a);
		// The host's normal pickup takes the remainder.
		new fq(more).touch(player);
		// Slot 3 is the first empty player slot.
		assertEquals(5, player.ap.k_(3).a);
	}

	@Test
	public void openBackpackOrEmptyStackStowsNothing() {
		aan backpack = new aan(ForestryItem.minerBackpack);
		player.ap.a(0, backpack);
		// Making the backpack's container the open one stops stowing into it, and all 10 stay in
		// the stack.
		player.ar = new ContainerBackpack(ItemBackpack.getInventory(backpack), player.ap);
		aan picked = new aan(COBBLESTONE, 10, 0);
		assertTrue(new PickupHandler().onItemPickup(player, new fq(picked)));
		assertNull(ItemBackpack.getInventory(backpack).k_(0));
		assertEquals(10, picked.a);

		// An empty picked stack leaves nothing for the host, so the handler returns false.
		assertFalse(new PickupHandler().onItemPickup(player, new fq(new aan(COBBLESTONE, 0, 0))));
	}

	/**
	 * Puts a full stack of 64 cobblestone in every slot.
	 */
	static void fill(io inventory) {
		for (int i = 0; i < inventory.a(); i++)
			inventory.a(i, new aan(COBBLESTONE, 64, 0));
	}
}
