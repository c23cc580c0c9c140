/*
 * Builds a page's binding and view model in onCreateView, then runs the init hooks in
 * onViewCreated once the view exists. Visibility as a ViewPager page comes through
 * setUserVisibleHint and is deduplicated in setVisibleState before it reaches
 * onFragmentVisibleChange. Show and hide through a fragment transaction arrive separately, through
 * onHiddenChanged. onDestroyView releases the view model and unbinds, so each new view gets a
 * fresh pair.
 */
package com.zalrotia.adcommon.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A page: the fragment's layout bound to its view model (the second type argument).
 * onFragmentVisibleChange tells when its ViewPager page is shown or left.
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    protected V binding;
    protected VM viewModel;
    protected boolean dataLoaded;
    private boolean visibleState;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        // Goes through the same factory as screens, so the page gets a new view model of its own,
        // not the activity's.
        viewModel = BaseActivity.createViewModel(getActivity(), getClass());
        binding.setVariable(initVariableId(), viewModel);
        // A finish from the page's view model closes the whole host activity.
        viewModel.finishLiveData.observe(this, finish -> getActivity().finish());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initParam();
        initData();
        initViewObservable();
        // A hint given before the view existed was skipped by setUserVisibleHint; it is applied
        // here once the view is ready.
        if (getUserVisibleHint()) {
            setVisibleState(true);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before onCreateView the binding is null, so early hints are left for onViewCreated to
        // apply.
        if (binding != null) {
            setVisibleState(isVisibleToUser);
        }
    }

    /** Tells onFragmentVisibleChange when the page's visibility changes. */
    public void setVisibleState(boolean visible) {
        // Repeated calls with the same value reach onFragmentVisibleChange only once, for example
        // true from both setUserVisibleHint and onViewCreated.
        if (visible != visibleState) {
            visibleState = visible;
            onFragmentVisibleChange(visible);
        }
    }

    protected void onFragmentVisibleChange(boolean isVisible) {
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Passes hidden straight through: true means the page was just hidden, not shown.
        onVisibilityChanged(hidden);
    }

    protected void onVisibilityChanged(boolean hidden) {
    }

    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    public abstract int initVariableId();

    public void initParam() {
    }

    public void initData() {
    }

    public void initViewObservable() {
    }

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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (viewModel != null) {
            viewModel.onDestory();
        }
        if (binding != null) {
            binding.unbind();
        }
    }
}
