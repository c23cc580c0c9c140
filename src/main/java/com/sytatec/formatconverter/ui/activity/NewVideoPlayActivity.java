/*
 * Hands the passed path to the layout's video view and ties the view to the lifecycle: it is
 * paused in onPause, resumed in onResume and released in onDestroy.
 */
package com.sytatec.formatconverter.ui.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sytatec.formatconverter.R;
import com.sytatec.formatconverter.databinding.ActivityVideoPlayBinding;
import com.sytatec.formatconverter.viewmodel.FeaturesViewModel;
import com.zalrotia.adcommon.BR;
import com.zalrotia.adcommon.base.BaseActivity;

/**
 * Plays a video ("chosePath", a file path).
 */
@Route(path = "/shimu/NewVideoPlayActivity")
public class NewVideoPlayActivity extends BaseActivity<ActivityVideoPlayBinding, FeaturesViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_video_play;
    }

    @Override
    public int initVariableId() {
        return BR.baseViewModel;
    }

    @Override
    public void initData() {
        // This initData does not call the base class's initData; it only starts playback.
        binding.videoView.play(getIntent().getStringExtra("chosePath"));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing on every onPause keeps the video from playing while the screen is hidden, and
        // onResume continues from that point.
        binding.videoView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.videoView.resume();
    }

    @Override
    protected void onDestroy() {
        binding.videoView.release();
        super.onDestroy();
    }
}
