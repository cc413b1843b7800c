package forestry.core.network;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import unnamed.Game;

public class NetProxy {

	public static final String CHANNEL = "forestry";

	/** Writes the packet's id and fields as bytes on the mod's channel into the host's send queue. */
	public static void sendToServer(PacketCoordinates packet) {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try {
			packet.writeData(new DataOutputStream(bytes));
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		Game.instance.sendQueue.add(new Game.Packet(CHANNEL, bytes.toByteArray()));
	}
}
