// Stand-in for the Spigot server, see README.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;

/** A skull block of the given owner, at whole coordinates. */
public class Block {
	private final World world;
	private final int x, y, z;
	private final String owner;

	public Block(World world, int x, int y, int z, String owner) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
		this.owner = owner;
	}

	/**
	 * Always SKULL here, unlike Bukkit's block.
	 */
	public Material getType() {
		return Material.SKULL;
	}

	public BlockState getState() {
		return (Skull) () -> owner;
	}

	public Location getLocation() {
		return new Location(world, x, y, z, 0, 0);
	}
}
