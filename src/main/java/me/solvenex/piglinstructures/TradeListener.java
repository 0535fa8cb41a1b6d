/*
 * Turns some items dropped by piglins and piglin brutes into structure items, and pastes the
 * matching schematic when such an item is placed as a block. onPiglinTrade replaces the drop with
 * an item of a random Structure's material, tagged with that structure's name in persistent data.
 * onBlockPlaced reads the tag back and finds the structure by name, taking the first match. The
 * name tag is the only link between the two handlers.
 */
package me.solvenex.piglinstructures;

import org.bukkit.NamespacedKey;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.EntityType;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDropItemEvent;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.PersistentDataType;

public class TradeListener implements Listener {
    private final PiglinStructures piglinStructures;
    public TradeListener(PiglinStructures piglinStructures) {
        this.piglinStructures = piglinStructures;
    }

    @EventHandler
    public void onPiglinTrade(EntityDropItemEvent event) {
        // Return if Entity is not Piglin
        if (event.getEntityType() != EntityType.PIGLIN && event.getEntityType() != EntityType.PIGLIN_BRUTE) return;
        // Continue only on a 1 in 5 chance
        if (piglinStructures.random.nextInt(5) != 0) return;
        // Checked before indexing, because nextInt rejects a bound of zero.
        if (piglinStructures.structures.isEmpty()) return;

        // Get random structure
        final Structure structure = piglinStructures.structures.get(piglinStructures.random.nextInt(piglinStructures.structures.size()));

        // Create Item
        final ItemStack item = new ItemStack(structure.getMaterial());
        // HIDE_ENCHANTS is added below, so this enchantment does not appear on the item.
        item.addUnsafeEnchantment(Enchantment.PROTECTION_FIRE, 69);
        ItemMeta meta = item.getItemMeta();
        if (meta != null) {
            meta.setLore(null);
        }
        assert meta != null;
        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        meta.setDisplayName("§b" + structure.getName());
        // Must match the key built in onBlockPlaced, the same plugin and the string structure, or
        // placed items would not be recognised.
        final NamespacedKey key = new NamespacedKey(piglinStructures, "structure");
        meta.getPersistentDataContainer().set(key, PersistentDataType.STRING, structure.getName());

        // Replace the dropped item
        item.setItemMeta(meta);
        event.getItemDrop().setItemStack(item);
    }

    @EventHandler
    public void onBlockPlaced(BlockPlaceEvent event) {
        if (event.getItemInHand().getItemMeta() == null) return;
        final NamespacedKey key = new NamespacedKey(piglinStructures, "structure");
        // Blocks placed from items without this tag give null here and are ignored.
        final String structureName = event.getItemInHand().getItemMeta().getPersistentDataContainer().get(key, PersistentDataType.STRING);
        if (structureName == null) return;

        for (final Structure structure : piglinStructures.structures) {
            // If name matches, paste schematic
            if (!structure.getName().equals(structureName)) continue;
            // The paste is anchored at the placed block's location and continues over later ticks
            // after this handler returns.
            new SchematicPaster().pasteSchematic(structure.getSchematic(), event.getBlockPlaced().getLocation(), piglinStructures);
            return;
        }

    }


}
