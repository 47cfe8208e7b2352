// Stand-in for Bukkit's FileConfiguration.
package org.bukkit.configuration.file;

import java.util.*;

public class FileConfiguration {
public Map<String, Object> values = new LinkedHashMap<>();
Map<String, Object> defaults = new LinkedHashMap<>();

public void set(String path, Object value) {
Map<String, Object> section = values;
String[] keys = path.split("\\.");
for (int i = 0; i < keys.length - 1; i++) section = (Map<String, Object>) section.computeIfAbsent(keys[i], k -> new LinkedHashMap<>());
section.put(keys[keys.length - 1], value);
}

/**
 * Bukkit's getters fall back to defaults for unset paths; here get never reads defaults, so they
 * count only once copyDefaults(true) copies them in.
 */
Object get(String path) {
Object value = values;
for (String key : path.split("\\.")) value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
return value;
}

public double getDouble(String path) {
Object value = get(path);
return value instanceof Number ? ((Number) value).doubleValue() : 0;
}
public String getString(String path) { return Objects.toString(get(path), null); }
public void addDefault(String path, Object value) { defaults.put(path, value); }
public FileConfiguration options() { return this; }
public void copyDefaults(boolean copy) {
if (copy) defaults.forEach((path, value) -> { if (get(path) == null) set(path, value); });
}
}
