/*
 * A fixed quantity of one liquid, named by item id and meta; a filled pipette keeps one as its
 * stack's tag.
 */
package forestry.api.liquids;

public class LiquidStack {

	public final int itemID;
	public final int amount;
	public final int itemMeta;

	public LiquidStack(int itemID, int amount, int itemMeta) {
		this.itemID = itemID;
		this.amount = amount;
		this.itemMeta = itemMeta;
	}
}
