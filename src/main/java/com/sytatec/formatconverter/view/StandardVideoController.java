/*
 * Builds the player's overlay in code: a centered play button that toggles the attached player and
 * a battery icon in the top end corner. setPlayState swaps the button image as the player's state
 * changes, while the window attach and detach callbacks register and unregister a battery
 * receiver, so battery updates reach the icon only while the controller is on screen.
 */
package com.sytatec.formatconverter.view;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.Gravity;
import android.widget.ImageView;

import com.dueeeke.videoplayer.controller.BaseVideoController;
import com.dueeeke.videoplayer.player.IjkVideoView;
import com.sytatec.formatconverter.R;

/**
 * The player's controls: a play/pause button that follows the play state, and a battery icon kept
 * by a BatteryReceiver while the controller is on screen.
 */
public class StandardVideoController extends BaseVideoController {
    private final ImageView playButton;
    private final ImageView batteryIcon;
    private BatteryReceiver batteryReceiver;
    private VideoControllerInterface videoControllerInterface;

    public StandardVideoController(Context context) {
        super(context);
        playButton = new ImageView(context);
        playButton.setImageResource(R.drawable.stop_icon6);
        playButton.setOnClickListener(v -> {
            // The inherited mediaPlayer may be null; a tap then does nothing.
            if (mediaPlayer == null) {
                return;
            }
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            } else {
                mediaPlayer.start();
            }
        });
        addView(playButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        batteryIcon = new ImageView(context);
        batteryIcon.setImageResource(R.drawable.dkplayer_ic_action_battery);
        addView(batteryIcon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    public void setVideoControllerInterface(VideoControllerInterface videoControllerInterface) {
        this.videoControllerInterface = videoControllerInterface;
    }

    /** start_icon6 while playing, stop_icon6 otherwise. */
    @Override
    public void setPlayState(int playState) {
        playButton.setImageResource(playState == IjkVideoView.STATE_PLAYING ? R.drawable.start_icon6 : R.drawable.stop_icon6);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        batteryReceiver = new BatteryReceiver(batteryIcon);
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver hears the current state
        // right after registering, not only at the next change.
        getContext().registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Undoes the registration above; each attach makes a new receiver, so this releases the
        // latest one.
        getContext().unregisterReceiver(batteryReceiver);
    }
}
