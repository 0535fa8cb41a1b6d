/*
 * Pastes a schematic into the world one horizontal layer at a time, from the lowest Y upward.
 * pasteSchematics picks one file at random and passes it to pasteSchematic. pasteSchematic reads
 * the file into a WorldEdit clipboard and starts a repeating Bukkit task. Each run of that task
 * pastes only the clipboard blocks at the current Y level, skipping air, toward the given
 * location.
 */
package me.solvenex.piglinstructures;

import com.sk89q.worldedit.EditSession;
import com.sk89q.worldedit.WorldEdit;
import com.sk89q.worldedit.WorldEditException;
import com.sk89q.worldedit.bukkit.BukkitAdapter;
import com.sk89q.worldedit.extent.clipboard.Clipboard;
import com.sk89q.worldedit.extent.clipboard.io.ClipboardFormat;
import com.sk89q.worldedit.extent.clipboard.io.ClipboardFormats;
import com.sk89q.worldedit.extent.clipboard.io.ClipboardReader;
import com.sk89q.worldedit.function.mask.Mask;
import com.sk89q.worldedit.function.mask.Mask2D;
import com.sk89q.worldedit.function.operation.Operation;
import com.sk89q.worldedit.function.operation.Operations;
import com.sk89q.worldedit.math.BlockVector3;
import com.sk89q.worldedit.session.ClipboardHolder;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Random;

import javax.annotation.Nullable;

import org.bukkit.Location;
import org.bukkit.plugin.Plugin;
import org.bukkit.scheduler.BukkitRunnable;

public class SchematicPaster {
    public void pasteSchematics(File[] schematics, Location location, Plugin plugin, Random random) {
        // If there are no schematics, return
        if (schematics.length == 0) return;
        // Get random schematic
        final File schematic = schematics[random.nextInt(schematics.length)];
        // Paste the schematic
        pasteSchematic(schematic, location, plugin);
    }

    public void pasteSchematic(File schematic, Location location, Plugin plugin) {
        // The format is chosen from the file itself; null means no known clipboard format matched
        // it.
        final ClipboardFormat format = ClipboardFormats.findByFile(schematic);
        if (format == null) {
            System.out.println("[SchematicPaster] No File Found. Did you Delete a Schematic?");
            return;
        }
        Clipboard clipboard;
        // The whole clipboard is read on the calling thread before the timer starts, so every
        // later run works from this one in-memory copy.
        try (ClipboardReader reader = format.getReader(new FileInputStream(schematic))) {
            clipboard = reader.read();
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }

        // Create task
        new BukkitRunnable() {
            // Starts one below the region's lowest Y because run increments first. For a region
            // spanning Y 10 to 12, the runs paste 10, 11 and 12.
            int y = clipboard.getRegion().getMinimumPoint().getY() - 1;

            @Override
            public void run() {
                y++;

                // With a top of 12, the fourth run sees 13 and cancels the timer.
                if (y > clipboard.getRegion().getMaximumPoint().getY()) {
                    cancel();
                }

                // Check if World is Null
                if (location.getWorld() == null) {
                    System.out.println("[SchematicPaster] World Not Found");
                    return;
                }

                // Each run opens its own edit session, and closing it in try-with-resources
                // flushes that layer's blocks. Entities are copied only on the top-layer pass, so
                // they are pasted once rather than once per layer.
                try (EditSession editSession = WorldEdit.getInstance().newEditSession(BukkitAdapter.adapt(location.getWorld()))) {
                    // Create operation
                    final Operation operation = new ClipboardHolder(clipboard)
                            .createPaste(editSession)
                            .to(BlockVector3.at(location.getX(), location.getY(), location.getZ()))
                            .ignoreAirBlocks(true)
                            .copyEntities(y == clipboard.getRegion().getMaximumPoint().getY())
                            .maskSource(new Mask() {
                                @Override
                                public boolean test(BlockVector3 vector) {
                                    // The source mask keeps only blocks whose Y equals the current
                                    // layer, which is what limits each run to one slice.
                                    return vector.getY() == y;
                                }

                                @Nullable
                                @Override
                                public Mask2D toMask2D() {
                                    // This per-layer mask has no two-dimensional form.
                                    return null;
                                }
                            })
                            .build();

                    // Operate
                    Operations.complete(operation);
                } catch (WorldEditException e) {
                    e.printStackTrace();
                }
            }
            // Run every two ticks
        }.runTaskTimer(plugin, 0, 2L);
    }
}
