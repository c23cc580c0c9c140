package com.sytatec.formatconverter.event;

/**
 * Posted on EventBus when a tool has its result, so that the screens that led to it close.
 */
public class FinishEvent {
    private final boolean shouldFinish;

    public FinishEvent(boolean shouldFinish) {
        this.shouldFinish = shouldFinish;
    }

    public boolean shouldFinish() {
        return shouldFinish;
    }
}
