// Stand-in for the Spigot server, see README.
package net.minecraft.server.v1_8_R3;

public class PacketPlayOutSpawnEntityLiving implements Packet {
	private final EntityLiving entity;

	/**
	 * Keeps the entity itself, while the real packet copies its fields at once.
	 */
	public PacketPlayOutSpawnEntityLiving(EntityLiving entity) {
		this.entity = entity;
	}

	@Override
	public String toString() {
		return "spawn #" + entity.getId() + " " + entity.getClass().getSimpleName() + (entity.invisible ? " invisible" : "")
				+ (entity.customNameVisible ? " named '" + entity.customName + "'" : "") + " at " + entity.x + " " + entity.y + " " + entity.z;
	}
}
