package com.zalrotia.adcommon.base;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

/**
 * View model of a screen. finish() asks the screen that observes it to close.
 */
public class BaseViewModel extends AndroidViewModel {
    final MutableLiveData<Boolean> finishLiveData = new MutableLiveData<>();

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    public void finish() {
        finishLiveData.setValue(true);
    }

    public void onDestory() {
    }
}
