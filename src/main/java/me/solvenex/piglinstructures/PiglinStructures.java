/*
 * Loads structure definitions from the plugin config when the plugin is enabled, then registers
 * the trade listener that uses them. First it makes sure the data and schems folders exist. Then
 * each entry under Structures becomes a Structure whose schematic file is resolved inside the
 * schems folder. TradeListener reads the shared random source and structures list directly, so the
 * list is filled before the listener is registered.
 */
package me.solvenex.piglinstructures;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.bukkit.Material;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public final class PiglinStructures extends JavaPlugin {
    FileConfiguration config = getConfig();
    Random random = new Random();
    File mainDir = getDataFolder();
    File schemDir = getDataFolder().toPath().resolve("schems").toFile();
    List<Structure> structures = new ArrayList<>();


    @Override
    public void onEnable() {
        if (!mainDir.exists()) {
            mainDir.mkdir();
        }
        if (!schemDir.exists()) {
            schemDir.mkdir();
        }

        config.addDefault("Structures", new ArrayList<>());
        config.options().copyDefaults(true);
        saveConfig();

        ConfigurationSection configurationSection = config.getConfigurationSection("Structures");
        // An empty list default is not a configuration section, so a config with no structure
        // entries reaches this branch and the plugin disables itself.
        if (configurationSection == null) {
            System.out.println("[PiglinStructures] No Structures added to Config, Disabling.");
            setEnabled(false);
            return;
        }

        // Each key is read as holding name, schematic and item values; item must spell a Material
        // constant exactly for valueOf to accept it.
        for (String key : configurationSection.getKeys(false)) {
            String name = configurationSection.getString(key + ".name");
            String schematic = configurationSection.getString(key + ".schematic");
            Material item = Material.valueOf(configurationSection.getString(key + ".item"));

            if (name == null || schematic == null) continue;
            final Structure structure = new Structure();
            structure.setName(name);
            structure.setSchematic(getDataFolder().toPath().resolve("schems").resolve(schematic).toFile());
            structure.setMaterial(item);
            structures.add(structure);
        }

        getServer().getPluginManager().registerEvents(new TradeListener(this), this);
    }
}
