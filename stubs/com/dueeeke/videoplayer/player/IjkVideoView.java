/*
 * Stand-in for the DKPlayer library's video view: a plain FrameLayout that renders no picture.
 * It keeps its URL, title, settings and controller, its play state and its position, which moves
 * on with the clock while it plays and stops at the file's duration (read with ffprobe through
 * the RxFFmpeg stand-in's AudioVideoUtils). Times are in milliseconds.
 */
package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.net.Uri;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.controller.BaseVideoController;
import com.dueeeke.videoplayer.controller.MediaPlayerControl;

import io.microshow.rxffmpeg.AudioVideoUtils;

public class IjkVideoView extends FrameLayout implements MediaPlayerControl {
    public static final int STATE_IDLE = 0;
    public static final int STATE_PLAYING = 1;
    public static final int STATE_PAUSED = 2;

    private String url;
    private String title;
    private PlayerConfig playerConfig;
    private BaseVideoController videoController;
    private int state = STATE_IDLE;
    /** Position when play last started, paused or sought. */
    private long position;
    /** Uptime at which play last started. */
    private long playingSince;
    /** -1 until read. */
    private long duration = -1;

    public IjkVideoView(Context context) {
        super(context);
    }

    public IjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public synchronized void setUrl(String url) {
        this.url = url;
        duration = -1;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPlayerConfig(PlayerConfig playerConfig) {
        this.playerConfig = playerConfig;
    }

    public void setVideoController(BaseVideoController controller) {
        if (videoController != null) {
            removeView(videoController);
        }
        videoController = controller;
        if (controller != null) {
            controller.setMediaPlayer(this);
            addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    /** Plays on from the current position. */
    @Override
    public synchronized void start() {
        playingSince = SystemClock.uptimeMillis();
        setState(STATE_PLAYING);
    }

    @Override
    public synchronized void pause() {
        if (state == STATE_PLAYING) {
            position = getCurrentPosition();
            setState(STATE_PAUSED);
        }
    }

    /** Plays on after a pause; does nothing otherwise. */
    public synchronized void resume() {
        if (state == STATE_PAUSED) {
            start();
        }
    }

    /** Plays again from the start. */
    public synchronized void retry() {
        position = 0;
        start();
    }

    @Override
    public synchronized void seekTo(long position) {
        this.position = position;
        playingSince = SystemClock.uptimeMillis();
    }

    public synchronized void release() {
        position = 0;
        setState(STATE_IDLE);
    }

    @Override
    public synchronized boolean isPlaying() {
        return state == STATE_PLAYING && (getDuration() <= 0 || getCurrentPosition() < getDuration());
    }

    @Override
    public synchronized long getCurrentPosition() {
        long current = state == STATE_PLAYING ? position + SystemClock.uptimeMillis() - playingSince : position;
        return getDuration() > 0 ? Math.min(current, getDuration()) : current;
    }

    /** 0 when there is no URL or ffprobe cannot read the file. */
    @Override
    public synchronized long getDuration() {
        if (duration < 0) {
            duration = url == null ? 0 : AudioVideoUtils.getDuration(
                    "file".equals(Uri.parse(url).getScheme()) ? Uri.parse(url).getPath() : url);
        }
        return duration;
    }

    private void setState(int state) {
        this.state = state;
        if (videoController != null) {
            videoController.setPlayState(state);
        }
    }
}
