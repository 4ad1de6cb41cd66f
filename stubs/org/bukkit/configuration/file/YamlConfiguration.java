// Stand-in for the Spigot server, see README.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.InvalidConfigurationException;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.error.YAMLException;

/** Nested maps under dotted paths; SnakeYAML reads and writes the files. */
public class YamlConfiguration implements ConfigurationSection {
	private Map<String, Object> map = new LinkedHashMap<String, Object>();

	/** A missing file gives an empty configuration; an unreadable one is reported and left empty. */
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration cfg = new YamlConfiguration();
		try {
			cfg.load(file);
		} catch (FileNotFoundException e) {
		} catch (IOException | InvalidConfigurationException e) {
			// Printed to standard error here; Bukkit logs it as severe through the server logger.
			e.printStackTrace();
		}
		return cfg;
	}

	@SuppressWarnings("unchecked")
	public void load(File file) throws IOException, InvalidConfigurationException {
		try (Reader in = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
			Object root = new Yaml().load(in);
			if (root != null && !(root instanceof Map)) throw new InvalidConfigurationException(file + " holds no map");
			map = root == null ? new LinkedHashMap<String, Object>() : (Map<String, Object>) root;
		} catch (YAMLException e) {
			throw new InvalidConfigurationException(e.getMessage());
		}
	}

	public void save(File file) throws IOException {
		if (file.getParentFile() != null) file.getParentFile().mkdirs();
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try (Writer out = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
			new Yaml(options).dump(map, out);
		}
	}

	/** The map that holds the last key of the path; with create, missing maps on the way are made. */
	@SuppressWarnings("unchecked")
	private Map<String, Object> parent(String[] keys, boolean create) {
		Map<String, Object> at = map;
		for (int i = 0; i < keys.length - 1 && at != null; i++) {
			Object next = at.get(keys[i]);
			if (!(next instanceof Map) && create) at.put(keys[i], next = new LinkedHashMap<String, Object>());
			at = next instanceof Map ? (Map<String, Object>) next : null;
		}
		return at;
	}

	private Object get(String path) {
		String[] keys = path.split("\\.");
		Map<String, Object> at = parent(keys, false);
		return at == null ? null : at.get(keys[keys.length - 1]);
	}

	public void set(String path, Object value) {
		String[] keys = path.split("\\.");
		// A null value is kept as a key holding null, while Bukkit's set removes the key.
		parent(keys, true).put(keys[keys.length - 1], value);
	}

	public int getInt(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	@SuppressWarnings("unchecked")
	public ConfigurationSection getConfigurationSection(String path) {
		Object value = get(path);
		if (!(value instanceof Map)) return null;
		YamlConfiguration section = new YamlConfiguration();
		section.map = (Map<String, Object>) value;
		return section;
	}
}
