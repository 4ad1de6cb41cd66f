// Stand-in for the Spigot server, see README.
package org.bukkit;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {
	private static final Server server = new Server();

	public static Server getServer() {
		return server;
	}

	public static BukkitScheduler getScheduler() {
		return server.scheduler;
	}

	public static Inventory createInventory(InventoryHolder owner, int size, String title) {
		// The owner is ignored here, while Bukkit keeps it as the holder.
		return new Inventory(size, title);
	}
}
