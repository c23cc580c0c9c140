/*
 * Base class for audio states: enter does nothing unless overridden, and subclasses must implement
 * handleMessage.
 */
package com.sytatec.formatconverter.util.recordutil;

public abstract class IAudioState
{

    void enter()
    {
    }

    /**
     * 处理消息的抽象方法
     */
    abstract void handleMessage(AudioStateMessage message);
}
