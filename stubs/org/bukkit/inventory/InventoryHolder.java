// Stand-in for the Spigot server, see README.
package org.bukkit.inventory;

public interface InventoryHolder {
}
