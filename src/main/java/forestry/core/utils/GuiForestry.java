/*
 * Base screen for container GUIs that draws paged inventory slots, custom GfxSlots such as liquid
 * tanks, and a column of animated side tabs (ledgers) to the right of the window. Each frame, the
 * render method draws the subclass background at screen coordinates, then translates to the window
 * origin and draws the slots of the current page plus every slot from pageMax * pageSize onward,
 * then ledgers, GfxSlots, the held stack and an item tooltip. Clicks go first to slot handling,
 * then to the ledger manager, then to the GfxSlot manager. SessionVars records which ledger class
 * is open, so reopening a screen restores that tab fully open. The mouse position used by the
 * foreground layer comes from fields that the b(int, int, int) override updates.
 */
package forestry.core.utils;

import forestry.api.core.EnumTemperature;
import forestry.api.liquids.LiquidStack;
import forestry.core.EnumErrorCode;
import forestry.core.Proxy;
import forestry.core.TileForestry;
import forestry.core.config.Config;
import forestry.core.config.SessionVars;
import forestry.core.genetics.ClimateHelper;
import forestry.core.network.NetProxy;
import forestry.core.network.PacketCoordinates;
import forestry.core.network.PacketPayload;
import forestry.core.network.PacketUpdate;

import forge.ITextureProvider;
import forge.MinecraftForgeClient;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

import unnamed.aak;
import unnamed.aan;
import unnamed.es;
import unnamed.io;
import unnamed.kw;
import unnamed.pb;
import unnamed.tf;
import unnamed.tw;
import unnamed.vp;
import unnamed.yr;
import unnamed.yu;

public abstract class GuiForestry extends vp {

	/**
	 * Built in a field initializer, so it exists before the constructor body runs.
	 */
	protected GfxSlotManager slotManager = new GfxSlotManager(this);

	/**
	 * Keeps GfxSlots in insertion order; hit tests use window-relative coordinates and return the
	 * earliest added slot on overlap.
	 */
	protected class GfxSlotManager {

		private GuiForestry gui;
		protected ArrayList<GfxSlot> slots = new ArrayList<GfxSlot>();

		public GfxSlotManager(GuiForestry gui) {

			this.gui = gui;
		}

		public void add(GfxSlot slot) {

			slots.add(slot);
		}

		/**
		 * Callers pass mouse coordinates already shifted by guiLeft and guiTop. Returns null when
		 * no slot matches.
		 */
		protected GfxSlot getAtPosition(int mX, int mY) {

			for (GfxSlot slot : slots) {
				if (slot.intersectsWith(mX, mY))
					return slot;
			}

			return null;
		}

		/**
		 * Runs inside the matrix that the render method translates to the window origin, so
		 * draw(0, 0) puts each slot at its own xPos and yPos inside the window.
		 */
		public void drawSlots(int mouseX, int mouseY) {

			for (GfxSlot slot : slots)
				slot.draw(0, 0);

			GfxSlot slot = getAtPosition(mouseX - guiLeft, mouseY - guiTop);
			if (slot == null)
				return;

			// (gui.q - gui.xSize) / 2 is the same formula that c() uses for guiLeft, so this turns
			// the screen mouse position into window space. With the mouse at 200 and an offset of
			// 100, the text starts at x 112, which is 12 px right of the cursor, and 12 px above
			// it.
			int startX = mouseX - (gui.q - gui.xSize) / 2 + 12;
			int startY = mouseY - (gui.r - gui.ySize) / 2 - 12;
			String tooltip = slot.getTooltip();
			int textWidth = u.a(tooltip);

			// Backing box with a 3 px margin around the text, 8 px tall for the single line, and
			// the same colour passed twice.
			a(startX - 3, startY - 3, startX + textWidth + 3,
					startY + 8 + 3, 0xc0000000, 0xc0000000);

			u.a(tooltip, startX, startY, -1);
		}
		
		/**
		 * The hit test uses window coordinates, but the slot receives the raw screen coordinates.
		 */
		public void handleMouseClicked(int mouseX, int mouseY, int mouseButton) {
			GfxSlot slot = getAtPosition(mouseX - guiLeft, mouseY - guiTop);
			if(slot == null)
				return;
			
			slot.handleMouseClick(mouseX, mouseY, mouseButton);
		}
	}

	/**
	 * Window-relative region of 16 by 16 by default; subclasses supply the drawing and the tooltip
	 * text.
	 */
	protected abstract class GfxSlot {

		protected int xPos;
		protected int yPos;

		protected int width = 16;
		protected int height = 16;

		public GfxSlot(int xPos, int yPos) {

			this.xPos = xPos;
			this.yPos = yPos;
		}

		public int getWidth() {

			return width;
		}

		public int getHeight() {

			return height;
		}

		public abstract void draw(int x, int y);

		public abstract String getTooltip();
		
		/**
		 * Both edges are inclusive, so the hit area is one pixel larger than the size: a slot at
		 * xPos 10 with width 16 matches x 10 through 26.
		 */
		public boolean intersectsWith(int mouseX, int mouseY) {

			if (mouseX >= xPos && mouseX <= xPos + width && mouseY >= yPos
					&& mouseY <= yPos + height)
				return true;
			else
				return false;
		}
		
		/**
		 * Does nothing by default; LiquidTankSlot overrides it.
		 */
		public void handleMouseClick(int mouseX, int mouseY, int mouseButton) {
			
		}
	}

	/**
	 * Shows one tank of the tile, chosen by index into getLiquidTanks(); it is 58 px tall, which
	 * matches the 58 used for the strip base in draw.
	 */
	protected class LiquidTankSlot extends GfxSlot {

		ITankContainer tile;
		int slot = 0;

		public LiquidTankSlot(int xPos, int yPos, ITankContainer tile, int slot) {

			super(xPos, yPos);

			this.tile = tile;
			this.slot = slot;

			height = 58;
		}

		@Override
		public void draw(int startX, int startY) {
			Object content = null;
			int liquidImgIndex = 0;
			TankSlot tank = tile.getLiquidTanks()[slot];
			int liquidId = tank.liquidId;
			// Fill in pixels: 5000 out of a capacity of 10000 with a height of 58 gives 29.
			int scaled = tank.quantity * height / tank.capacity;

			// An id of zero or less draws nothing, not even the glass overlay.
			if (liquidId <= 0)
				return;
			else if (liquidId < pb.m.length && pb.m[liquidId] != null) {
				content = pb.m[liquidId];
				liquidImgIndex = pb.m[liquidId].bN;
			} else {
				content = yr.e[liquidId];
				liquidImgIndex = yr.e[liquidId].b(0);
			}
			if (content instanceof ITextureProvider)
				MinecraftForgeClient
						.bindTexture(((ITextureProvider) content).getTextureFile());
			else
				MinecraftForgeClient.bindTexture("/terrain.png");

			int imgLine = liquidImgIndex / 16;
			int imgColumn = liquidImgIndex - imgLine * 16;
			int stripHeight, start = 0;
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			// Stacks strips from the bottom up, 16 px at most each. For 29 px the first strip is
			// 16 px at 42 below the slot top and the second is 13 px at 29. The loop ends when a
			// strip is empty or no pixels remain.
			do {
				stripHeight = 0;
				if (scaled > 16) {
					stripHeight = 16;
					scaled -= 16;
				} else {
					stripHeight = scaled;
					scaled = 0;
				}
				b(startX + xPos, startY + yPos + 58 - stripHeight
						- start, imgColumn * 16, imgLine * 16, 16, stripHeight);
				start += 16;
			} while (stripHeight != 0 && scaled != 0);

			// Re-bind the standard texture.
			p.p.b(p.p.b(textureFile));

			// Draw glass
			b(startX + xPos, startY + yPos, 176, 0, 16, 60);
		}

		/**
		 * Unlike draw, this always looks the name up in yr.e and never checks pb.m first.
		 */
		@Override
		public String getTooltip() {

			String tooltip;

			int liquidId = tile.getLiquidTanks()[slot].liquidId;

			if (liquidId > 0) {
				tooltip = yr.e[liquidId].d(null);
			} else {
				tooltip = StringUtil.localize("gui.empty");
			}

			return tooltip;
		}
		
		/**
		 * Ignores the mouse button. Only acts when p.h.ap.k() returns a stack whose a() item is an
		 * IPipette that reports canPipette().
		 */
		@Override
		public void handleMouseClick(int mouseX, int mouseY, int mouseButton) {
			aan stack = p.h.ap.k();
			if (stack == null)
				return;

			yr held = stack.a();
			if(held instanceof IPipette && ((IPipette)held).canPipette()) {
				// In multiplayer the client changes nothing itself. It sends a PacketUpdate with
				// id 40, whose first int payload slot carries the tank index.
				if (Proxy.isMultiplayerWorld()) {
					PacketPayload payload = new PacketPayload(1, 0, 0);
					payload.intPayload[0] = slot;
					NetProxy.sendToServer(new PacketUpdate(40, payload));
				}
				else {
					int liquidAmount = (tile.getLiquidTanks()[slot].quantity);
					int liquidId = (tile.getLiquidTanks()[slot].liquidId);
					// Locally, it fills when the tank holds any liquid. It empties up to
					// 1000 from the tank into the pipette.
					if(liquidAmount > 0)
						((IPipette)held).fill(new LiquidStack(liquidId, tile.getLiquidTanks()[slot].empty(1000, true), 0), true);
				}
			}
		}
	}
	
	protected LedgerManager ledgerManager = new LedgerManager(this);

	/**
	 * Holds the ledgers in the order they are added; that order is their top-to-bottom order on
	 * screen.
	 */
	protected class LedgerManager {

		private GuiForestry gui;
		protected ArrayList<Ledger> ledgers = new ArrayList<Ledger>();

		public LedgerManager(GuiForestry gui) {

			this.gui = gui;
		}

		/**
		 * When the ledger class stored in SessionVars matches this ledger, the ledger starts fully
		 * open without animating, so the tab that was open stays open across screens.
		 */
		public void add(Ledger ledger) {

			ledgers.add(ledger);

			if (SessionVars.getOpenedLedger() != null
					&& ledger.getClass().equals(SessionVars.getOpenedLedger()))
				ledger.setFullyOpen();
		}

		/**
		 * Places the ledger just before the last one, so the list must already hold at least one
		 * ledger. Inserting Hint into [Error, Power] gives [Error, Hint, Power].
		 */
		public void insert(Ledger ledger) {

			ledgers.add(ledgers.size() - 1, ledger);
		}

		/**
		 * Takes screen coordinates. Ledgers start at the window's right edge and 8 px below its
		 * top, and each visible ledger pushes the next one down by its current height. Invisible
		 * ledgers take no space.
		 */
		protected Ledger getAtPosition(int mX, int mY) {

			int xShift = (gui.q - gui.xSize) / 2 + gui.xSize;
			int yShift = (gui.r - gui.ySize) / 2 + 8;

			for (int i = 0; i < ledgers.size(); i++) {
				Ledger ledger = ledgers.get(i);

				if (!ledger.isVisible())
					continue;

				// Records where the ledger sits so OwnerLedger.isAccessButton can test clicks
				// later. Only ledgers up to and including the hit get updated.
				ledger.currentShiftX = xShift;
				ledger.currentShiftY = yShift;

				if (ledger.intersectsWith(mX, mY, xShift, yShift))
					return ledger;
				else
					yShift += ledger.getHeight();
			}

			return null;
		}

		/**
		 * Updates every ledger, visible or not, so the open and close animations keep running.
		 */
		protected void drawLedgers(int mouseX, int mouseY) {

			int xPos = 8;

			for (Ledger ledger : ledgers) {
				ledger.update();

				if (!ledger.isVisible())
					continue;

				// Draws in window coordinates at x = xSize and y starting at 8; this matches the
				// screen offsets that getAtPosition adds.
				ledger.draw(xSize, xPos);
				xPos += ledger.getHeight();
			}

			Ledger ledger = getAtPosition(mouseX, mouseY);

			if (ledger == null)
				return;

			int startX = mouseX - (gui.q - gui.xSize) / 2 + 12;
			int startY = mouseY - (gui.r - gui.ySize) / 2 - 12;
			String tooltip = ledger.getTooltip();
			int textWidth = u.a(tooltip);

			a(startX - 3, startY - 3, startX + textWidth + 3,
					startY + 8 + 3, 0xc0000000, 0xc0000000);

			u.a(tooltip, startX, startY, -1);
		}

		/**
		 * Only the left button acts. If the ledger does not consume the click, every other open
		 * ledger is closed before this one toggles, so this path leaves at most one ledger open.
		 */
		public void handleMouseClicked(int x, int y, int mouseButton) {

			if (mouseButton == 0) {
				Ledger ledger = getAtPosition(x, y);

				if (ledger == null)
					return;

				if (!ledger.handleMouseClicked(x, y, mouseButton)) {
					for (Ledger other : ledgers) {
						if (other == ledger)
							continue;

						if (other.isOpen())
							other.toggleOpen();
					}

					ledger.toggleOpen();
				}
			}
		}
	}

	/**
	 * A tab whose width and height move in steps toward the min or max values while it is closed
	 * or open; subclasses change the max values and the colour.
	 */
	protected abstract class Ledger {

		private boolean open;
		protected int overlayColor = 0xffffff;

		public int currentShiftX = 0;
		public int currentShiftY = 0;

		protected int limitWidth = 128;
		protected int maxWidth = 124;
		protected int minWidth = 24;
		protected int currentWidth = minWidth;

		protected int maxHeight = 24;
		protected int minHeight = 24;

		protected int currentHeight = minHeight;

		/**
		 * Moves 4 px per call and stops at the first value at or past the target. Opening from 24
		 * to 124 takes 25 calls. With maxWidth 50 the width runs 24, 28 and so on up to 48, then
		 * 52, and it stays at 52 while open.
		 */
		public void update() {

			if (open && currentWidth < maxWidth)
				currentWidth += 4;
			else if (!open && currentWidth > minWidth)
				currentWidth -= 4;

			if (open && currentHeight < maxHeight)
				currentHeight += 4;
			else if (!open && currentHeight > minHeight)
				currentHeight -= 4;
		}

		public int getHeight() {

			return currentHeight;
		}

		public abstract void draw(int x, int y);

		public abstract String getTooltip();

		public boolean handleMouseClicked(int x, int y, int mouseButton) {
			return false;
		}

		/**
		 * Inclusive bounds, using the current animated size and the shift passed in.
		 */
		public boolean intersectsWith(int mouseX, int mouseY, int shiftX,
				int shiftY) {

			if (mouseX >= shiftX && mouseX <= shiftX + currentWidth
					&& mouseY >= shiftY && mouseY <= shiftY + getHeight())
				return true;
			else
				return false;
		}

		/**
		 * Skips the animation and leaves SessionVars unchanged.
		 */
		public void setFullyOpen() {

			open = true;
			currentWidth = maxWidth;
			currentHeight = maxHeight;
		}

		/**
		 * Opening records this ledger's class in SessionVars and closing clears it. LedgerManager
		 * closes the other ledgers first, so the class left recorded is the one just opened.
		 */
		public void toggleOpen() {

			if (open) {
				open = false;
				SessionVars.setOpenedLedger(null);
			} else {
				open = true;
				SessionVars.setOpenedLedger(this.getClass());
			}
		}

		public boolean isVisible() {

			return true;
		}

		public boolean isOpen() {

			return open;
		}

		/**
		 * Checks the width only; content is drawn once the width reaches maxWidth, even if the
		 * height is still growing.
		 */
		protected boolean isFullyOpened() {

			return currentWidth >= maxWidth;
		}

		/**
		 * Tints with overlayColor split into RGB floats: 0xff3535 gives 1.0, about 0.208 and about
		 * 0.208.
		 */
		protected void drawBackground(int x, int y) {

			int texture = p.p.b("/gfx/gui/ledger.png");

			float colorR = (overlayColor >> 16 & 255) / 255.0F;
			float colorG = (overlayColor >> 8 & 255) / 255.0F;
			float colorB = (overlayColor & 255) / 255.0F;

			GL11.glColor4f(colorR, colorG, colorB, 1.0F);

			p.p.b(texture);

			// Four pieces: left edge, top edge, a 4 px corner, then the body. Their offsets count
			// back from 256 by the current size, so a 124-wide ledger uses 136 as the horizontal
			// offset.
			GuiForestry.this.b(x, y, 0, 256 - currentHeight,
					4, currentHeight);

			GuiForestry.this.b(x + 4, y,
					256 - currentWidth + 4, 0, currentWidth - 4, 4);

			GuiForestry.this.b(x, y, 0, 0, 4, 4);

			GuiForestry.this.b(x + 4, y + 4, 256
					- currentWidth + 4, 256 - currentHeight + 4,
					currentWidth - 4, currentHeight - 4);

			// Resets the colour to white so later drawing is not tinted.
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		}

		protected void drawIcon(String texture, int iconIndex, int x, int y) {

			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			p.p.b(p.p.b(texture));

			// A 16-column grid of 16 px icons: index 18 gives row 1 and column 2, so the source is
			// at (32, 16).
			int textureRow = iconIndex >> 4;
			int textureColumn = iconIndex - 16 * textureRow;

			GuiForestry.this.b(x, y, 16 * textureColumn,
					16 * textureRow, 16, 16);
		}
	}

	protected class PlainLedger extends Ledger {

		private int iconIndex;
		private String text;

		public PlainLedger(int iconIndex, String text) {

			this.iconIndex = iconIndex;
			this.text = text;
		}

		@Override
		public void draw(int x, int y) {

			int textWidth = u.a(getTooltip());
			// Recomputed on every draw from the text width plus 28 (icon area 24 and margin 4), so
			// a change of text resizes the tab.
			maxWidth = textWidth + 24 + 4;

			drawBackground(x, y);
			drawIcon("/gfx/gui/errors.png", iconIndex, x + 3, y + 4);

			if (isFullyOpened())
				u.b(getTooltip(), x + 22, y + 8, 0);
		}

		@Override
		public String getTooltip() {

			return text;
		}
	}

	/**
	 * Shows the owner and, for the owner only, the current access rule, which a click on that row
	 * switches.
	 */
	protected class OwnerLedger extends Ledger {

		IOwnable tile;

		public OwnerLedger(IOwnable tile) {

			this.tile = tile;
		}

		/**
		 * The access row is a 12 px band that starts 44 px below the ledger top and spans the
		 * current width. The shifts come from getAtPosition, which LedgerManager calls just before
		 * handleMouseClicked. With shiftY 108 the band is y 152 to 164.
		 */
		public boolean isAccessButton(int mouseX, int mouseY) {

			int shiftX = currentShiftX;
			int shiftY = currentShiftY + 44;

			if (mouseX >= shiftX && mouseX <= currentShiftX + currentWidth
					&& mouseY >= shiftY && mouseY <= shiftY + 12)
				return true;
			else
				return false;
		}

		public boolean isOwnerChangeButton(int mouseX, int mouseY) {

			return false;
		}

		@Override
		public void draw(int x, int y) {

			// Sets the target height on each draw: 60 for the owner, so the access row fits, and
			// 36 for anyone else. update then grows the height toward this value.
			boolean playerIsOwner = tile.isOwner(p.h);

			if (playerIsOwner)
				maxHeight = 60;
			else
				maxHeight = 36;

			drawBackground(x, y);
			drawIcon("/gfx/gui/errors.png", 18, x + 3, y + 4);

			if (!isFullyOpened())
				return;

			u.a(StringUtil.localize("gui.owner"),
					x + 22, y + 8, 0xe1c92f);

			String owner = tile.getOwner();
			// A null owner is shown as the localized "gui.derelict".
			if(owner == null)
				owner = StringUtil.localize("gui.derelict");
			
			u.b(owner, x + 22, y + 20, 0);

			if (!playerIsOwner)
				return;

			u.a(StringUtil
					.localize("gui.access") + ":", x + 22, y + 32, 0xaaafb8);

			EnumAccess access = tile.getAccess();

			drawIcon("/gfx/gui/misc.png", access.getIconIndex(), x + 20, y + 40);

			u.b(StringUtil.localize(access.getName()),
					x + 38, y + 44, 0);
		}

		@Override
		public String getTooltip() {
			if (tile.getOwner() != null)
				return StringUtil.localize("gui.owner") + ": " + tile.getOwner();
			else
				return StringUtil.localize("gui.derelict");
		}

		@Override
		public boolean handleMouseClicked(int x, int y, int mouseButton) {

			// In multiplayer it also sends a PacketCoordinates with id 50 built from the tile's j,
			// k and l. In both cases it calls switchAccessRule locally.
			if (isAccessButton(x, y)) {
				if (Proxy.isMultiplayerWorld()) {

					kw te = (kw) tile;					
					NetProxy.sendToServer(new PacketCoordinates(
							50, te.j, te.k,
							te.l));
				}

				tile.switchAccessRule(p.h);

				// Returning true consumes the click, so the ledger does not close.
				return true;
			}

			return false;
		}
	}

	/**
	 * Red tab that is only visible while the tile reports an error state other than OK.
	 */
	protected class ErrorLedger extends Ledger {

		IErrorSource tile;

		public ErrorLedger(IErrorSource tile) {

			this.tile = tile;
			maxHeight = 72;
			overlayColor = 0xff3535;
		}

		@Override
		public void draw(int x, int y) {

			// draw checks for OK again itself, so it is also safe to call while isVisible is
			// false.
			EnumErrorCode state = tile.getErrorState();

			if (state == EnumErrorCode.OK)
				return;

			drawBackground(x, y);

			drawIcon("/gfx/gui/errors.png", state.getIconIndex(), x + 3, y + 4);

			if (!isFullyOpened())
				return;

			u.a(getTooltip(), x + 22, y + 8,
					0xe1c92f);

			// Passes maxWidth - 28 as the extra argument, which is 96 at the default width of 124.
			u.a(
					StringUtil.localize(tile.getErrorState().getHelp()),
					x + 22, y + 20, maxWidth - 28, 0);
		}

		@Override
		public boolean isVisible() {

			// Hiding the tab also removes its space and its hit area in LedgerManager.
			EnumErrorCode state = tile.getErrorState();

			if (state == EnumErrorCode.OK)
				return false;

			return true;
		}

		@Override
		public String getTooltip() {

			return StringUtil.localize(tile.getErrorState().getDescription());
		}
	}

	/**
	 * Blue tab that shows the temperature and humidity categories, with the humidity also as a
	 * percentage.
	 */
	protected class ClimateLedger extends Ledger {

		IClimatised tile;

		public ClimateLedger(IClimatised tile) {

			this.tile = tile;
			maxHeight = 72;
			overlayColor = 0x35a4ff;
		}

		@Override
		public void draw(int x, int y) {

			EnumTemperature temperature = ClimateHelper.getTemperature(tile.getTemperature());

			drawBackground(x, y);
			drawIcon("/gfx/gui/habitats.png", temperature.getIconIndex(), x + 3, y + 4);

			if (!isFullyOpened())
				return;

			u.a(StringUtil.localize("gui.climate"),
					x + 22, y + 8, 0xe1c92f);

			u.a(StringUtil
					.localize("gui.temperature") + ":", x + 22, y + 20, 0xaaafb8);

			u.b(ClimateHelper.toDisplay(temperature),
					x + 22, y + 32, 0);

			u.a(
					StringUtil.localize("gui.humidity") + ":", x + 22, y + 44,
					0xaaafb8);

			u.b(ClimateHelper.toDisplay(ClimateHelper.getHumidity(tile.getHumidity()))
					+ " (" + Math.round(tile.getHumidity() * 100) + " %)",
					x + 22, y + 56, 0);
		}

		@Override
		public String getTooltip() {

			return "T: "
					+ ClimateHelper.toDisplay(ClimateHelper.getTemperature(tile.getTemperature()))
					+ " / H: "
					+ ClimateHelper.toDisplay(ClimateHelper.getHumidity(tile.getHumidity()));
		}
	}

	/**
	 * Shows one hint, chosen once at construction, until the screen is rebuilt.
	 */
	protected class HintLedger extends Ledger {

		int position;
		String[] hints;
		
		public HintLedger(IHintSource tile) {

			hints = tile.getHints();
			maxHeight = 96;
			// getHints() must return at least one entry; Random.nextInt throws on a bound of zero.
			position = new Random().nextInt(hints.length);
			overlayColor = 0xea38ff;
		}

		@Override
		public void draw(int x, int y) {

			drawBackground(x, y);

			drawIcon("/gfx/gui/misc.png", 1, x + 3, y + 4);

			if (!isFullyOpened())
				return;

			u.a(
					StringUtil.localize("gui.didyouknow") + "?", x + 22,
					y + 8, 0xe1c92f);

			// Builds keys as "hints.<name>.desc" for the body and "hints.<name>.tag" for the
			// tooltip.
			u.a(
					StringUtil.localize("hints." + hints[position] + ".desc"),
					x + 22, y + 20, maxWidth - 28, 0);
		}

		@Override
		public String getTooltip() {

			return StringUtil.localize("hints." + hints[position] + ".tag");
		}
	}

	/**
	 * Orange tab that shows the stored and maximum energy in MJ.
	 */
	protected class PowerLedger extends Ledger {

		IEnergyConsumer tile;

		public PowerLedger(IEnergyConsumer tile) {

			this.tile = tile;
			maxHeight = 70;
			overlayColor = 0xd46c1f;
		}

		@Override
		public void draw(int x, int y) {

			drawBackground(x, y);

			drawIcon("/gfx/gui/misc.png", 0, x + 3, y + 4);

			if (!isFullyOpened())
				return;

			u.a(StringUtil.localize("gui.energy"),
					x + 22, y + 8, 0xe1c92f);

			u.a(StringUtil
					.localize("gui.stored") + ":", x + 22, y + 20, 0xaaafb8);

			u.b(tile.getEnergyStored() + " MJ", x + 22,
					y + 32, 0);

			u.a(StringUtil
					.localize("gui.maxenergy") + ":", x + 22, y + 44, 0xaaafb8);

			u.b(tile.getMaxEnergyStored() + " MJ", x + 22,
					y + 56, 0);
		}

		@Override
		public String getTooltip() {

			return tile.getEnergyStored() + " MJ";
		}
	}

	/**
	 * Static, so all screens share it; every path that sets its b field to 100, 200 or 300 sets it
	 * back to 0.
	 */
	protected static tw itemRenderer = new tw();
	protected int xSize = 176;
	protected int ySize = 166;
	public ContainerForestry inventorySlots;
	protected int guiLeft;
	protected int guiTop;
	protected String textureFile;
	protected TileForestry tile;
	protected int playerInventorySize;
	/**
	 * Pages split the first pageMax * pageSize slots. With pageSize 25, pageMax 2 and pageCurrent
	 * 1, slots 25 to 49 are drawn, then every slot from 50 on is always drawn.
	 */
	protected int pageCurrent = 0;
	protected int pageSize = 25;
	protected int pageMax = 1;

	public GuiForestry(String texture, ContainerForestry container,
			TileForestry tile) {

		// One page that covers tile.a() slots.
		this(texture, container, tile, 1, tile.a());
	}

	public GuiForestry(String texture, ContainerForestry container,
			io inventory, int pageMax, int pageSize) {

		this.textureFile = texture;

		this.inventorySlots = container;

		this.pageMax = pageMax;
		this.pageSize = pageSize;

		// tile stays null when the inventory is not a TileForestry.
		if (inventory instanceof TileForestry)
			this.tile = (TileForestry) inventory;

		initLedgers(inventory);

	}

	/**
	 * Ledgers stack in this order: error, climate, power, hint, owner. Each is added only when its
	 * interface method returns true, and the power and hint tabs also need their Config switch to
	 * be off.
	 */
	protected void initLedgers(io inventory) {

		if (inventory instanceof IErrorSource)
			if (((IErrorSource) inventory).throwsErrors())
				ledgerManager.add(new ErrorLedger((IErrorSource) inventory));

		if (inventory instanceof IClimatised)
			if (((IClimatised) inventory).isClimatized())
				ledgerManager.add(new ClimateLedger((IClimatised) inventory));

		if (!Config.disableEnergyStat)
			if (inventory instanceof IEnergyConsumer)
				if (((IEnergyConsumer) inventory).consumesEnergy())
					ledgerManager.add(new PowerLedger(
							(IEnergyConsumer) inventory));

		if (!Config.disableHints)
			if (inventory instanceof IHintSource)
				if (((IHintSource) inventory).hasHints())
					ledgerManager.add(new HintLedger((IHintSource) inventory));

		if (inventory instanceof IOwnable)
			if (((IOwnable) inventory).isOwnable())
				ledgerManager.add(new OwnerLedger((IOwnable) inventory));
	}

	@Override
	public void c() {

		super.c();
		p.h.ar = inventorySlots;
		// Integer halves: (427 - 176) / 2 = 125.
		guiLeft = (q - xSize) / 2;
		guiTop = (r - ySize) / 2;
	}

	/**
	 * No bounds check: the page's whole range must exist in inventorySlots.e, or drawing and hit
	 * tests throw.
	 */
	protected void flipPage(int page) {

		pageCurrent = page;
	}

	protected int getCenteredOffset(String string) {

		return getCenteredOffset(string, xSize);
	}

	protected int getCenteredOffset(String string, int xWidth) {

		// Left offset that centres the string: text 60 px wide in 176 gives 58.
		return (xWidth - u.a(string)) / 2;
	}

	/**
	 * Draw the foreground layer for the GuiContainer (everything in front of
	 * the items)
	 */
	protected void drawGuiContainerForegroundLayer() {

		// Uses the mouseX and mouseY fields set by the b override. Ledgers draw first, so a
		// GfxSlot tooltip is drawn after a ledger tooltip.
		ledgerManager.drawLedgers(mouseX, mouseY);
		slotManager.drawSlots(mouseX, mouseY);
	}

	/**
	 * Draws the background layer of this container (behind the items).
	 */
	protected abstract void drawGuiContainerBackgroundLayer(
			float partialTicks, int mouseX, int mouseY);

	protected void drawBackground() {

		// Recomputed here as well, so the values hold even if the background is drawn before c()
		// has set them.
		guiLeft = (q - xSize) / 2;
		guiTop = (r - ySize) / 2;
		int texture = p.p.b(textureFile);
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		p.p.b(texture);
		b(guiLeft, guiTop, 0, 0, xSize, ySize);

	}

	@Override
	public void a(int mouseX, int mouseY, float partialTicks) {

		k();
		// Read before the background layer runs; every later translation and tooltip offset uses
		// these copies.
		int left = guiLeft;
		int top = guiTop;
		drawGuiContainerBackgroundLayer(partialTicks, mouseX, mouseY);
		tf.c();

		GL11.glPushMatrix();
		// Everything up to glPopMatrix uses window-relative coordinates.
		GL11.glTranslatef(left, top, 0.0F);
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		GL11.glEnable(GL12.GL_RESCALE_NORMAL);
		yu mousedOverSlot = null;

		short lightmapX = 240;
		short lightmapY = 240;
		es.a(es.b, lightmapX, lightmapY);
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

		yu mousedSlot;
		// When several slots are hovered, the last one drawn becomes mousedOverSlot.
		for (int i = pageCurrent * pageSize; i < (pageCurrent + 1) * pageSize; ++i) {
			mousedSlot = drawSlot(i, mouseX, mouseY);
			if (mousedSlot != null)
				mousedOverSlot = mousedSlot;
		}

		for (int i = pageMax * pageSize; i < inventorySlots.e.size(); ++i) {
			mousedSlot = drawSlot(i, mouseX, mouseY);
			if (mousedSlot != null)
				mousedOverSlot = mousedSlot;
		}

		drawGuiContainerForegroundLayer();
		aak playerInventory = p.h.ap;

		// The stack from p.h.ap.k() is drawn 8 px up and left of the cursor, raised on z with g
		// and itemRenderer.b at 200, and both are reset afterwards.
		if (playerInventory.k() != null) {
			GL11.glTranslatef(0.0F, 0.0F, 32.0F);
			g = 200.0F;
			itemRenderer.b = 200.0F;
			itemRenderer.a(u, p.p,
					playerInventory.k(), mouseX - left - 8, mouseY
							- top - 8);
			itemRenderer.b(u,
					p.p, playerInventory.k(), mouseX
							- left - 8, mouseY - top - 8);
			g = 0.0F;
			itemRenderer.b = 0.0F;
		}

		GL11.glDisable(GL12.GL_RESCALE_NORMAL);
		tf.a();
		GL11.glDisable(GL11.GL_LIGHTING);
		GL11.glDisable(GL11.GL_DEPTH_TEST);

		// The tooltip appears only when nothing is returned by p.h.ap.k() and the hovered slot's
		// c() is true.
		if (playerInventory.k() == null && mousedOverSlot != null && mousedOverSlot.c()) {
			aan slotStack = mousedOverSlot.b();
			List tooltipLines = slotStack.q();

			if (tooltipLines.size() > 0) {
				int tooltipWidth = 0;
				int lineIndex;
				int lineWidth;

				for (lineIndex = 0; lineIndex < tooltipLines.size(); ++lineIndex) {
					lineWidth = u.a((String) tooltipLines.get(lineIndex));
					if (lineWidth > tooltipWidth)
						tooltipWidth = lineWidth;
				}

				int tooltipX = mouseX - left + 12;
				int tooltipY = mouseY - top - 12;
				int tooltipHeight = 8;

				// 8 px for the first line plus 2 px and 10 px per extra line: 3 lines give 30.
				if (tooltipLines.size() > 1) {
					tooltipHeight += 2 + (tooltipLines.size() - 1) * 10;
				}

				g = 300.0F;
				itemRenderer.b = 300.0F;
				int bgColor = 0xf0100010;
				a(tooltipX - 3, tooltipY - 4, tooltipX + tooltipWidth + 3, tooltipY - 3, bgColor, bgColor);
				a(tooltipX - 3, tooltipY + tooltipHeight + 3, tooltipX + tooltipWidth + 3, tooltipY + tooltipHeight + 4, bgColor, bgColor);
				a(tooltipX - 3, tooltipY - 3, tooltipX + tooltipWidth + 3, tooltipY + tooltipHeight + 3, bgColor, bgColor);
				a(tooltipX - 4, tooltipY - 3, tooltipX - 3, tooltipY + tooltipHeight + 3, bgColor, bgColor);
				a(tooltipX + tooltipWidth + 3, tooltipY - 3, tooltipX + tooltipWidth + 4, tooltipY + tooltipHeight + 3, bgColor, bgColor);
				int borderColorStart = 0x505000ff;
				// Halves each RGB channel and keeps alpha: 0x505000ff becomes 0x5028007f.
				int borderColorEnd = (borderColorStart & 0xfefefe) >> 1 | borderColorStart & 0xff000000;
				a(tooltipX - 3, tooltipY - 3 + 1, tooltipX - 3 + 1, tooltipY + tooltipHeight + 3 - 1, borderColorStart, borderColorEnd);
				a(tooltipX + tooltipWidth + 2, tooltipY - 3 + 1, tooltipX + tooltipWidth + 3, tooltipY + tooltipHeight + 3 - 1, borderColorStart, borderColorEnd);
				a(tooltipX - 3, tooltipY - 3, tooltipX + tooltipWidth + 3, tooltipY - 3 + 1, borderColorStart, borderColorStart);
				a(tooltipX - 3, tooltipY + tooltipHeight + 2, tooltipX + tooltipWidth + 3, tooltipY + tooltipHeight + 3, borderColorEnd, borderColorEnd);

				for (int i = 0; i < tooltipLines.size(); ++i) {
					String line = (String) tooltipLines.get(i);

					// The first line gets the section sign and the hex of slotStack.s().e, for
					// example "e" for 14; every other line gets the sign and "7".
					if (i == 0)
						line = "\u00a7" + Integer.toHexString(slotStack.s().e) + line;
					else
						line = "\u00a77" + line;

					u.a(line, tooltipX, tooltipY, -1);

					if (i == 0)
						tooltipY += 2;

					tooltipY += 10;
				}

				g = 0.0F;
				itemRenderer.b = 0.0F;
			}
		}

		// Pops before the superclass draws, so its output is not shifted; lighting and depth are
		// re-enabled afterwards.
		GL11.glPopMatrix();
		super.a(mouseX, mouseY, partialTicks);
		GL11.glEnable(GL11.GL_LIGHTING);
		GL11.glEnable(GL11.GL_DEPTH_TEST);
	}

	/**
	 * Returns the slot only when the mouse is over it. The 16 px highlight is drawn with lighting
	 * and depth test off, and both are turned back on afterwards.
	 */
	protected yu drawSlot(int slotIndex, int mouseX, int mouseY){
		yu mousedOverSlot = null;
		yu slot = (yu)inventorySlots.e.get(slotIndex);
		drawSlotInventory(slot);

		if (getIsMouseOverSlot(slot, mouseX, mouseY)) {
			mousedOverSlot = slot;
			GL11.glDisable(GL11.GL_LIGHTING);
			GL11.glDisable(GL11.GL_DEPTH_TEST);
			int slotX = slot.d;
			int slotY = slot.e;
			a(slotX, slotY, slotX + 16, slotY + 16, 0x80ffffff, 0x80ffffff);
			GL11.glEnable(GL11.GL_LIGHTING);
			GL11.glEnable(GL11.GL_DEPTH_TEST);
		}
		return mousedOverSlot;
	}

	protected void drawSlotInventory(yu slot) {

		int xPos = slot.d;
		int yPos = slot.e;
		aan slotStack = slot.b();

		boolean backgroundDrawn = false;

		// Both values are set for this slot and reset to 0 before returning.
		g = 100.0F;
		itemRenderer.b = 100.0F;

		if (slotStack == null) {
			// An empty slot with a background index of zero or more gets a cell from
			// /gui/items.png: index 20 gives (64, 16). A negative index goes on to the item
			// renderer with a null stack.
			int backgroundIndex = slot.e();

			if (backgroundIndex >= 0) {
				GL11.glDisable(GL11.GL_LIGHTING);
				p.p.b(p.p.b("/gui/items.png"));
				b(xPos, yPos, backgroundIndex % 16 * 16, backgroundIndex / 16 * 16, 16, 16);
				GL11.glEnable(GL11.GL_LIGHTING);
				backgroundDrawn = true;
			}
		}

		if (!backgroundDrawn) {
			itemRenderer.a(u, p.p, slotStack, xPos, yPos);
			itemRenderer.b(u, p.p, slotStack, xPos, yPos);
		}

		itemRenderer.b = 0.0F;
		g = 0.0F;
	}

	/**
	 * Uses the same two index ranges as drawing, but returns the first match.
	 */
	protected yu getSlotAtPosition(int mouseX, int mouseY) {

		for (int k = pageCurrent * pageSize; k < (pageCurrent + 1) * pageSize; ++k) {
			yu slot = (yu) inventorySlots.e.get(k);

			if (getIsMouseOverSlot(slot, mouseX, mouseY)) {
				return slot;
			}
		}

		for (int k = pageMax * pageSize; k < inventorySlots.e.size(); ++k) {
			yu slot = (yu) inventorySlots.e.get(k);

			if (getIsMouseOverSlot(slot, mouseX, mouseY)) {
				return slot;
			}
		}

		return null;
	}

	/**
	 * Converts screen coordinates to window coordinates and widens the slot by 1 px on each side:
	 * a slot at 8 matches 7 through 24.
	 */
	protected boolean getIsMouseOverSlot(yu slot, int mouseX, int mouseY) {

		mouseX -= guiLeft;
		mouseY -= guiTop;
		return mouseX >= slot.d - 1 && mouseX < slot.d + 16 + 1 && mouseY >= slot.e - 1 && mouseY < slot.e + 16 + 1;
	}

	@Override
	protected void a(int mouseX, int mouseY, int mouseButton) {

		super.a(mouseX, mouseY, mouseButton);

		if (mouseButton == 0 || mouseButton == 1) {
			yu slot = getSlotAtPosition(mouseX, mouseY);
			// -1 means no slot and stops slot handling. -999 marks a click outside the window, so
			// a click on a ledger to the right of the window still reaches handleMouseClick with
			// -999 first.
			boolean outsideWindow = mouseX < guiLeft || mouseY < guiTop || mouseX >= guiLeft + xSize || mouseY >= guiTop + ySize;
			int slotIndex = -1;
			if (slot != null)
				slotIndex = slot.c;
			if (outsideWindow)
				slotIndex = -999;
			boolean shiftHeld;
			if (slotIndex != -1) {
				shiftHeld = false;
				// Shift is read only for a click on a real slot.
				if (slotIndex != -999)
					shiftHeld = Keyboard.isKeyDown(Keyboard.KEY_LSHIFT) || Keyboard.isKeyDown(Keyboard.KEY_RSHIFT);
				handleMouseClick(slot, slotIndex, mouseButton, shiftHeld);
			}
		}
		// The ledger and GfxSlot managers get every click, whatever the slot handling did.
		ledgerManager.handleMouseClicked(mouseX, mouseY, mouseButton);
		slotManager.handleMouseClicked(mouseX, mouseY, mouseButton);
	}

	protected void handleMouseClick(yu slot, int slotIndex, int mouseButton, boolean shiftHeld) {

		if (slot != null) {
			// A non-null slot's own c() value replaces the index passed in.
			slotIndex = slot.c;
		}

		p.c
				.a(inventorySlots.f, slotIndex, mouseButton, shiftHeld, p.h);
	}

	protected void a(char typedChar, int keyCode) {

		// Escape, or the key code in p.A.s.d, closes the screen. Other keys are ignored.
		if (keyCode == Keyboard.KEY_ESCAPE
				|| keyCode == p.A.s.d) {
			p.h.af();
		}
	}

	public void e() {

		if (p.h != null) {
			inventorySlots.a(p.h);
			p.c.a(inventorySlots.f, p.h);
		}
	}

	public boolean b() {

		return false;
	}

	@Override
	public void a() {

		super.a();
		// Makes the same p.h.af() call as the close keys when p.h.M() is false or p.h.G is true.
		if (!p.h.M()
				|| p.h.G)
			p.h.af();
	}

	/**
	 * The caller must pass liquidId >= 0. Unlike LiquidTankSlot there is no empty check. scaled
	 * is in pixels, up to 58.
	 */
	protected void drawGauge(int x, int y, int line, int col, int scaled,
			int liquidId) {

		// col and line are added to x and y. The id lookup matches LiquidTankSlot: a pb.m entry if
		// present, else yr.e.
		Object content = null;
		int liquidImgIndex = 0;

		if (liquidId < pb.m.length
				&& pb.m[liquidId] != null) {
			content = pb.m[liquidId];
			liquidImgIndex = pb.m[liquidId].bN;
		} else {
			content = yr.e[liquidId];
			liquidImgIndex = yr.e[liquidId].b(0);
		}

		if (content instanceof ITextureProvider)
			MinecraftForgeClient
					.bindTexture(((ITextureProvider) content).getTextureFile());
		else
			MinecraftForgeClient.bindTexture("/terrain.png");

		int imgLine = liquidImgIndex / 16;
		int imgColumn = liquidImgIndex - imgLine * 16;
		int stripHeight, start = 0;

		// A full 58 px gauge draws strips of 16, 16, 16 and 10 at 42, 26, 10 and 0 below the top.
		// A value of 0 runs the loop once with an empty strip.
		do {
			stripHeight = 0;

			if (scaled > 16) {
				stripHeight = 16;
				scaled -= 16;
			} else {
				stripHeight = scaled;
				scaled = 0;
			}

			b(x + col, y + line + 58 - stripHeight - start,
					imgColumn * 16, imgLine * 16, 16, stripHeight);

			start += 16;
		} while (stripHeight != 0 && scaled != 0);

		// Re-bind the standard texture.
		p.p.b(p.p.b(textureFile));

		// Draw glass
		b(x + col, y + line, 176, 0, 16, 60);
	}
	
	/**
	 * Last position passed to the b override; drawGuiContainerForegroundLayer reads it, so it lags
	 * until that method has been called at least once.
	 */
	private int mouseX = 0;
	private int mouseY = 0;
	
	@Override
	protected void b(int mouseX, int mouseY, int state) {
		super.b(mouseX, mouseY, state);
		this.mouseX = mouseX;
		this.mouseY = mouseY;
	}
}
