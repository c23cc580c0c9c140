package com.sytatec.formatconverter.view;

import com.dueeeke.videoplayer.controller.MediaPlayerControl;

/**
 * 列表播放控制接口
 */
public interface ListMediaPlayerControl extends MediaPlayerControl
{

    /**
     * 播放下一条
     */
    void skipToNext();
}
