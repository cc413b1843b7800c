/*
 * Bee species register themselves by uid in a static map when constructed, so get finds any
 * species built so far. A later species with the same uid replaces the earlier one in the map.
 * Products keep the order in which they were added.
 */
package forestry.apiculture.genetics;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.aan;

public class AlleleBeeSpecies {

	private static final Map<Integer, AlleleBeeSpecies> speciesByUid = new HashMap<Integer, AlleleBeeSpecies>();

	public final int uid;
	public final boolean dominant;
	public final String name;
	/** Each product with its chance. */
	public final Map<aan, Integer> products = new LinkedHashMap<aan, Integer>();

	public AlleleBeeSpecies(int uid, boolean dominant, String name) {
		this.uid = uid;
		this.dominant = dominant;
		this.name = name;
		speciesByUid.put(uid, this);
	}

	public void addProduct(aan product, int chance) {
		products.put(product, chance);
	}

	/**
	 * Null for a uid that no species has registered.
	 */
	public static AlleleBeeSpecies get(int uid) {
		return speciesByUid.get(uid);
	}
}
