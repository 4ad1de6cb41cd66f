// Stand-in for the Spigot server, see README.
package org.bukkit.event.block;

public enum Action {
	RIGHT_CLICK_BLOCK
}
