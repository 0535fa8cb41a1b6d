// WorldEdit replacement: reads Sponge schematics with schematic4j.
package com.sk89q.worldedit.extent.clipboard.io;

import com.sk89q.worldedit.extent.clipboard.Clipboard;
import com.sk89q.worldedit.math.BlockVector3;

import java.io.*;
import java.util.*;

import net.sandrohc.schematic4j.SchematicLoader;
import net.sandrohc.schematic4j.schematic.SpongeSchematic;

/**
 * A record here, where WorldEdit's ClipboardReader is an interface with a reader per format; this
 * one reads only Sponge schematics.
 */
public record ClipboardReader(InputStream in) implements Closeable {
    public Clipboard read() throws IOException {
        try {
            SpongeSchematic s = (SpongeSchematic) SchematicLoader.load(in);
            BlockVector3 min = new BlockVector3(s.offset().x, s.offset().y, s.offset().z);
            Map<String, Object> meta = s.metadata().extra;
            Map<BlockVector3, String> blocks = new LinkedHashMap<>();
            // Only each block's name is kept, so no entities or biomes are read, which WorldEdit's
            // Sponge reader also loads.
            s.blocks().forEach(b -> blocks.put(min.add(b.left.x, b.left.y, b.left.z), b.right.name));
            return new Clipboard(blocks, meta.containsKey("WEOffsetX") ? min.add(-(int) meta.get("WEOffsetX"), -(int) meta.get("WEOffsetY"),
                    -(int) meta.get("WEOffsetZ")) : min, min, min.add(s.width() - 1, s.height() - 1, s.length() - 1));
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    @Override
    public void close() throws IOException { in.close(); }
}
