// Bukkit stand-in: values read by dotted paths.
package org.bukkit.configuration;

import java.util.*;

public interface ConfigurationSection {
    Map<String, Object> values();

    default String getString(String path) {
        Object value = values();
        for (String key : path.split("\\.")) value = value instanceof Map<?, ?> map ? map.get(key) : null;
        return Objects.toString(value, null);
    }

    default ConfigurationSection getConfigurationSection(String key) { return values().get(key) instanceof Map map ? () -> map : null; }
    /**
     * The deep flag is ignored; only top-level keys come back.
     */
    default Set<String> getKeys(boolean deep) { return values().keySet(); }
}
