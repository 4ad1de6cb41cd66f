// Stand-in for the Spigot server, see README.
package org.bukkit.craftbukkit.v1_8_R3;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Item;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.Vector;

public class CraftWorld implements World {
	private final String name;
	private final net.minecraft.server.v1_8_R3.World handle = new net.minecraft.server.v1_8_R3.World();
	private int items;

	public CraftWorld(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public net.minecraft.server.v1_8_R3.World getHandle() {
		return handle;
	}

	/** The item stays where it drops (the stand-in moves nothing); its drop and removal are printed. */
	public Item dropItem(final Location location, ItemStack stack) {
		final int id = ++items;
		System.out.println("[" + name + "] item #" + id + " " + stack + " dropped at " + location);
		return new Item() {
			public Location getLocation() {
				return location;
			}

			// Pickup delay and velocity are ignored here, unlike Bukkit's item.
			public void setPickupDelay(int ticks) {
			}

			public void setVelocity(Vector velocity) {
			}

			public void remove() {
				System.out.println("[" + name + "] item #" + id + " removed");
			}
		};
	}
}
