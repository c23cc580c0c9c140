/*
 * Drives one audio clip row of AudioUpdateViewModel. Each item prepares its own MediaPlayer
 * synchronously from the MusicInfo path, and startClick toggles play and pause. While isRun is
 * true, a main-thread Handler loop advances virtualPosition by refreshInterval every
 * refreshInterval milliseconds and publishes it through updateCursorData. The cursor is therefore
 * a counted estimate and is not read from the player. AudioEditView callbacks update the clip
 * range, the time labels and isHasChange, and they seek the player, which must move
 * virtualPosition with it. release frees the player and sets it to null.
 */
package com.sytatec.formatconverter.viewmodel.itemviewmodel;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.NonNull;

import com.sytatec.formatconverter.model.MusicInfo;
import com.sytatec.formatconverter.util.TimeUtils;
import com.sytatec.formatconverter.view.AudioEditView;
import com.sytatec.formatconverter.viewmodel.AudioUpdateViewModel;
import com.zalrotia.adcommon.base.ItemViewModel;
import com.zalrotia.adcommon.binding.command.BindingAction;
import com.zalrotia.adcommon.binding.command.BindingCommand;
import com.zalrotia.adcommon.binding.command.BindingConsumer;
import com.zalrotia.adcommon.util.LogUtil;

import java.io.IOException;

public class MergeItemViewModel extends ItemViewModel<AudioUpdateViewModel> {
    public MusicInfo musicInfo;

    public MediaPlayer voicePlayer;

    /**
     * The play state: startClick flips it, stopVoice clears it, and the cursor loop runs only
     * while it is true.
     */
    public ObservableBoolean isRun = new ObservableBoolean();
    public ObservableBoolean isHasChange = new ObservableBoolean();

    public ObservableField<String> volumString = new ObservableField<>("");
    public ObservableField<String> speedString = new ObservableField<>("");

    public ObservableField<String> startTime = new ObservableField<>("");
    public ObservableField<String> endTime = new ObservableField<>("");
    /**
     * A latch so that maxEndTime records the end time from the first thumb callback only.
     */
    public ObservableBoolean isHasSet = new ObservableBoolean();
    public ObservableField<AudioEditView.ClipRange> scrollInfoData = new ObservableField<>();
    public ObservableField<Integer> voiceDuration = new ObservableField<>();
    public ObservableField<String> maxEndTime = new ObservableField<>("");
    public BindingCommand startClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (isRun.get()) {
                voicePlayer.pause();
            } else {
                startPlayVoice(false);
            }
            isRun.set(!isRun.get());
        }
    });
    public ObservableField<Float> updateCursorData = new ObservableField<>();

    public MergeItemViewModel(@NonNull AudioUpdateViewModel viewModel, MusicInfo musicInfo) {
        super(viewModel);
        this.musicInfo = musicInfo;
        if (voicePlayer == null) {
            voicePlayer = new MediaPlayer();
            // Playback starts at half volume on both channels.
            voicePlayer.setVolume(0.5f, 0.5f);
        } else {
            voicePlayer.stop();
            voicePlayer.reset();
        }
        voicePlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        // prepare blocks until the file is ready. An IOException is only printed, which leaves the
        // player unprepared.
        try {
            voicePlayer.setDataSource(musicInfo.getPath());
            voicePlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
        }
        voicePlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                voiceDuration.set(mp.getDuration());
            }
        });

    }


    /**
     * The message's what field carries the cursor position in milliseconds. For example, after
     * five 20 ms ticks from zero, what is 100 and updateCursorData becomes 100.0.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            updateCursorData.set((float) msg.what);
        }
    };
    /**
     * The same value is used for the step and the delay, so the cursor moves at real-time speed:
     * 50 ticks add 1000 ms.
     */
    private int refreshInterval = 20;
    private int virtualPosition;//游标的当前位置
    private int currentStartTime;
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Once isRun is false the runnable does not re-post itself, so the loop ends at its
            // next tick.
            if (isRun.get()) {
                if (voicePlayer == null) {
                    return;
                }
                virtualPosition += refreshInterval;
                handler.sendEmptyMessage(virtualPosition);
                handler.postDelayed(this, refreshInterval);
            }
        }
    };

    public BindingCommand<AudioEditView.ClipRange> onScrollThumbClick = new BindingCommand(new BindingConsumer<AudioEditView.ClipRange>() {
        @Override
        public void call(AudioEditView.ClipRange scrollInfo) {
            LogUtil.log("scrollInfo--->", "onScrollThumbClick");
            scrollInfoData.set(scrollInfo);
            // 更新当前游标
            currentStartTime = scrollInfo.getStartTime();

            // ClipRange times are in milliseconds and are divided by 1000 before formatting, so
            // 65000 ms is formatted as 65 seconds.
            startTime.set(TimeUtils.formatTime(scrollInfo.getStartTime() / 1000));
            endTime.set(TimeUtils.formatTime(scrollInfo.getEndTime() / 1000));

            if (!isHasSet.get()){
                maxEndTime.set(endTime.get());
                isHasSet.set(true);
            }
            LogUtil.log("time-->",startTime.get()+"--->"+maxEndTime.get()+"--->"+endTime.get());
            // The check compares formatted text, so trimming the end by less than the formatter's
            // precision still counts as unchanged.
            if (startTime.get().equals("00:00")&&maxEndTime.get().equals(endTime.get())){
                isHasChange.set(false);
            }else {
                isHasChange.set(true);
            }

            // When the cursor sits exactly on the end mark, playback pauses and both the player
            // and the counted cursor go back to the clip start.
            if (scrollInfo.getCursorX() == scrollInfo.getEndX()) {
                LogUtil.log("stop--->", "stop");
                // 到结尾的时候
                stopPlay();
                // 更新当前游标为开始时间的位置
                virtualPosition = scrollInfo.getStartTime();
                if (voicePlayer != null) {
                    voicePlayer.seekTo(scrollInfo.getStartTime());
                }
            }
        }
    });

    private void startPlayVoice(boolean needScroll) {
        if (voicePlayer != null) {
            voicePlayer.start();
            if (needScroll) {
                voicePlayer.seekTo(currentStartTime);
            }
        }
        // Removing pending callbacks before posting keeps only one loop alive. Two loops would
        // move the cursor at double speed.
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, refreshInterval);
    }


    private void stopVoice() {
        if (voicePlayer != null) {
            // Clearing isRun also stops the cursor loop.
            isRun.set(false);
            voicePlayer.pause();
        }
    }

    public BindingCommand<AudioEditView.ClipRange> onScrollCursorClick = new BindingCommand(new BindingConsumer<AudioEditView.ClipRange>() {
        @Override
        public void call(AudioEditView.ClipRange scrollInfo) {
            LogUtil.log("scrollInfo--->", "onScrollCursorClick");

            // 滑动指定时间
            if (voicePlayer != null) {
                voicePlayer.seekTo(scrollInfo.getCursorTime());
                // The counted cursor is set to the seek target so the next ticks continue from the
                // dragged time.
                virtualPosition = scrollInfo.getCursorTime();
            }

        }
    });
    private void stopPlay() {
        stopVoice();
    }

    public void release() {
        if (voicePlayer != null) {
            // The null assignment makes the guarded calls in this class skip the released player.
            voicePlayer.release();
            voicePlayer = null;
        }
    }
}
