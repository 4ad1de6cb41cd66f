// Stand-in for the Spigot server, see README.
package org.bukkit;

public enum Sound {
	BAT_HURT
}
