// Stand-in for the Spigot server, see README.
package net.minecraft.server.v1_8_R3;

public abstract class EntityLiving {
	private static int entityCount;
	private final int id = ++entityCount;
	double x, y, z;
	String customName;
	boolean customNameVisible, invisible;

	public int getId() { return id; }
	public void setCustomName(String name) { customName = name; }
	public void setCustomNameVisible(boolean visible) { customNameVisible = visible; }
	public void setInvisible(boolean invisible) { this.invisible = invisible; }

	/**
	 * Yaw and pitch are ignored here, unlike NMS, which stores them.
	 */
	public void setLocation(double x, double y, double z, float yaw, float pitch) {
		this.x = x;
		this.y = y;
		this.z = z;
	}
}
