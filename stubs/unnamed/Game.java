package unnamed;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import forestry.config.ForestryItem;
import forestry.storage.ItemBackpack;

import javax.imageio.ImageIO;

import org.lwjgl.BufferUtils;
import org.lwjgl.LWJGLException;
import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;
import org.lwjgl.opengl.GL11;

/**
 * Stand-in for the host game (its client): the parts the mod reaches, showing and closing
 * screens, and the loop that hands input to the open screen. It does not rebuild the world,
 * the server or the host's rendering.
 */
public class Game {

	public static final int WIDTH = 427;
	public static final int HEIGHT = 240;
	public static Game instance;

	public final RenderEngine p = new RenderEngine();
	public final yw h = new yw("Player");
	public final PlayerController c = new PlayerController();
	public final Settings A = new Settings();
	public final FontRenderer fontRenderer = new FontRenderer();
	public final World world = new World();
	public boolean multiplayer;
	public final List<Packet> sendQueue = new ArrayList<Packet>();
	/** The host's folder; its config/ holds the mods' settings. */
	public final File dir;
	public vp screen;

	public Game(File dir) {
		this.dir = dir;
		instance = this;
	}

	/** Opens the LWJGL window, drawing in screen pixels with y downward. */
	public static void createDisplay() throws LWJGLException {
		if (Display.isCreated())
			return;
		Display.setDisplayMode(new DisplayMode(WIDTH, HEIGHT));
		Display.create();
		GL11.glMatrixMode(GL11.GL_PROJECTION);
		GL11.glOrtho(0, WIDTH, HEIGHT, 0, 1000, 3000);
		GL11.glMatrixMode(GL11.GL_MODELVIEW);
		GL11.glTranslatef(0, 0, -2000);
		GL11.glEnable(GL11.GL_TEXTURE_2D);
	}

	/** Shows a screen, or with null closes the open one and the player's container goes back to its own. */
	public void displayScreen(vp next) {
		if (screen != null)
			screen.e();
		screen = next;
		if (next == null)
			h.ar = h.inventorySlots;
		else
			next.open(this, WIDTH, HEIGHT);
	}

	/** Draws a frame of the open screen; the font renderer then holds this frame's strings. */
	public void drawFrame(int mouseX, int mouseY) {
		fontRenderer.drawn.clear();
		GL11.glClear(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
		// The host draws screens with lighting and depth test off.
		GL11.glDisable(GL11.GL_LIGHTING);
		GL11.glDisable(GL11.GL_DEPTH_TEST);
		screen.a(mouseX, mouseY, 0F);
	}

	/** Hands LWJGL's input to the open screen and draws it, until it closes or the window does. */
	public void run() {
		List<String> shown = null;
		while (screen != null && !Display.isCloseRequested()) {
			while (screen != null && Mouse.next()) {
				int x = Mouse.getEventX() * WIDTH / Display.getWidth();
				int y = HEIGHT - Mouse.getEventY() * HEIGHT / Display.getHeight() - 1;
				if (Mouse.getEventButtonState())
					screen.mouseClicked(x, y, Mouse.getEventButton());
				else
					screen.mouseMovedOrUp(x, y, Mouse.getEventButton());
			}
			while (screen != null && Keyboard.next())
				if (Keyboard.getEventKeyState())
					screen.keyTyped(Keyboard.getEventCharacter(), Keyboard.getEventKey());
			if (screen == null)
				break;
			screen.a();
			drawFrame(Mouse.getX() * WIDTH / Display.getWidth(), HEIGHT - Mouse.getY() * HEIGHT / Display.getHeight() - 1);
			if (!fontRenderer.drawn.equals(shown)) {
				shown = new ArrayList<String>(fontRenderer.drawn);
				System.out.println("screen: " + shown);
			}
			Display.update();
			Display.sync(20);
		}
	}

	/**
	 * The example: opens the window, loads the mod, stows a picked-up cobblestone into a miner's
	 * backpack, then places and activates the machine and runs the loop until its screen closes.
	 */
	public static void main(String[] args) throws LWJGLException {
		createDisplay();
		Game game = new Game(new File("."));
		new mod_Forestry().load();
		aan backpack = new aan(ForestryItem.minerBackpack);
		game.h.ap.a(0, backpack);
		new fq(new aan(pb.cobblestone.blockID, 16, 0)).touch(game.h);
		print("inventory", game.h.ap);
		print("miner's backpack", ItemBackpack.getInventory(backpack));
		game.world.place(mod_Forestry.machine, 0, 64, 0, game.h);
		game.world.activate(0, 64, 0, game.h);
		game.run();
		Display.destroy();
	}

	private static void print(String name, io inventory) {
		for (int i = 0; i < inventory.a(); i++)
			if (inventory.k_(i) != null)
				System.out.println(name + " slot " + i + ": " + inventory.k_(i).a + " " + inventory.k_(i).a().d(inventory.k_(i)));
	}

	/** Keeps blocks and tiles by position. */
	public static class World {

		private final Map<String, pb> blocks = new HashMap<String, pb>();
		private final Map<String, kw> tiles = new HashMap<String, kw>();

		/** A player places a block. */
		public void place(pb block, int x, int y, int z, yw player) {
			blocks.put(x + "," + y + "," + z, block);
			block.onPlaced(this, x, y, z, player);
		}

		/** A player activates (right-clicks) the block there. */
		public boolean activate(int x, int y, int z, yw player) {
			pb block = blocks.get(x + "," + y + "," + z);
			return block != null && block.onActivated(this, x, y, z, player);
		}

		public void setTile(int x, int y, int z, kw tile) {
			tile.j = x;
			tile.k = y;
			tile.l = z;
			tiles.put(x + "," + y + "," + z, tile);
		}

		public kw getTile(int x, int y, int z) {
			return tiles.get(x + "," + y + "," + z);
		}
	}

	public static class RenderEngine {

		private final Map<String, Integer> textures = new HashMap<String, Integer>();

		/** Loads the PNG at that classpath path into a GL texture, once. */
		public int b(String path) {
			Integer texture = textures.get(path);
			if (texture != null)
				return texture;
			try (InputStream in = RenderEngine.class.getResourceAsStream(path)) {
				if (in == null)
					throw new IllegalStateException("missing texture " + path);
				BufferedImage image = ImageIO.read(in);
				int w = image.getWidth(), h = image.getHeight();
				ByteBuffer pixels = BufferUtils.createByteBuffer(w * h * 4);
				for (int argb : image.getRGB(0, 0, w, h, null, 0, w))
					pixels.put((byte) (argb >> 16)).put((byte) (argb >> 8)).put((byte) argb).put((byte) (argb >>> 24));
				pixels.flip();
				texture = GL11.glGenTextures();
				b(texture);
				GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_NEAREST);
				GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_NEAREST);
				GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA, w, h, 0, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, pixels);
			} catch (IOException e) {
				throw new IllegalStateException(path, e);
			}
			textures.put(path, texture);
			return texture;
		}

		/** Binds a texture. */
		public void b(int texture) {
			GL11.glBindTexture(GL11.GL_TEXTURE_2D, texture);
		}
	}

	/** Measures 6 px a character and keeps the strings it was asked to draw; it draws no glyphs. */
	public static class FontRenderer {

		public final List<String> drawn = new ArrayList<String>();

		public int a(String text) {
			return text.length() * 6;
		}

		/** With shadow. */
		public void a(String text, int x, int y, int color) {
			drawn.add(text);
		}

		public void b(String text, int x, int y, int color) {
			drawn.add(text);
		}

		/** Wrapped to a width. */
		public void a(String text, int x, int y, int width, int color) {
			drawn.add(text);
		}
	}

	/** Records the slot clicks {window, slot, button, shift 1 or 0} and the closed windows it is sent. */
	public static class PlayerController {

		public final List<int[]> clicks = new ArrayList<int[]>();
		public final List<Integer> closed = new ArrayList<Integer>();

		public aan a(int window, int slot, int button, boolean shift, yw player) {
			clicks.add(new int[] { window, slot, button, shift ? 1 : 0 });
			return null;
		}

		public void a(int window, yw player) {
			closed.add(window);
		}
	}

	public static class Settings {

		/** The inventory key. */
		public final Key s = new Key();
	}

	public static class Key {

		public int d = 18;
	}

	/** A packet on a mod's channel. */
	public static class Packet {

		public final String channel;
		public final byte[] data;

		public Packet(String channel, byte[] data) {
			this.channel = channel;
			this.data = data;
		}
	}
}
