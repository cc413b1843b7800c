package unnamed;

/** Stand-in for the host's tile entity: j, k, l are its x, y, z. */
public class kw {

	public int j;
	public int k;
	public int l;
}
