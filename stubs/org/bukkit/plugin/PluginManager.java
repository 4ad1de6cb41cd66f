// Stand-in for the Spigot server, see README.
package org.bukkit.plugin;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class PluginManager {
	private final List<Listener> listeners = new ArrayList<Listener>();

	/** Reads plugin.yml from the classpath, declares its commands and aliases, creates its main class and enables it. */
	@SuppressWarnings("unchecked")
	public JavaPlugin loadPlugin() throws Exception {
		// a server makes its plugins folder, in which each plugin keeps its data
		new File("plugins").mkdir();
		Map<String, Object> description;
		try (InputStream in = PluginManager.class.getResourceAsStream("/plugin.yml")) {
			description = new Yaml().load(in);
		}
		Map<String, Map<String, List<String>>> commands = (Map<String, Map<String, List<String>>>) description.get("commands");
		for (Map.Entry<String, Map<String, List<String>>> declared : commands.entrySet()) {
			PluginCommand command = new PluginCommand();
			Bukkit.getServer().commands.put(declared.getKey().toLowerCase(), command);
			if (declared.getValue() != null && declared.getValue().get("aliases") != null) {
				for (String alias : declared.getValue().get("aliases")) Bukkit.getServer().commands.put(alias.toLowerCase(), command);
			}
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
		plugin.onEnable();
		return plugin;
	}

	/**
	 * Ignores the plugin; Spigot throws if it is not enabled.
	 */
	public void registerEvents(Listener listener, Plugin plugin) {
		listeners.add(listener);
	}

	/** Hands the event to each @EventHandler method of the registered listeners that takes its type. */
	public void callEvent(Object event) {
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					try {
						method.invoke(listener, event);
					} catch (ReflectiveOperationException e) {
						e.printStackTrace();
					}
				}
			}
		}
	}
}
