package com.sytatec.formatconverter.event;

/**
 * Posted on EventBus when a video tool has exported a file (type 0).
 */
public class ExportEvent {
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
