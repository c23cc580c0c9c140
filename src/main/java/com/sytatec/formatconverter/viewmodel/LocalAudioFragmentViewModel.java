package com.sytatec.formatconverter.viewmodel;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.support.annotation.NonNull;

import com.zalrotia.adcommon.base.BaseViewModel;

/**
 * View model of a media-library or clips page of the audio picker: whether its list is loading.
 */
public class LocalAudioFragmentViewModel extends BaseViewModel {
    public ObservableBoolean loading = new ObservableBoolean();

    public LocalAudioFragmentViewModel(@NonNull Application application) {
        super(application);
    }
}
