package com.sytatec.formatconverter.model;

import java.io.Serializable;

/**
 * One tool of the features list: its title, the list it belongs to (0 video, else audio) and its place there.
 */
public class FeaturesModel implements Serializable {
    private String name;
    private int type;
    private int postion;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPostion() {
        return postion;
    }

    public void setPostion(int postion) {
        this.postion = postion;
    }
}
