// Bukkit stand-in.
package org.bukkit;

public enum Material {
    OBSIDIAN, DIAMOND_BLOCK, GOLD_BLOCK
}
