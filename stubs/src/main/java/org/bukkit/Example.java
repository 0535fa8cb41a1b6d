// The start: loads the plug-in in a server folder, barters until a structure item drops, places it, prints the paste.
package org.bukkit;

import java.io.File;

import org.bukkit.entity.EntityType;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDropItemEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Example {
    public static void main(String[] args) throws ReflectiveOperationException {
        JavaPlugin plugin = JavaPlugin.load(new File(args[0]));
        System.out.println("enabled: " + plugin.isEnabled());
        for (int drops = 0; plugin.isEnabled() && drops < 100; drops++) {
            ItemStack item = drop(plugin, EntityType.PIGLIN);
            if (item.type == Material.OBSIDIAN) continue;
            System.out.println(item.type + " " + item.getItemMeta().displayName + " " + item.getItemMeta().data);
            World world = new World();
            plugin.callEvent(new BlockPlaceEvent(new Location(world, 0, 64, 0), item));
            while (plugin.tick()) ;
            world.forEach((position, block) -> System.out.println(position + " " + block));
            return;
        }
    }

    public static ItemStack drop(JavaPlugin plugin, EntityType type) throws ReflectiveOperationException {
        ItemStack item = new ItemStack(Material.OBSIDIAN);
        plugin.callEvent(new EntityDropItemEvent(type, item));
        return item;
    }
}
