// Bukkit stand-in; also the item entity holding the stack.
package org.bukkit.inventory;

import java.util.*;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
    public Material type;
    public Map<Enchantment, Integer> enchantments = new HashMap<>();
    private ItemMeta meta = new ItemMeta();

    public ItemStack(Material type) { this.type = type; }
    public void addUnsafeEnchantment(Enchantment enchantment, int level) { enchantments.put(enchantment, level); }
    /**
     * Returns the stack's own meta, while Bukkit returns a copy that takes effect only through
     * setItemMeta.
     */
    public ItemMeta getItemMeta() { return meta; }
    public void setItemMeta(ItemMeta meta) { this.meta = meta; }

    public void setItemStack(ItemStack stack) {
        type = stack.type;
        enchantments = stack.enchantments;
        meta = stack.meta;
    }
}
