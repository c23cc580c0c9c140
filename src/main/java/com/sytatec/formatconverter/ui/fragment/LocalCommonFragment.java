/*
 * Shared base for the local audio pickers: holds the entry point, source tab and selection
 * listener that subclasses read, and declares the two calls the host uses to drive them. The
 * cut-audio entry point and multimedia tab apply until configure replaces them.
 */
package com.sytatec.formatconverter.ui.fragment;

import android.databinding.ViewDataBinding;

import com.sytatec.formatconverter.model.AudioFile;
import com.sytatec.formatconverter.ui.activity.LocalAudioActivity;
import com.zalrotia.adcommon.base.BaseFragment;
import com.zalrotia.adcommon.base.BaseViewModel;

import java.util.List;

/**
 * 本地音频选择列表
 */
public abstract class LocalCommonFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<V, VM> {
    protected LocalAudioActivity.EntryPoint sourceType = LocalAudioActivity.EntryPoint.FROM_CUT_AUDIO;

    protected LocalAudioActivity.SourceTab mediaCategory = LocalAudioActivity.SourceTab.MULTIMEDIA;

    //选择监听器
    protected LocalAudioActivity.SelectionListener selectionListener;

    /**
     * 配置
     */
    public abstract void configure(LocalAudioActivity.EntryPoint entryPoint, LocalAudioActivity.SourceTab sourceTab, LocalAudioActivity.SelectionListener listener);

    /**
     * 应用选择配置
     */
    public abstract void applySelection(List<AudioFile> files);
}
