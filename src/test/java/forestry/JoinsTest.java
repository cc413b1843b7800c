/*
 * Checks how the mod's parts join up in a test host. Placing and activating the machine opens its
 * screen, owned by the player who placed it. Using a backpack opens its screen on the contents
 * kept in its tag, with the container that suits its kind. While a backpack's container is open, a
 * matching pickup goes to the player's inventory and not into the backpack.
 */
package forestry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import forestry.apiculture.ContainerApiaristInventory;
import forestry.config.ForestryItem;
import forestry.core.GuiMachine;
import forestry.core.TileForestry;
import forestry.storage.ContainerBackpack;
import forestry.storage.ItemBackpack;

import org.junit.Before;
import org.junit.Test;

import unnamed.Game;
import unnamed.aan;
import unnamed.fq;
import unnamed.mod_Forestry;
import unnamed.pb;
import unnamed.yr;

public class JoinsTest {

	Game game;

	@Before
	public void newGame() {
		game = TestHost.newGame();
	}

	@Test
	public void placedMachineOpensItsScreenWithThePlacerAsOwner() {
		// Placing runs onPlaced, which creates a tile owned by the placing player.
		game.world.place(mod_Forestry.machine, 4, 5, 6, game.h);
		assertTrue(game.world.activate(4, 5, 6, game.h));
		assertTrue(game.screen instanceof GuiMachine);
		TileForestry tile = (TileForestry) game.world.getTile(4, 5, 6);
		assertTrue(tile.isOwner(game.h));
		// The host sets the tile's l to the z coordinate.
		assertEquals(6, tile.l);
		aan stack = new aan(pb.cobblestone.blockID, 1, 0);
		tile.a(0, stack);
		// The tile's slots come first in the open container, so tile slot 0 is container slot 0.
		assertSame(stack, game.h.ar.e.get(0).b());
	}

	@Test
	public void minersBackpackOpensOnItsContentsAndLeavesPickupsToTheHost() {
		aan backpack = use(ForestryItem.minerBackpack);
		assertTrue(game.h.ar instanceof ContainerBackpack);
		aan content = new aan(pb.cobblestone.blockID, 5, 0);
		// The backpack's contents show through the open container's first slot.
		ItemBackpack.getInventory(backpack).a(0, content);
		assertSame(content, game.h.ar.e.get(0).b());

		// Because the backpack's container is open, nothing is stowed, and the host puts all 10 in
		// slot 1, the first free player slot.
		new fq(new aan(pb.cobblestone.blockID, 10, 0)).touch(game.h);
		assertEquals(5, content.a);
		assertNull(ItemBackpack.getInventory(backpack).k_(1));
		assertEquals(10, game.h.ap.k_(1).a);
	}

	@Test
	public void apiaristBackpackOpensWithItsContainer() {
		use(ForestryItem.apiaristBackpack);
		assertTrue(game.h.ar instanceof ContainerApiaristInventory);
	}

	/**
	 * Puts a new backpack of that kind in player slot 0, uses it, and returns the stack that use
	 * gives back.
	 */
	aan use(yr kind) {
		aan backpack = new aan(kind);
		game.h.ap.a(0, backpack);
		return backpack.a().use(backpack, game.world, game.h);
	}
}
