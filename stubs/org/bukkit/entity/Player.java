// Stand-in for the Spigot server, see README.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public interface Player extends CommandSender {
	boolean isSneaking();

	Location getLocation();

	Inventory getInventory();

	/**
	 * Void here, while Bukkit's returns an InventoryView.
	 */
	void openInventory(Inventory inventory);

	void closeInventory();

	void playSound(Location location, Sound sound, float volume, float pitch);
}
