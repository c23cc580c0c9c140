/*
 * Stores the picker's JSON and the mix flag in the view model, titles the screen and has the view
 * model build its merge list. The view model then drives a walk over merageLiveData. A report
 * without isMerge trims the current row, and each trim's result is added to musicPathList before
 * setAgin continues. A report with isMerge joins musicPathList into one mp3 under
 * PathConfig.OUTPUT_DIR. Every FFmpeg job goes through run(), and the final success spends a free
 * use, posts FinishEvent, opens AuditionActivity and closes.
 */
package com.sytatec.formatconverter.ui.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sytatec.formatconverter.R;
import com.sytatec.formatconverter.databinding.ActivityMergeBinding;
import com.sytatec.formatconverter.event.FinishEvent;
import com.sytatec.formatconverter.util.PathConfig;
import com.sytatec.formatconverter.util.RouterUtil;
import com.sytatec.formatconverter.viewmodel.AudioUpdateViewModel;
import com.sytatec.formatconverter.viewmodel.itemviewmodel.MergeItemViewModel;
import com.zalrotia.adcommon.BR;
import com.zalrotia.adcommon.base.BaseActivity;
import com.zalrotia.adcommon.util.SpUtil;
import com.zalrotia.adcommon.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import java.io.File;

import io.microshow.rxffmpeg.RxFFmpegCommandList;
import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;

/**
 * Merges (one after another) or, with "isRemax", mixes the picked files. "chosePath" is the
 * picker's JSON map path -> AudioFile. Trimmed rows are cut into temporary files first.
 */
@Route(path = "/shimu/MergeActivity")
public class MergeActivity extends BaseActivity<ActivityMergeBinding, AudioUpdateViewModel> {

    private RxFFmpegSubscriber subscriber;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_merge;
    }

    @Override
    public int initVariableId() {
        return BR.baseViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.chosePath.set(getIntent().getStringExtra("chosePath"));
        viewModel.isRemax.set(getIntent().getBooleanExtra("isRemax", false));
        viewModel.titleName.set(viewModel.isRemax.get() ? "音频混合" : "音频合并");
        viewModel.getMergeList();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.merageLiveData.observe(this, model -> {
            if (model.isMerge.get()) {
                merge();
            } else {
                trim();
            }
        });
    }

    /** Cuts the row in chosePath to merageStartTime..merageEndTime, then goes on with the walk. */
    private void trim() {
        String path = viewModel.chosePath.get();
        // The temporary file is named by the row's postion and keeps the source extension; for
        // example, postion 2 of "a.wav" gives cacheDir/merge_2.wav. A later trim at the same
        // position overwrites it.
        String trimmed = new File(getCacheDir(), "merge_" + viewModel.postion.get() + path.substring(path.lastIndexOf('.'))).getPath();
        RxFFmpegCommandList commands = new RxFFmpegCommandList();
        // Here -ss and -to come after -i and take the view model's start and end strings as
        // absolute times in the source.
        commands.append("-i").append(path)
                .append("-ss").append(viewModel.merageStartTime.get())
                .append("-to").append(viewModel.merageEndTime.get())
                .append("-codec").append("copy")
                .append(trimmed);
        run(commands, () -> {
            // The trimmed path is added before setAgin, so the next step already sees it in
            // musicPathList.
            viewModel.musicPathList.add(trimmed);
            viewModel.setAgin();
        });
    }

    /** Joins musicPathList one after another (concat), or plays them together (amix, as long as the longest). */
    private void merge() {
        int count = viewModel.musicPathList.size();
        // The output is always named .mp3, whatever the inputs' format.
        String outputPath = PathConfig.OUTPUT_DIR + (viewModel.isRemax.get() ? "mix_" : "merge_") + System.currentTimeMillis() + ".mp3";
        RxFFmpegCommandList commands = new RxFFmpegCommandList();
        StringBuilder filter = new StringBuilder();
        for (int i = 0; i < count; i++) {
            commands.append("-i").append(viewModel.musicPathList.get(i));
            // Each input gets a stream label by its index. Two inputs give "[0:a][1:a]" followed
            // by "concat=n=2:v=0:a=1", or by "amix=inputs=2:duration=longest" when mixing.
            filter.append("[").append(i).append(":a]");
        }
        filter.append(viewModel.isRemax.get()
                ? "amix=inputs=" + count + ":duration=longest"
                : "concat=n=" + count + ":v=0:a=1");
        commands.append("-filter_complex").append(filter.toString()).append(outputPath);
        run(commands, () -> {
            SpUtil.spendFreeUse();
            EventBus.getDefault().post(new FinishEvent(true));
            RouterUtil.navigate("/shimu/AuditionActivity", "chosePath", outputPath);
            finish();
        });
    }

    private void run(RxFFmpegCommandList commands, Runnable done) {
        subscriber = new RxFFmpegSubscriber() {
            @Override
            public void onFinish() {
                done.run();
            }

            @Override
            public void onProgress(int progress, long progressTime) {
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError(String message) {
                // On error only a toast is shown and done is not run, so the walk stops at this
                // step.
                ToastUtil.show("处理失败");
            }
        };
        // The field holds only the latest job, which is the one onDestroy disposes.
        RxFFmpegInvoke.getInstance().runCommandRxJava(commands.build()).subscribe(subscriber);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (subscriber != null) {
            subscriber.dispose();
        }
        for (MergeItemViewModel row : viewModel.mergeList) {
            // Each row's release is called as the screen closes, after the running job has been
            // disposed.
            row.release();
        }
    }
}
