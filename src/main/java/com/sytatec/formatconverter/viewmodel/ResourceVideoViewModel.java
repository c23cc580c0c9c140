package com.sytatec.formatconverter.viewmodel;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.zalrotia.adcommon.base.BaseViewModel;

/**
 * View model of the video list: the chosen video.
 */
public class ResourceVideoViewModel extends BaseViewModel {
    public ObservableBoolean isHasChose = new ObservableBoolean();
    public ObservableField<String> choseVideoPath = new ObservableField<>("");
    /** Position of the chosen row. */
    public int type = -1;

    public ResourceVideoViewModel(@NonNull Application application) {
        super(application);
    }

    public void setType(int type) {
        this.type = type;
    }
}
