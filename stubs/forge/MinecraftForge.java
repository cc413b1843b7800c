package forge;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Forge's registry of pickup handlers. */
public class MinecraftForge {

	public static final List<IPickupHandler> pickupHandlers = new ArrayList<IPickupHandler>();

	public static void registerPickupHandler(IPickupHandler handler) {
		pickupHandlers.add(handler);
	}
}
