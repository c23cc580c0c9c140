/*
 * Stand-in for the RxFFmpeg library's player view: a plain FrameLayout that renders no picture.
 * It keeps the path it plays, whether it plays, and its position, which moves on with the clock
 * while it plays and stops at the file's duration (read with ffprobe through AudioVideoUtils).
 */
package io.microshow.rxffmpeg.player;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import io.microshow.rxffmpeg.AudioVideoUtils;

public class RxFFmpegPlayerView extends FrameLayout {
    private String path;
    /** Position in ms when play last started or paused. */
    private long position;
    /** Uptime at which play last started, -1 while not playing. */
    private long playingSince = -1;
    /** Duration in ms, -1 until read. */
    private long duration = -1;

    public RxFFmpegPlayerView(Context context) {
        super(context);
    }

    public RxFFmpegPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Plays the file at path from its start. */
    public synchronized void play(String path) {
        this.path = path;
        duration = -1;
        position = 0;
        playingSince = SystemClock.uptimeMillis();
    }

    public synchronized void pause() {
        position = getCurrentPosition();
        playingSince = -1;
    }

    public synchronized void resume() {
        if (path != null && playingSince < 0) {
            playingSince = SystemClock.uptimeMillis();
        }
    }

    public synchronized void release() {
        path = null;
        position = 0;
        playingSince = -1;
    }

    public synchronized boolean isPlaying() {
        return playingSince >= 0 && (duration() <= 0 || getCurrentPosition() < duration());
    }

    /** Position in ms. */
    public synchronized long getCurrentPosition() {
        long current = playingSince < 0 ? position : position + SystemClock.uptimeMillis() - playingSince;
        return duration() > 0 ? Math.min(current, duration()) : current;
    }

    private long duration() {
        if (duration < 0) {
            duration = path == null ? 0 : AudioVideoUtils.getDuration(path);
        }
        return duration;
    }
}
