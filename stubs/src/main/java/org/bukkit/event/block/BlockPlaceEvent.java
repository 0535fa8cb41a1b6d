// Bukkit stand-in.
package org.bukkit.event.block;

import org.bukkit.Location;
import org.bukkit.inventory.ItemStack;

/**
 * getBlockPlaced gives a Location here, where Bukkit's gives a Block.
 */
public record BlockPlaceEvent(Location getBlockPlaced, ItemStack getItemInHand) {
}
