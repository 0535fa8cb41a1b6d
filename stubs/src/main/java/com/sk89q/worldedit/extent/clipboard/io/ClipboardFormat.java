// WorldEdit stand-in.
package com.sk89q.worldedit.extent.clipboard.io;

import java.io.InputStream;

public interface ClipboardFormat {
    /**
     * Declares no IOException here, unlike WorldEdit's getReader, which does.
     */
    ClipboardReader getReader(InputStream inputStream);
}
