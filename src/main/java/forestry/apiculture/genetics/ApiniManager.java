/*
 * When the class loads, its static block creates purebred Forest and Meadows bee species, each
 * producing honey combs, then wraps each species in a chromosome and genome.
 */
package forestry.apiculture.genetics;

import forestry.config.ForestryItem;

import unnamed.aan;

public class ApiniManager {

	static {
		AlleleBeeSpecies purebredForest = new AlleleBeeSpecies(0, true, "Forest");
		purebredForest.addProduct(new aan(ForestryItem.honeyComb), 100);

		AlleleBeeSpecies purebredMeadows = new AlleleBeeSpecies(1, true, "Meadows");
		purebredMeadows.addProduct(new aan(ForestryItem.honeyComb), 100);

		new BeeGenome(new Chromosome(purebredForest));
		new BeeGenome(new Chromosome(purebredMeadows));
	}
}
