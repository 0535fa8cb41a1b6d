/*
 * Drives the plug-in through the stub server: each test loads it from a server folder, fires drop
 * and place events by hand, and advances scheduled tasks with tick until none remain. Random rolls
 * are scripted through enable, so drops and structure choices come out fixed. Everything printed
 * goes into a buffer, so log lines can be compared exactly. Pastes are checked against the stub
 * World's string form, which lists blocks in the order they were first written.
 */
package me.solvenex.piglinstructures;

import static org.bukkit.entity.EntityType.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import org.bukkit.*;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PiglinStructuresTest {
    PiglinStructures plugin;
    ByteArrayOutputStream out = new ByteArrayOutputStream();

    {
        // JUnit's default lifecycle gives each test a new instance, so this buffer starts empty
        // for every test, and autoflush puts each printed line in it at once.
        System.setOut(new PrintStream(out, true));
    }

    /** Loads the plug-in of the test server; its random then rolls these. */
    void enable(int... rolls) throws Exception {
        plugin = (PiglinStructures) JavaPlugin.load(new File("target/test-classes/server"));
        Iterator<Integer> next = Arrays.stream(rolls).iterator();
        plugin.random = new Random() {
            // The bound is ignored and each call returns the next scripted roll; once the rolls
            // run out, the iterator throws NoSuchElementException.
            public int nextInt(int bound) { return next.next(); }
        };
    }

    @Test
    void enableWithNothingConfigured(@TempDir Path folder) throws Exception {
        Example.main(new String[] {folder.toString()});
        assertEquals("[PiglinStructures] No Structures added to Config, Disabling.\nenabled: false\n", out.toString());
        assertEquals("Structures: []\n", Files.readString(folder.resolve("plugins/PiglinStructures/config.yml")));
        assertTrue(Files.isDirectory(folder.resolve("plugins/PiglinStructures/schems")));
    }

    @Test
    void enableReadsEachStructure() throws Exception {
        enable();
        Structure tower = plugin.structures.get(1);
        assertEquals(List.of(2, "Tower", new File(plugin.schemDir, "tower.schem"), Material.GOLD_BLOCK),
                List.of(plugin.structures.size(), tower.getName(), tower.getSchematic(), tower.getMaterial()));
    }

    @Test
    void oneInFivePiglinDropsBecomesAStructureItem() throws Exception {
        enable(0, 1, 4, 0, 0);
        ItemStack item = Example.drop(plugin, PIGLIN_BRUTE);
        // The namespace is the plug-in name in lower case: the data folder
        // plugins/PiglinStructures gives piglinstructures.
        assertEquals("GOLD_BLOCK {PROTECTION_FIRE=69} [HIDE_ENCHANTS] §bTower {NamespacedKey[namespace=piglinstructures, key=structure]=Tower}",
                item.type + " " + item.enchantments + " " + item.getItemMeta().itemFlags + " " + item.getItemMeta().displayName + " " + item.getItemMeta().data);
        // Example.drop starts every item as obsidian, so obsidian here means the handler left the
        // drop as it was.
        assertEquals(Material.OBSIDIAN, Example.drop(plugin, PIGLIN).type);
        assertEquals(Material.OBSIDIAN, Example.drop(plugin, ZOMBIFIED_PIGLIN).type);
    }

    @Test
    void placedStructureItemPastesALayerEveryTwoTicks() throws Exception {
        enable(0, 0, 0, 1);
        World world = new World();
        world.put(List.of(10, 65, 20), "dirt"); // where the house has air
        plugin.callEvent(new BlockPlaceEvent(new Location(world, 10, 64, 20), Example.drop(plugin, PIGLIN)));
        plugin.structures.get(1).setSchematic(new File("missing.schem"));
        for (ItemStack item : List.of(new ItemStack(Material.GOLD_BLOCK), Example.drop(plugin, PIGLIN))) plugin.callEvent(new BlockPlaceEvent(new Location(world, 0, 0, 0), item));
        plugin.tick();
        plugin.tick();
        // World keeps first-insertion order, so the dirt stays first and the stone follows in
        // paste order.
        String bottom = "{[10, 65, 20]=dirt, [9, 64, 19]=minecraft:stone, [10, 64, 19]=minecraft:stone, [9, 64, 20]=minecraft:stone";
        assertEquals(bottom + "}", world.toString());
        while (plugin.tick()) ;
        assertEquals(bottom + ", [9, 65, 19]=minecraft:glass}", world.toString());
        assertEquals("[SchematicPaster] No File Found. Did you Delete a Schematic?\n", out.toString());
    }

    @Test
    void pasteSchematicsPastesOneOfSeveral() throws Exception {
        enable(1);
        World world = new World();
        new SchematicPaster().pasteSchematics(new File[] {null, plugin.structures.get(1).getSchematic()}, new Location(world, 5, 70, 5), plugin, plugin.random);
        // An empty array is expected to paste nothing and raise no error, even though the location
        // and random are null.
        new SchematicPaster().pasteSchematics(new File[0], null, plugin, null);
        while (plugin.tick()) ;
        assertEquals("{[5, 70, 5]=minecraft:gold_block}", world.toString());
    }
}
