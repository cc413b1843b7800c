package forestry.apiculture.genetics;

/** A pair of species alleles; built from one species, it is purebred. */
public class Chromosome {

	public final AlleleBeeSpecies primary;
	public final AlleleBeeSpecies secondary;

	public Chromosome(AlleleBeeSpecies species) {
		primary = species;
		secondary = species;
	}
}
