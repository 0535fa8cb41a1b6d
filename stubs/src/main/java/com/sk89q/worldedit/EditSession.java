// WorldEdit replacement: writes its changes into the world when closed.
package com.sk89q.worldedit;

import com.sk89q.worldedit.math.BlockVector3;

import java.util.*;

import org.bukkit.World;

public record EditSession(World world, Map<BlockVector3, String> changes) implements AutoCloseable {
    public void setBlock(BlockVector3 position, String block) { changes.put(position, block); }

    @Override
    public void close() { changes.forEach((p, block) -> world.put(List.of(p.x(), p.y(), p.z()), block)); }
}
