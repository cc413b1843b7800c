/*
 * A bee genome holding just its species chromosome.
 */
package forestry.apiculture.genetics;

public class BeeGenome {

	public final Chromosome species;

	public BeeGenome(Chromosome species) {
		this.species = species;
	}
}
