/*
 * Stand-in for the DKPlayer library's controller base type: a FrameLayout laid over an
 * IjkVideoView by setVideoController, which hands it the player and tells it each play state.
 */
package com.dueeeke.videoplayer.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class BaseVideoController extends FrameLayout {
    protected MediaPlayerControl mediaPlayer;

    public BaseVideoController(Context context) {
        super(context);
    }

    public BaseVideoController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaPlayer(MediaPlayerControl mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
    }

    /** Called by the player on start, pause, resume and release with one of IjkVideoView's STATE_ values. */
    public void setPlayState(int playState) {
    }
}
