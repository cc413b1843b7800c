/*
 * The bee item, and the check the apiarist backpack uses so that it takes only bees.
 */
package forestry.apiculture;

import unnamed.aan;
import unnamed.yr;

public class ItemBeeGE extends yr {

	public ItemBeeGE(int id, String name) {
		super(id, name);
	}

	public static boolean isBee(aan stack) {
		return stack.a() instanceof ItemBeeGE;
	}
}
