// WorldEdit stand-in.
package com.sk89q.worldedit.function.mask;

public interface Mask2D {
}
