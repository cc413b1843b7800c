/*
 * Fixed-size arrays of ints, floats and strings carried by an update packet, sized at
 * construction.
 */
package forestry.core.network;

public class PacketPayload {

	public final int[] intPayload;
	public final float[] floatPayload;
	public final String[] stringPayload;

	public PacketPayload(int ints, int floats, int strings) {
		intPayload = new int[ints];
		floatPayload = new float[floats];
		stringPayload = new String[strings];
	}
}
