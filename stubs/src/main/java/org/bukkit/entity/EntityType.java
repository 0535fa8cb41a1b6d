// Bukkit stand-in.
package org.bukkit.entity;

public enum EntityType {
    /**
     * Only these three entity types exist here.
     */
    PIGLIN, PIGLIN_BRUTE, ZOMBIFIED_PIGLIN
}
