/*
 * Reads the picked file's path and name from the JSON, sets the range from 0 to the file length in
 * whole seconds, then waits for the view model's merageLiveData. When that reports isMerge, cut()
 * runs FFmpeg to copy the range, without re-encoding, into a timestamped file under
 * PathConfig.OUTPUT_DIR. On success it spends one free use, posts FinishEvent, opens
 * AuditionActivity on the result and closes. The subscriber is kept in a field so onDestroy can
 * dispose a running job.
 */
package com.sytatec.formatconverter.ui.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.sytatec.formatconverter.R;
import com.sytatec.formatconverter.databinding.ActivityCutAudioBinding;
import com.sytatec.formatconverter.event.FinishEvent;
import com.sytatec.formatconverter.model.AudioFile;
import com.sytatec.formatconverter.util.PathConfig;
import com.sytatec.formatconverter.util.RouterUtil;
import com.sytatec.formatconverter.viewmodel.AudioUpdateViewModel;
import com.zalrotia.adcommon.BR;
import com.zalrotia.adcommon.base.BaseActivity;
import com.zalrotia.adcommon.util.SpUtil;
import com.zalrotia.adcommon.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import io.microshow.rxffmpeg.RxFFmpegCommandList;
import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;

/**
 * Cuts the picked audio to the chosen start..end seconds. The picker hands the file over as the
 * JSON of an AudioFile under "chosePath".
 */
@Route(path = "/shimu/CutAudioActivity")
public class CutAudioActivity extends BaseActivity<ActivityCutAudioBinding, AudioUpdateViewModel> {

    private String outputPath;
    private RxFFmpegSubscriber cutSubscriber;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_cut_audio;
    }

    @Override
    public int initVariableId() {
        return BR.baseViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        AudioFile audioFile = new Gson().fromJson(getIntent().getStringExtra("chosePath"), AudioFile.class);
        viewModel.chosePath.set(audioFile.getPath());
        viewModel.choseName.set(audioFile.getName());
        // Milliseconds are truncated to whole seconds; for example, 83500 ms gives a maximum and
        // end time of 83.
        int seconds = (int) (PathConfig.getDuration(audioFile.getPath()) / 1000);
        viewModel.maxTime.set(seconds);
        viewModel.startTime.set(0);
        viewModel.endTime.set(seconds);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The merge list stays empty, so nextClick comes straight back with isMerge set.
        viewModel.merageLiveData.observe(this, model -> {
            if (model.isMerge.get()) {
                cut();
            }
        });
    }

    private void cut() {
        String path = viewModel.chosePath.get();
        int start = viewModel.startTime.get();
        // e.g. "/sdcard/a.mp3" gives OUTPUT_DIR + "cut_<time>.mp3"
        outputPath = PathConfig.OUTPUT_DIR + "cut_" + System.currentTimeMillis() + path.substring(path.lastIndexOf('.'));
        RxFFmpegCommandList commands = new RxFFmpegCommandList();
        // With -ss placed before -i, FFmpeg seeks in the input, and -t gives a length rather than
        // an end point: start 5 and end 20 give "-ss 5 -t 15", which is fifteen seconds of audio.
        // -codec copy keeps the original streams, which is why the output keeps the input's
        // extension.
        commands.append("-ss").append(String.valueOf(start))
                .append("-t").append(String.valueOf(viewModel.endTime.get() - start))
                .append("-i").append(path)
                .append("-codec").append("copy")
                .append(outputPath);
        cutSubscriber = new RxFFmpegSubscriber() {
            @Override
            public void onFinish() {
                SpUtil.spendFreeUse();
                EventBus.getDefault().post(new FinishEvent(true));
                RouterUtil.navigate("/shimu/AuditionActivity", "chosePath", outputPath);
                finish();
            }

            @Override
            public void onProgress(int progress, long progressTime) {
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError(String message) {
                // On failure only a toast is shown; the screen stays open and no free use is
                // spent.
                ToastUtil.show("裁剪失败");
            }
        };
        RxFFmpegInvoke.getInstance().runCommandRxJava(commands.build()).subscribe(cutSubscriber);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (cutSubscriber != null) {
            // Disposing drops the subscription, so no callback navigates or finishes after the
            // screen is gone.
            cutSubscriber.dispose();
        }
    }
}
