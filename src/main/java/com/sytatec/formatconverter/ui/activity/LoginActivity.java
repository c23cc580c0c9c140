package com.sytatec.formatconverter.ui.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sytatec.formatconverter.R;
import com.sytatec.formatconverter.databinding.ActivityRegistBinding;
import com.sytatec.formatconverter.viewmodel.FeaturesViewModel;
import com.zalrotia.adcommon.BR;
import com.zalrotia.adcommon.base.BaseActivity;

/**
 * Sign-in form: phone and password; a new phone is registered by the server. Closes once logged in.
 */
@Route(path = "/shimu/LoginActivity")
public class LoginActivity extends BaseActivity<ActivityRegistBinding, FeaturesViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_regist;
    }

    @Override
    public int initVariableId() {
        return BR.baseViewModel;
    }
}
