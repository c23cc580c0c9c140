/*
 * Prepares a MediaPlayer synchronously on the passed path, sizes the seek bar to the track length
 * in milliseconds and starts playing. A main-thread Runnable copies the play position into the
 * seek bar every 200 ms while playing; play() starts it, and it stops itself once playback pauses
 * or ends. The view model's startOrStopLiveData toggles between pause and play. onDestroy stops
 * the loop and releases the player.
 */
package com.sytatec.formatconverter.ui.activity;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sytatec.formatconverter.R;
import com.sytatec.formatconverter.databinding.AcctivityAuditionBinding;
import com.sytatec.formatconverter.viewmodel.AudioUpdateViewModel;
import com.zalrotia.adcommon.BR;
import com.zalrotia.adcommon.base.BaseActivity;
import com.zalrotia.adcommon.util.ToastUtil;

import java.io.File;
import java.io.IOException;

/**
 * Plays a result ("chosePath", a file path) with the seek bar following it; it can be paused,
 * resumed and shared.
 */
@Route(path = "/shimu/AuditionActivity")
public class AuditionActivity extends BaseActivity<AcctivityAuditionBinding, AudioUpdateViewModel> {

    private MediaPlayer mediaPlayer;
    private Handler handler = new Handler(Looper.getMainLooper());
    private Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            // The loop re-posts itself only while playing, so pausing or completion ends it
            // without an explicit removal.
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                binding.seekBar.setProgress(mediaPlayer.getCurrentPosition());
                handler.postDelayed(this, 200);
            }
        }
    };

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.acctivity_audition;
    }

    @Override
    public int initVariableId() {
        return BR.baseViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        String path = getIntent().getStringExtra("chosePath");
        viewModel.filePath.set(path);
        viewModel.fileName.set(new File(path).getName());
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepare();
        } catch (IOException e) {
            ToastUtil.show("无法播放");
            return;
        }
        mediaPlayer.setOnCompletionListener(mp -> {
            // Polling stops before the last position is copied, so the bar is pushed to its end
            // here.
            binding.seekBar.setProgress(binding.seekBar.getMax());
            viewModel.isPlay.set(false);
            viewModel.isPlayFinish.set(true);
        });
        binding.seekBar.setMax(mediaPlayer.getDuration());
        play();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.startOrStopLiveData.observe(this, model -> {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                viewModel.isPlay.set(false);
            } else {
                play();
            }
        });
    }

    private void play() {
        mediaPlayer.start();
        viewModel.isPlay.set(true);
        viewModel.isPlayFinish.set(false);
        // Removing before posting keeps a single polling loop when play() runs while a tick is
        // still pending.
        handler.removeCallbacks(progressRunnable);
        handler.post(progressRunnable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removal comes before release so that no queued tick runs against the player as it is
        // released.
        handler.removeCallbacks(progressRunnable);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
