package com.sytatec.formatconverter.viewmodel;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.support.annotation.NonNull;

import com.zalrotia.adcommon.base.BaseViewModel;
import com.zalrotia.adcommon.util.SpUtil;

/**
 * View model of the main screen and its home page: whether the user is a member.
 */
public class MianViewModel extends BaseViewModel {
    public ObservableBoolean isVip = new ObservableBoolean(SpUtil.isVip());

    public MianViewModel(@NonNull Application application) {
        super(application);
    }
}
