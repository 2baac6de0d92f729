/*
 * Immutable pair of a file and its view type. The constructor checks neither for null nor whether
 * viewType is in range.
 */
package com.prilania.master.entitys;

import java.io.File;

/** A local media file; viewType 0 picture, 1 video, 2 audio. */
public class FileEntity {
    private final File file;
    private final int viewType;

    public FileEntity(File file, int viewType) {
        this.file = file;
        this.viewType = viewType;
    }

    public File getFile() {
        return file;
    }

    public int getViewType() {
        return viewType;
    }
}
