// Stand-in for the Spigot server, see README.
package net.minecraft.server.v1_8_R3;

/** Prints each packet sent to the player. */
public class PlayerConnection {
	private final String name;

	public PlayerConnection(String name) {
		this.name = name;
	}

	public void sendPacket(Packet packet) {
		System.out.println("[" + name + "] " + packet);
	}
}
