/*
 * Stand-in for the RxFFmpeg library: one progress report of a running ffmpeg command, which
 * RxFFmpegSubscriber hands on to onProgress.
 */
package io.microshow.rxffmpeg;

public class RxFFmpegProgress {
    /** Percent (0..100) of the first input's duration that ffmpeg has written. */
    public final int progress;
    /** Media time written so far, in milliseconds (ffmpeg's time=). */
    public final long progressTime;

    public RxFFmpegProgress(int progress, long progressTime) {
        this.progress = progress;
        this.progressTime = progressTime;
    }
}
