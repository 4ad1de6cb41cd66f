// Stand-in for the Spigot server, see README.
package net.minecraft.server.v1_8_R3;

public class PacketPlayOutChat implements Packet {
	private final IChatBaseComponent component;
	private final byte type;

	/** Type 2 is the action bar, the others the chat. */
	public PacketPlayOutChat(IChatBaseComponent component, byte type) {
		this.component = component;
		this.type = type;
	}

	@Override
	public String toString() {
		return (type == 2 ? "action bar: " : "chat: ") + component.getText();
	}
}
