// WorldEdit stand-in.
package com.sk89q.worldedit.function.operation;

import com.sk89q.worldedit.WorldEditException;

public class Operations {
    /**
     * Runs resume once, where WorldEdit keeps resuming until no next operation is returned.
     */
    public static void complete(Operation operation) throws WorldEditException { operation.resume(); }
}
