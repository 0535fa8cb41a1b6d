// Bukkit stand-in; the dropped item is its stack.
package org.bukkit.event.entity;

import org.bukkit.entity.EntityType;
import org.bukkit.inventory.ItemStack;

public record EntityDropItemEvent(EntityType getEntityType, ItemStack getItemDrop) {
}
