package unnamed;

/** Stand-in for the host's item lighting switch; it does nothing. */
public class tf {

	public static void a() {
	}

	public static void c() {
	}
}
