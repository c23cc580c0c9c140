package com.sytatec.formatconverter.model;

/**
 * A media file in a list: read from the JSON of an AudioFile, or made for a row of the device's videos.
 */
public class MusicInfo {
    private String path;
    private String name;
    private int postion;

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

    public int getPostion() {
        return postion;
    }

    public void setPostion(int postion) {
        this.postion = postion;
    }
}
