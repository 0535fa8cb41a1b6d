// WorldEdit replacement.
package com.sk89q.worldedit;

import java.util.LinkedHashMap;

import org.bukkit.World;

public class WorldEdit {
    /**
     * Each call builds a new instance here, unlike WorldEdit, whose getInstance returns one shared
     * instance.
     */
    public static WorldEdit getInstance() { return new WorldEdit(); }
    public EditSession newEditSession(World world) { return new EditSession(world, new LinkedHashMap<>()); }
}
