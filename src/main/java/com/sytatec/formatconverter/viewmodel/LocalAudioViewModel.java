package com.sytatec.formatconverter.viewmodel;

import android.app.Application;
import android.support.annotation.NonNull;

import com.sytatec.formatconverter.ui.activity.LocalAudioActivity;
import com.zalrotia.adcommon.base.BaseViewModel;

/**
 * View model of the audio picker: the entry point it was opened for.
 */
public class LocalAudioViewModel extends BaseViewModel {
    public LocalAudioActivity.EntryPoint fromType;

    public LocalAudioViewModel(@NonNull Application application) {
        super(application);
    }
}
