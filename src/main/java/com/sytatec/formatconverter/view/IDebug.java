/*
 * A single switch whose boolean argument turns debugging on or off.
 */
package com.sytatec.formatconverter.view;

/**
 * 播放器debug接口
 */
public interface IDebug
{
    void setDebug(boolean open);
}
