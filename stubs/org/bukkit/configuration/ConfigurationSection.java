// Stand-in for the Spigot server, see README.
package org.bukkit.configuration;

public interface ConfigurationSection {
}
