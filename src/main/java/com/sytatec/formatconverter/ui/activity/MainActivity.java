/*
 * Hosts the home page. In initData it puts a fresh Home2Fragment into R.id.container, and the view
 * model is bound under variable id 1.
 */
package com.sytatec.formatconverter.ui.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sytatec.formatconverter.R;
import com.sytatec.formatconverter.databinding.ActivityMainBinding;
import com.sytatec.formatconverter.ui.fragment.Home2Fragment;
import com.sytatec.formatconverter.viewmodel.MianViewModel;
import com.zalrotia.adcommon.base.BaseActivity;

/**
 * The launcher screen: the home page in its container.
 */
@Route(path = "/shimu/MainActivity")
public class MainActivity extends BaseActivity<ActivityMainBinding, MianViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initData() {
        super.initData();
        // replace, rather than add, removes whatever fragments the container already holds, so
        // each call leaves a single home fragment in it.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, Home2Fragment.newInstance())
                .commit();
    }
}
