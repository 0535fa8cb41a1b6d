// Bukkit stand-in; also the persistent data container.
package org.bukkit.inventory.meta;

import java.util.*;

import org.bukkit.NamespacedKey;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.persistence.PersistentDataType;

public class ItemMeta {
    public String displayName;
    public final Set<ItemFlag> itemFlags = new HashSet<>();
    public final Map<NamespacedKey, Object> data = new HashMap<>();

    public void setDisplayName(String name) { displayName = name; }
    /**
     * Lore is dropped here, while Bukkit's ItemMeta stores it.
     */
    public void setLore(List<String> lines) {}
    public void addItemFlags(ItemFlag... flags) { itemFlags.addAll(List.of(flags)); }
    public ItemMeta getPersistentDataContainer() { return this; }
    public <Z> void set(NamespacedKey key, PersistentDataType<Z> type, Z value) { data.put(key, value); }
    public <Z> Z get(NamespacedKey key, PersistentDataType<Z> type) { return type.getComplexType().cast(data.get(key)); }
}
