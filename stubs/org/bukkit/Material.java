// Stand-in for the Spigot server, see README.
package org.bukkit;

public enum Material {
	SKULL, SKULL_ITEM, STAINED_GLASS_PANE, GOLD_BOOTS, COOKIE, GOLD_INGOT
}
