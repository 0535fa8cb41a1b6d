// Bukkit stand-in: values with defaults; also its own options().
package org.bukkit.configuration.file;

import java.util.Map;

import org.bukkit.configuration.ConfigurationSection;

public record FileConfiguration(Map<String, Object> values, Map<String, Object> defaults) implements ConfigurationSection {
    /**
     * Dotted paths stay flat keys here, not nested sections as in Bukkit.
     */
    public void addDefault(String path, Object value) { defaults.put(path, value); }
    public FileConfiguration options() { return this; }
    public void copyDefaults(boolean copy) { if (copy) defaults.forEach(values::putIfAbsent); }
}
