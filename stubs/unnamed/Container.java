package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the host's container: the slots of an open inventory screen. */
public class Container {

	/** The slots, numbered in the order they were added. */
	public List<yu> e = new ArrayList<yu>();
	/** The window id. */
	public int f;

	public void addSlot(yu slot) {
		slot.c = e.size();
		e.add(slot);
	}

	/** Called when the container is closed. */
	public void a(yw player) {
	}
}
