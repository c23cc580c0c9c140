package com.zalrotia.adcommon.base;

import android.support.annotation.NonNull;

/**
 * View model of one list row; it keeps the view model of the screen that holds the list.
 */
public class ItemViewModel<VM extends BaseViewModel> {
    protected VM viewModel;

    public ItemViewModel(@NonNull VM viewModel) {
        this.viewModel = viewModel;
    }
}
