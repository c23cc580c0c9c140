/*
 * Builds each screen in a fixed order. The title frame layout is set, and a title view model whose
 * back command closes the screen is bound to it. The screen's own layout is then inflated into
 * content_ll, and the screen's view model is created from its declared type and bound under
 * initVariableId. The view model's finish requests close the screen. After both bindings exist,
 * initParam, initData and initViewObservable run in that order. onDestroy lets both view models
 * release their work and unbinds the content binding.
 */
package com.zalrotia.adcommon.base;

import android.arch.lifecycle.ViewModelProvider;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.zalrotia.adcommon.R;
import com.zalrotia.adcommon.binding.command.BindingCommand;
import com.zalrotia.adcommon.databinding.ActivityBaseBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * A screen: the title frame of activity_base with the screen's own layout in content_ll, bound to
 * the screen's view model (the second type argument).
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    protected V binding;
    protected VM viewModel;
    protected ActivityBaseBinding baseBinding;
    protected TitleViewModel titleViewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseBinding = DataBindingUtil.setContentView(this, R.layout.activity_base);
        titleViewModel = new TitleViewModel(getApplication());
        titleViewModel.backClick = new BindingCommand(() -> finish());
        baseBinding.setBaseViewModel(titleViewModel);
        // Attached to contentLl at once (true), so the screen's layout sits inside the title
        // frame.
        binding = DataBindingUtil.inflate(getLayoutInflater(), initContentView(savedInstanceState), baseBinding.contentLl, true);
        viewModel = createViewModel(this, getClass());
        binding.setVariable(initVariableId(), viewModel);
        // Observed with this screen as owner, so a close request is delivered only while the
        // screen is started and dropped once it is destroyed.
        viewModel.finishLiveData.observe(this, finish -> finish());
        // The hooks run last so subclasses may use binding, viewModel and titleViewModel in them.
        initParam();
        initData();
        initViewObservable();
    }

    /** The view model of the type a screen declares (BaseViewModel where it names none). */
    @SuppressWarnings("unchecked")
    static <VM extends BaseViewModel> VM createViewModel(android.support.v4.app.FragmentActivity activity, Class<?> screen) {
        Class<? extends BaseViewModel> type = BaseViewModel.class;
        // Only the direct superclass is read, and index 1 is the VM argument (0 is the binding). A
        // screen extending a subclass that fixes no type arguments gets a plain BaseViewModel.
        Type superType = screen.getGenericSuperclass();
        if (superType instanceof ParameterizedType) {
            Type vm = ((ParameterizedType) superType).getActualTypeArguments()[1];
            if (vm instanceof Class) {
                type = (Class<? extends BaseViewModel>) vm;
            }
        }
        // A factory of its own: the shared getInstance() keeps the first Application it was given.
        return (VM) new ViewModelProvider.AndroidViewModelFactory(activity.getApplication()).create(type);
    }

    public abstract int initContentView(Bundle savedInstanceState);

    public abstract int initVariableId();

    public void initParam() {
    }

    public void initData() {
    }

    public void initViewObservable() {
    }

    /** A white title frame, or the screen's own dark one. */
    public void setIsWhite(boolean isWhite) {
        // isWhite is observable, so the bound title frame redraws as soon as it is set.
        titleViewModel.isWhite.set(isWhite);
    }

    /**
     * The ad hooks all return false here, and the reward callbacks do nothing; a screen overrides
     * the ones it wants.
     */
    public boolean isShowBannerAd() {
        return false;
    }

    public boolean isShowNativeAd() {
        return false;
    }

    public boolean isShowVerticllAndStimulateAd() {
        return false;
    }

    public void onStimulateSuccessCall() {
    }

    public void onStimulateSuccessDissmissCall() {
    }

    public void onStimulateFallCall() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null checks cover a screen destroyed before onCreate reached these assignments.
        if (viewModel != null) {
            viewModel.onDestory();
        }
        titleViewModel.onDestory();
        if (binding != null) {
            binding.unbind();
        }
    }
}
