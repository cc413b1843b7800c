package unnamed;

/** Stand-in for the host's mod base class: the host calls load() on each mod. */
public abstract class BaseMod {

	public abstract void load();
}
