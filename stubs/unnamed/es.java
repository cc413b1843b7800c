package unnamed;

/** Stand-in for the host's lightmap helper; it does nothing. */
public class es {

	public static int b;

	public static void a(int unit, float x, float y) {
	}
}
