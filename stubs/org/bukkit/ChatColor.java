// Stand-in for the Spigot server, see README.
package org.bukkit;

public enum ChatColor {
	DARK_RED;

	@Override
	public String toString() {
		return "§4";
	}
}
