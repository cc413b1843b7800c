package unnamed;

import org.lwjgl.opengl.GL11;

/** Stand-in for the host's screen: the members the mod calls, drawing plain GL quads. */
public class vp {

	public Game p;
	/** Width and height. */
	public int q;
	public int r;
	public Game.FontRenderer u;
	/** The z level. */
	public float g;

	/** The host shows this screen. */
	public void open(Game game, int width, int height) {
		p = game;
		u = game.fontRenderer;
		q = width;
		r = height;
		c();
	}

	/** The host hands its input events to the open screen through these three. */
	public void mouseClicked(int x, int y, int button) {
		a(x, y, button);
	}

	public void mouseMovedOrUp(int x, int y, int button) {
		b(x, y, button);
	}

	public void keyTyped(char c, int key) {
		a(c, key);
	}

	/** Init. */
	public void c() {
	}

	/** Draws the screen. */
	public void a(int mouseX, int mouseY, float partialTicks) {
	}

	/** Mouse down. */
	protected void a(int x, int y, int button) {
	}

	/** Mouse moved or up. */
	protected void b(int x, int y, int button) {
	}

	protected void a(char c, int key) {
		if (key == 1)
			p.displayScreen(null);
	}

	/** Closed. */
	public void e() {
	}

	/** Pauses the game. */
	public boolean b() {
		return true;
	}

	/** Tick. */
	public void a() {
	}

	/** The default background. */
	public void k() {
		a(0, 0, q, r, 0xc0101010, 0xd0101010);
	}

	/** A rectangle shaded from the top colour to the bottom one. */
	protected void a(int x1, int y1, int x2, int y2, int topColor, int bottomColor) {
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		GL11.glShadeModel(GL11.GL_SMOOTH);
		GL11.glBegin(GL11.GL_QUADS);
		color(topColor);
		GL11.glVertex3f(x2, y1, g);
		GL11.glVertex3f(x1, y1, g);
		color(bottomColor);
		GL11.glVertex3f(x1, y2, g);
		GL11.glVertex3f(x2, y2, g);
		GL11.glEnd();
		GL11.glEnable(GL11.GL_TEXTURE_2D);
	}

	private static void color(int argb) {
		GL11.glColor4ub((byte) (argb >> 16), (byte) (argb >> 8), (byte) argb, (byte) (argb >>> 24));
	}

	/** A rectangle of the bound 256x256 texture. */
	protected void b(int x, int y, int texU, int texV, int w, int h) {
		float f = 1 / 256F;
		GL11.glBegin(GL11.GL_QUADS);
		GL11.glTexCoord2f(texU * f, (texV + h) * f);
		GL11.glVertex3f(x, y + h, g);
		GL11.glTexCoord2f((texU + w) * f, (texV + h) * f);
		GL11.glVertex3f(x + w, y + h, g);
		GL11.glTexCoord2f((texU + w) * f, texV * f);
		GL11.glVertex3f(x + w, y, g);
		GL11.glTexCoord2f(texU * f, texV * f);
		GL11.glVertex3f(x, y, g);
		GL11.glEnd();
	}
}
