/*
 * A packet naming a block position, written as four big-endian ints, id, x, y and z, making 16
 * bytes in all.
 */
package forestry.core.network;

import java.io.DataOutputStream;
import java.io.IOException;

public class PacketCoordinates {

	public final int id;
	public final int posX;
	public final int posY;
	public final int posZ;

	public PacketCoordinates(int id, int posX, int posY, int posZ) {
		this.id = id;
		this.posX = posX;
		this.posY = posY;
		this.posZ = posZ;
	}

	public void writeData(DataOutputStream data) throws IOException {
		data.writeInt(id);
		data.writeInt(posX);
		data.writeInt(posY);
		data.writeInt(posZ);
	}
}
