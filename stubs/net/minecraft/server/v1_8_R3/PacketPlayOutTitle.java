// Stand-in for the Spigot server, see README.
package net.minecraft.server.v1_8_R3;

public class PacketPlayOutTitle implements Packet {
	public enum EnumTitleAction {
		/**
		 * Only TITLE here; the real enum has more actions.
		 */
		TITLE
	}

	private final EnumTitleAction action;
	private final IChatBaseComponent component;

	public PacketPlayOutTitle(EnumTitleAction action, IChatBaseComponent component) {
		this.action = action;
		this.component = component;
	}

	@Override
	public String toString() {
		return action.name().toLowerCase() + ": " + component.getText();
	}
}
