package unnamed;

import forestry.apiculture.ItemBeeGE;
import forestry.apiculture.genetics.ApiniManager;
import forestry.config.ForestryItem;
import forestry.core.BlockMachine;
import forestry.core.ItemPipette;
import forestry.core.config.Config;
import forestry.storage.ItemBackpack;
import forestry.storage.PickupHandler;

import forge.MinecraftForge;

import java.io.File;

/** The mod class that the host loads. */
public class mod_Forestry extends BaseMod {

	public static BlockMachine machine;

	@Override
	public void load() {
		Config.load(new File(Game.instance.dir, "config/forestry.cfg"));

		ForestryItem.honeyComb = new yr(5000, "Honey Comb");
		ForestryItem.beeDroneGE = new ItemBeeGE(5001, "Drone");
		ForestryItem.pipette = new ItemPipette(5002, "Pipette");

		ForestryItem.apiaristBackpack = new ItemBackpack(5010, "Apiarist's Backpack");
		// stone, cobblestone, gold, iron and coal ore, coal, redstone
		ForestryItem.minerBackpack = new ItemBackpack(5011, "Miner's Backpack", 1, 4, 14, 15, 16, 263, 331);
		// dirt, sand, gravel, clay, clay ball
		ForestryItem.diggerBackpack = new ItemBackpack(5012, "Digger's Backpack", 3, 12, 13, 82, 337);
		// sapling, log, leaves, apple
		ForestryItem.foresterBackpack = new ItemBackpack(5013, "Forester's Backpack", 6, 17, 18, 260);
		// string, feather, gunpowder, leather, bone
		ForestryItem.hunterBackpack = new ItemBackpack(5014, "Hunter's Backpack", 287, 288, 289, 334, 352);
		// arrow, slimeball, ender pearl
		ForestryItem.adventurerBackpack = new ItemBackpack(5015, "Adventurer's Backpack", 262, 341, 368);
		// planks, glass, bricks, stone bricks
		ForestryItem.builderBackpack = new ItemBackpack(5016, "Builder's Backpack", 5, 20, 45, 98);

		machine = new BlockMachine(150, "Machine");

		MinecraftForge.registerPickupHandler(new PickupHandler());
		new ApiniManager();
	}
}
