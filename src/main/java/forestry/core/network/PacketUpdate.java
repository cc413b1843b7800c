/*
 * Serializes a payload after a 16-byte header whose coordinates are zero: then the three array
 * lengths, then the ints, the floats and the strings, in that order.
 */
package forestry.core.network;

import java.io.DataOutputStream;
import java.io.IOException;

/** A packet with a payload and no position. */
public class PacketUpdate extends PacketCoordinates {

	public final PacketPayload payload;

	public PacketUpdate(int id, PacketPayload payload) {
		super(id, 0, 0, 0);
		this.payload = payload;
	}

	@Override
	public void writeData(DataOutputStream data) throws IOException {
		super.writeData(data);
		// The lengths come before the values so that a reader knows how many of each to read.
		data.writeInt(payload.intPayload.length);
		data.writeInt(payload.floatPayload.length);
		data.writeInt(payload.stringPayload.length);
		for (int value : payload.intPayload)
			data.writeInt(value);
		for (float value : payload.floatPayload)
			data.writeFloat(value);
		// Each string goes out as a two-byte length followed by modified UTF-8 bytes.
		for (String value : payload.stringPayload)
			data.writeUTF(value);
	}
}
