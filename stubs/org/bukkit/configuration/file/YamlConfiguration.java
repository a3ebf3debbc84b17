// Bukkit stand-in.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;

import org.yaml.snakeyaml.Yaml;

@SuppressWarnings("unchecked")
public class YamlConfiguration {
	Map<String, Object> map;
	YamlConfiguration defaults;

	YamlConfiguration(Object o) { map = o instanceof Map ? (Map<String, Object>) o : new LinkedHashMap<>(); }
	public static YamlConfiguration loadConfiguration(File file) {
		try (Reader r = new FileReader(file)) {
			return loadConfiguration(r);
		} catch (IOException e) {
			return new YamlConfiguration(null);
		}
	}
	public static YamlConfiguration loadConfiguration(Reader reader) { return new YamlConfiguration(new Yaml().load(reader)); }
	public void save(File file) throws IOException {
		try (Writer w = new FileWriter(file)) { new Yaml().dump(map, w); }
	}
	public YamlConfiguration options() { return this; }
	/**
	 * Always false in this stub; Bukkit reports the option as it was set.
	 */
	public boolean copyDefaults() { return false; }
	public void setDefaults(YamlConfiguration defaults) { this.defaults = defaults; }

	public Object get(String path) {
		Object o = map;
		for (String key : path.split("\\.")) o = o instanceof Map ? ((Map<String, Object>) o).get(key) : null;
		return o == null && defaults != null ? defaults.get(path) : o;
	}
	public String getString(String path) { Object o = get(path); return o == null ? null : o.toString(); }
	public boolean getBoolean(String path) { return Boolean.TRUE.equals(get(path)); }
	public double getDouble(String path) { Object o = get(path); return o instanceof Number ? ((Number) o).doubleValue() : 0; }
	public long getLong(String path) { return (long) getDouble(path); }
	public YamlConfiguration getConfigurationSection(String path) { Object o = get(path); return o instanceof Map ? new YamlConfiguration(o) : null; }
	/**
	 * deep is ignored: only top-level keys come back, while Bukkit with deep true also lists
	 * nested paths.
	 */
	public Set<String> getKeys(boolean deep) { return map.keySet(); }
	public void set(String path, Object value) {
		String[] keys = path.split("\\.");
		Map<String, Object> m = map;
		for (int i = 0; i < keys.length - 1; i++) m = (Map<String, Object>) m.computeIfAbsent(keys[i], k -> new LinkedHashMap<>());
		if (value == null) m.remove(keys[keys.length - 1]);
		else m.put(keys[keys.length - 1], value);
	}
}
