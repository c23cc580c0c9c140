/*
 * A Serializable bean for one entry of the file picker, either an audio file or a folder
 * (isDirectory), with hasChose marking whether it is picked. Pickers hand it on as Gson JSON,
 * whose keys are the field names, so renaming path or name breaks the parsing in CutAudioActivity.
 */
package com.sytatec.formatconverter.model;

import java.io.Serializable;

/**
 * An audio file, or a folder in the file browser, as the picker lists it.
 */
public class AudioFile implements Serializable {
    private String path;
    private String name;
    private boolean hasChose;
    private boolean isDirectory;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isHasChose() {
        return hasChose;
    }

    public void setHasChose(boolean hasChose) {
        this.hasChose = hasChose;
    }

    public boolean isDirectory() {
        return isDirectory;
    }

    public void setDirectory(boolean directory) {
        isDirectory = directory;
    }
}
