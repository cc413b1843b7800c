/*
 * Static slots for the mod's items; each stays null until the mod's load assigns it, so read them
 * only after loading.
 */
package forestry.config;

import unnamed.yr;

/** The mod's items, created by the mod's load(). */
public class ForestryItem {

	public static yr honeyComb;
	public static yr beeDroneGE;
	public static yr pipette;

	public static yr apiaristBackpack;
	public static yr minerBackpack;
	public static yr diggerBackpack;
	public static yr foresterBackpack;
	public static yr hunterBackpack;
	public static yr adventurerBackpack;
	public static yr builderBackpack;
}
