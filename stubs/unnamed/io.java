package unnamed;

/** Stand-in for the host's inventory type. */
public interface io {

	/** The number of slots. */
	int a();

	aan k_(int slot);

	void a(int slot, aan stack);
}
