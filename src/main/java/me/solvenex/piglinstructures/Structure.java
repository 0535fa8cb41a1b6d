/*
 * Holds one configured structure: its display name, the schematic file pasted when its item is
 * placed, and the material of that item. PiglinStructures fills it through the setters and
 * TradeListener reads it.
 */
package me.solvenex.piglinstructures;

import java.io.File;

import org.bukkit.Material;

public class Structure {

    File schematic;
    String name;
    Material itemMaterial;

    public void setSchematic(File schematic) {
        this.schematic = schematic;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMaterial(Material material) {
        this.itemMaterial = material;
    }

    public File getSchematic() {
        return schematic;
    }

    public String getName() {
        return name;
    }

    public Material getMaterial() {
        return itemMaterial;
    }
}
