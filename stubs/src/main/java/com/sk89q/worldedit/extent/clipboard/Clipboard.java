// WorldEdit replacement: blocks by position, and the origin; also its region.
package com.sk89q.worldedit.extent.clipboard;

import com.sk89q.worldedit.math.BlockVector3;

import java.util.Map;

public record Clipboard(Map<BlockVector3, String> blocks, BlockVector3 origin, BlockVector3 getMinimumPoint, BlockVector3 getMaximumPoint) {
    public Clipboard getRegion() { return this; }
}
