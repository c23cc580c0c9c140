/*
 * Holds the fields and click commands the layouts bind to: phone and password for sign-in, three
 * plan flags that chose keeps to one set, and a buy command that maps the set flag to a plan name.
 * Sign-in and purchase both go through UserUtil, whose callback shows a toast and finishes the
 * screen; back simply finishes it.
 */
package com.sytatec.formatconverter.viewmodel;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.zalrotia.adcommon.base.BaseViewModel;
import com.zalrotia.adcommon.binding.command.BindingAction;
import com.zalrotia.adcommon.binding.command.BindingCommand;
import com.zalrotia.adcommon.login.UserModel;
import com.zalrotia.adcommon.login.UserUtil;
import com.zalrotia.adcommon.util.ToastUtil;

/**
 * View model of the sign-in form, the member plans and the video player: login, choose a plan (one at a time) and buy it.
 */
public class FeaturesViewModel extends BaseViewModel {

    public BindingCommand backClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public ObservableField<String> phoneUmber = new ObservableField<>("");
    public ObservableField<String> passWord = new ObservableField<>("");
    public BindingCommand loginClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Phone is checked before password, each with its own toast, and no request is made
            // until both are filled.
            if (TextUtils.isEmpty(phoneUmber.get())) {
                ToastUtil.show("请输入手机号");
                return;
            }
            if (TextUtils.isEmpty(passWord.get())) {
                ToastUtil.show("请输入密码");
                return;
            }
            // The screen closes only once UserUtil hands a user to this callback.
            UserUtil.login(phoneUmber.get(), passWord.get(), new UserUtil.UserinfoCallBack() {
                @Override
                public void getUserInfo(UserModel.DataBean user) {
                    ToastUtil.show("登录成功");
                    finish();
                }
            });
        }
    });

    /**
     * One year starts selected, so buying without touching a plan orders oneYear.
     */
    public ObservableBoolean isOneYear = new ObservableBoolean(true);
    public ObservableBoolean isThereMouth = new ObservableBoolean();
    public ObservableBoolean isOneMouth = new ObservableBoolean();
    public BindingCommand oneYearClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            chose(isOneYear);
        }
    });
    public BindingCommand thereMouthClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            chose(isThereMouth);
        }
    });
    public BindingCommand oneMouthClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            chose(isOneMouth);
        }
    });

    /**
     * Sends the chosen plan and closes the screen when UserUtil reports the upgraded user.
     */
    public BindingCommand buyVipClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Read in priority order: one year, then three months; with neither set it falls to
            // oneMouth.
            String vipType = isOneYear.get() ? "oneYear" : isThereMouth.get() ? "thereMouth" : "oneMouth";
            UserUtil.buyVip(vipType, new UserUtil.UserinfoCallBack() {
                @Override
                public void getUserInfo(UserModel.DataBean user) {
                    ToastUtil.show("开通会员成功");
                    finish();
                }
            });
        }
    });

    public FeaturesViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Compares by identity, so the given field turns true and the other two false;
     * chose(isOneMouth) leaves only isOneMouth set.
     */
    private void chose(ObservableBoolean plan) {
        isOneYear.set(plan == isOneYear);
        isThereMouth.set(plan == isThereMouth);
        isOneMouth.set(plan == isOneMouth);
    }
}
