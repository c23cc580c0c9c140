/*
 * A callback that reports a successful recording by passing its path as a String.
 */
package com.sytatec.formatconverter.view;

public interface RecordInterface
{
    void recordSuccess(String path);
}
