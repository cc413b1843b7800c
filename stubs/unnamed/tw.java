package unnamed;

/** Stand-in for the host's item renderer; it draws nothing. */
public class tw {

	/** The z level. */
	public float b;

	public void a(Game.FontRenderer font, Game.RenderEngine engine, aan stack, int x, int y) {
	}

	public void b(Game.FontRenderer font, Game.RenderEngine engine, aan stack, int x, int y) {
	}
}
