package com.sytatec.formatconverter.viewmodel;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.support.annotation.NonNull;

import com.zalrotia.adcommon.base.BaseViewModel;

/**
 * View model of the file browser page of the audio picker: whether its list is loading.
 */
public class LocalFileViewModel extends BaseViewModel {
    public ObservableBoolean loading = new ObservableBoolean();

    public LocalFileViewModel(@NonNull Application application) {
        super(application);
    }
}
