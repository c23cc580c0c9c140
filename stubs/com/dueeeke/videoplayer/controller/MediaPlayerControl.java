/*
 * Stand-in for the DKPlayer library's player control interface: what a video controller may ask
 * of the player it is set on (IjkVideoView implements it). Times are in milliseconds.
 */
package com.dueeeke.videoplayer.controller;

public interface MediaPlayerControl {

    void start();

    void pause();

    long getDuration();

    long getCurrentPosition();

    void seekTo(long position);

    boolean isPlaying();
}
