// WorldEdit replacement: knows Sponge schematics.
package com.sk89q.worldedit.extent.clipboard.io;

import java.io.File;

import net.sandrohc.schematic4j.SchematicLoader;
import net.sandrohc.schematic4j.schematic.SpongeSchematic;

public class ClipboardFormats {
    public static ClipboardFormat findByFile(File file) {
        try {
            // Only Sponge schematics are recognised, by loading the whole file; other formats
            // WorldEdit knows, such as MCEdit schematics, give null here.
            return SchematicLoader.load(file) instanceof SpongeSchematic ? ClipboardReader::new : null;
        } catch (Exception e) {
            return null;
        }
    }
}
