// Stand-in for the Spigot server, see README.
package org.bukkit.plugin;

public interface Plugin {
}
