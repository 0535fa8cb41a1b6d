// Bukkit stand-in; a block is its location.
package org.bukkit;

public record Location(World getWorld, double getX, double getY, double getZ) {
    public Location getLocation() { return this; }
}
