/*
 * Carries an int code and an object payload; obtain always creates a new instance.
 */
package com.sytatec.formatconverter.util.recordutil;

public class AudioStateMessage
{
    /** 消息的what */
    public int what;

    /** 消息携带的对象 */
    public Object obj;

    public static AudioStateMessage obtain()
    {
        return new AudioStateMessage();
    }
}
