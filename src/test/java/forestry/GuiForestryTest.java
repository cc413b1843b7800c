/*
 * Drives the machine screen through a test host. Each test builds a tile owned by Player at (1, 2,
 * 3), with 500 energy and 5000 units of liquid 9, and shows its screen. Tests then move, click and
 * draw frames, and check the text the font renderer drew, the tile's state and the packets left in
 * the send queue. The climate bands and tank emptying are also checked on their own. Setup clears
 * the remembered open ledger and loads a settings file that does not exist, so both flags start
 * false and no test depends on another.
 */
package forestry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import forestry.api.core.EnumHumidity;
import forestry.api.core.EnumTemperature;
import forestry.api.liquids.LiquidStack;
import forestry.config.ForestryItem;
import forestry.core.GuiMachine;
import forestry.core.TileForestry;
import forestry.core.config.Config;
import forestry.core.config.SessionVars;
import forestry.core.genetics.ClimateHelper;
import forestry.core.utils.EnumAccess;
import forestry.core.utils.GuiForestry;
import forestry.core.utils.TankSlot;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import unnamed.Game;
import unnamed.aan;
import unnamed.yw;

public class GuiForestryTest {

	// The 176x166 window is centred on the 427x240 screen; ledgers start at (301, 45), 24 px each closed.
	static final int LEFT = 125, TOP = 37, LEDGER_X = 305;

	Game game;
	TileForestry tile;

	@Before
	public void showMachineScreen() throws Exception {
		Game.createDisplay();
		game = TestHost.newGame();
		SessionVars.setOpenedLedger(null);
		Config.load(new File("target/no-such.cfg"));
		tile = new TileForestry();
		tile.owner = "Player";
		tile.j = 1;
		tile.k = 2;
		tile.l = 3;
		tile.energyStored = 500;
		tile.tank.liquidId = 9;
		tile.tank.quantity = 5000;
		game.displayScreen(new GuiMachine(game.h.ap, tile));
	}

	List<String> frame(int x, int y) {
		// The mouse moves before drawing so that the frame's tooltips follow this position.
		game.screen.mouseMovedOrUp(x, y, -1);
		game.drawFrame(x, y);
		// The strings drawn in this frame; each hover assertion expects exactly one.
		return game.fontRenderer.drawn;
	}

	void openLedger(int y) {
		// Clicking a ledger starts it opening, and the 30 frames that follow give it time to open
		// fully before its text is read.
		game.screen.mouseClicked(LEDGER_X, y, 0);
		for (int i = 0; i < 30; i++)
			frame(0, 0);
	}

	@Test
	public void ledgersShowTheirText() throws Exception {
		// Closed ledgers are 24 px tall from y 45, so y 50, 74 and 122 hover over the first,
		// second and fourth ledgers.
		assertEquals(Arrays.asList("T: Normal / H: Normal"), frame(LEDGER_X, 50));
		assertEquals(Arrays.asList("500 MJ"), frame(LEDGER_X, 74));
		assertEquals(Arrays.asList("Owner: Player"), frame(LEDGER_X, 122));
		// With no energy the error ledger appears in first place, so y 50 now shows its tooltip.
		tile.energyStored = 0;
		assertEquals(Arrays.asList("No power"), frame(LEDGER_X, 50));

		File settings = new File("target/forestry-test.cfg");
		Files.write(settings.toPath(), "disableEnergyStat=true\ndisableHints=true\n".getBytes());
		Config.load(settings);
		// The screen is rebuilt so that its ledgers follow the new settings.
		game.displayScreen(new GuiMachine(game.h.ap, tile));
		// With the energy and hint ledgers gone, the owner ledger moves up two places, from 122 to
		// 98.
		assertEquals(Arrays.asList("Owner: Player"), frame(LEDGER_X, 98));
	}

	@Test
	public void clickedLedgerOpensClosesTheOtherAndReopensInTheNextScreen() {
		openLedger(50);
		// Humidity 0.4 is shown as 40 %, and both values fall in the NORMAL bands.
		assertEquals(Arrays.asList("Climate", "Temperature:", "Normal", "Humidity:", "Normal (40 %)"), frame(0, 0));
		// The power ledger now stands below the open climate ledger.
		openLedger(122);
		// Opening the power ledger closes the climate one.
		List<String> text = frame(0, 0);
		assertTrue(text.contains("Energy"));
		assertFalse(text.contains("Climate"));

		// The open ledger is remembered in SessionVars, so a fresh screen starts with the energy
		// ledger open.
		game.displayScreen(new GuiMachine(game.h.ap, tile));
		assertTrue(frame(0, 0).contains("Energy"));
	}

	@Test
	public void ownersAccessButtonSwitchesRuleAndSendsPacket50InMultiplayer() throws Exception {
		// Opens the owner ledger, the fourth one, at y 122.
		openLedger(122);
		assertTrue(frame(0, 0).contains("Shared"));
		game.multiplayer = true;
		// y 165 falls on the access button inside the open owner ledger.
		game.screen.mouseClicked(LEDGER_X, 165, 0);
		// SHARED moves on to the next rule.
		assertEquals(EnumAccess.VIEWABLE, tile.access);
		DataInputStream packet = lastPacket();
		// Packet id 50, then the tile's coordinates 1, 2, 3, in PacketCoordinates' layout.
		for (int expected : new int[] { 50, 1, 2, 3 })
			assertEquals(expected, packet.readInt());

		// A player who is not the owner leaves the rule as it was.
		tile.switchAccessRule(new yw("Stranger"));
		assertEquals(EnumAccess.VIEWABLE, tile.access);
	}

	@Test
	public void pipetteTakesUpToABucketFromTankOrSendsPacket40InMultiplayer() throws Exception {
		aan pipette = new aan(ForestryItem.pipette);
		// The stack held on the cursor is the one ItemPipette fills.
		game.h.ap.held = pipette;
		// The tank gauge sits at (152, 8) in the window, so this click lands at (125 + 156, 37 +
		// 28) = (281, 65).
		int tankX = LEFT + 152 + 4, tankY = TOP + 8 + 20;
		game.screen.mouseClicked(tankX, tankY, 0);
		// One click takes at most 1000 units, leaving 5000 - 1000 = 4000 in the tank.
		assertEquals(1000, ((LiquidStack) pipette.tag).amount);
		assertEquals(4000, tile.tank.quantity);

		// canPipette needs a null tag, so the pipette is emptied before the next click.
		pipette.tag = null;
		tile.tank.quantity = 500;
		game.screen.mouseClicked(tankX, tankY, 0);
		LiquidStack liquid = (LiquidStack) pipette.tag;
		// With only 500 left, all 500 are taken, and the emptied tank resets its liquid id.
		assertEquals(9, liquid.itemID);
		assertEquals(500, liquid.amount);
		assertEquals(0, tile.tank.quantity);

		pipette.tag = null;
		// The id is set back because the previous empty cleared it to 0.
		tile.tank.liquidId = 9;
		tile.tank.quantity = 500;
		game.multiplayer = true;
		// In multiplayer the click only queues a packet, and neither the pipette nor the tank
		// changes.
		game.screen.mouseClicked(tankX, tankY, 0);
		assertNull(pipette.tag);
		assertEquals(500, tile.tank.quantity);
		DataInputStream packet = lastPacket();
		assertEquals(40, packet.readInt());
		// Skips the three zero coordinates of the update packet, 4 bytes each.
		packet.skipBytes(12);
		// The payload holds one int.
		assertEquals(1, packet.readInt());
		// Skips the float and string counts.
		packet.skipBytes(8);
		// The payload's single int value.
		assertEquals(0, packet.readInt());
	}

	@Test
	public void slotClickReachesPlayerController() {
		// A right click in the tile's first slot, at window position (8, 18).
		game.screen.mouseClicked(LEFT + 8 + 4, TOP + 18 + 4, 1);
		// The controller records slot 0 and button 1.
		assertEquals("[0, 0, 1, 0]", Arrays.toString(game.c.clicks.get(0)));
		// The player's first slot, after the tile's two.
		game.screen.mouseClicked(LEFT + 8 + 4, TOP + 142 + 4, 0);
		// The player's first slot comes after the tile's two slots, so its index is 2.
		assertEquals("[0, 2, 0, 0]", Arrays.toString(game.c.clicks.get(1)));
		game.screen.mouseClicked(5, 5, 0);
		// (5, 5) lies outside the window, and the click reaches the controller as slot -999.
		assertEquals("[0, -999, 0, 0]", Arrays.toString(game.c.clicks.get(2)));
	}

	@Test
	public void escClosesTheScreen() {
		// While the screen is open, its container is the player's current one.
		assertSame(((GuiForestry) game.screen).inventorySlots, game.h.ar);
		// Character 27 is Escape.
		game.screen.keyTyped((char) 27, 1);
		assertNull(game.screen);
		// Closing puts the player's own inventory container back.
		assertSame(game.h.inventorySlots, game.h.ar);
		// Exactly one close is recorded, with 0.
		assertEquals(Arrays.asList(0), game.c.closed);
	}

	@Test
	public void climateBands() {
		assertEquals(EnumTemperature.ICY, ClimateHelper.getTemperature(0.0F));
		// 0.2 lies in [0.15, 0.4), so it is COLD; each other value sits inside its own band.
		assertEquals(EnumTemperature.COLD, ClimateHelper.getTemperature(0.2F));
		assertEquals(EnumTemperature.NORMAL, ClimateHelper.getTemperature(0.8F));
		assertEquals(EnumTemperature.WARM, ClimateHelper.getTemperature(1.2F));
		assertEquals(EnumTemperature.HOT, ClimateHelper.getTemperature(2.0F));
		assertEquals(EnumHumidity.ARID, ClimateHelper.getHumidity(0.0F));
		assertEquals(EnumHumidity.NORMAL, ClimateHelper.getHumidity(0.5F));
		assertEquals(EnumHumidity.DAMP, ClimateHelper.getHumidity(0.9F));
		// The band name is looked up as climate.damp in the language file.
		assertEquals("Damp", ClimateHelper.toDisplay(EnumHumidity.DAMP));
	}

	@Test
	public void tankEmptiesUpToTheAmount() {
		TankSlot tank = new TankSlot(1000);
		tank.liquidId = 9;
		tank.quantity = 500;
		// With doEmpty false it reports min(1000, 500) = 500 and takes nothing.
		assertEquals(500, tank.empty(1000, false));
		assertEquals(500, tank.quantity);
		assertEquals(200, tank.empty(200, true));
		assertEquals(300, tank.quantity);
		// Taking the last 300 brings the quantity to 0, which clears the liquid id.
		assertEquals(300, tank.empty(1000, true));
		assertEquals(0, tank.liquidId);
	}

	/**
	 * The newest queued packet, checked to be on the forestry channel and opened for reading from
	 * its first byte.
	 */
	DataInputStream lastPacket() {
		Game.Packet packet = game.sendQueue.get(game.sendQueue.size() - 1);
		assertEquals("forestry", packet.channel);
		return new DataInputStream(new ByteArrayInputStream(packet.data));
	}
}
