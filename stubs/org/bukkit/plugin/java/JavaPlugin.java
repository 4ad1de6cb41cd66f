// Stand-in for the Spigot server, see README.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
	public void onEnable() {
	}

	public Server getServer() {
		return Bukkit.getServer();
	}

	/**
	 * Skips Bukkit's check that this plugin owns the command.
	 */
	public PluginCommand getCommand(String name) {
		return getServer().commands.get(name.toLowerCase());
	}
}
