// WorldEdit replacement; also the builder of its paste.
package com.sk89q.worldedit.session;

import com.sk89q.worldedit.EditSession;
import com.sk89q.worldedit.extent.clipboard.Clipboard;
import com.sk89q.worldedit.function.mask.Mask;
import com.sk89q.worldedit.function.operation.Operation;
import com.sk89q.worldedit.math.BlockVector3;

public class ClipboardHolder {
    private final Clipboard clipboard;
    private EditSession session;
    private BlockVector3 to;
    private boolean ignoreAir;
    private Mask mask;

    public ClipboardHolder(Clipboard clipboard) { this.clipboard = clipboard; }
    public ClipboardHolder createPaste(EditSession session) { this.session = session; return this; }
    public ClipboardHolder to(BlockVector3 to) { this.to = to; return this; }
    public ClipboardHolder ignoreAirBlocks(boolean ignoreAir) { this.ignoreAir = ignoreAir; return this; }
    /**
     * The argument is ignored here, so entities are never pasted, unlike WorldEdit.
     */
    public ClipboardHolder copyEntities(boolean copy) { return this; }
    public ClipboardHolder maskSource(Mask mask) { this.mask = mask; return this; }

    public Operation build() {
        BlockVector3 o = clipboard.origin();
        return () -> clipboard.blocks().forEach((p, block) -> {
            // Without maskSource the mask is null and this throws, where WorldEdit's builder
            // pastes unmasked.
            if (mask.test(p) && !(ignoreAir && block.equals("minecraft:air"))) session.setBlock(to.add(p.x() - o.x(), p.y() - o.y(), p.z() - o.z()), block);
        });
    }
}
