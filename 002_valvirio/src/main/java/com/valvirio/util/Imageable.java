package com.valvirio.util;

import java.io.File;

/**
 * Interface indicating that an object can generate an image.
 */
public interface Imageable {
    /**
     * The caller chooses the target file; no status is returned.
     */
    void writeImage(final File file);
}
