/*
 * Binds one list row: a root LinearLayout that runs the row's click command and a TextView that
 * shows the feature name, both read from a FeaturesItemViewModel. Setting the view model raises
 * dirty bit 0x1 and requests a rebind. executeBindings later copies and clears the bits under the
 * object lock, then pushes the values into the two views. Every static inflate and bind method
 * ends in the constructor, which maps the views and forces a first full binding pass.
 */
package com.sytatec.formatconverter.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytatec.formatconverter.R;

public class FeaturesItemBinding extends ViewDataBinding  {

    /**
     * Both tables stay null because this layout has no included layouts and no views looked up by
     * id; its two views are found through their binding tags instead.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    private com.sytatec.formatconverter.viewmodel.itemviewmodel.FeaturesItemViewModel mBaseViewModel;

    public FeaturesItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects the two tagged views into slots 0 and 1; their tags are then cleared so the
        // tags no longer mark them for binding.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first pass even if no view model is ever set, so the text and the click
        // command are still written, with null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but bit 0x2 alone still passes the 0x3 mask in
                // executeBindings, so every view is rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Returns false for any id other than 1. A non-null value of the wrong type for id 1 fails the
     * cast with a ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 1 is the variable id of baseViewModel
            if (1 == variableId) {
                setBaseViewModel((com.sytatec.formatconverter.viewmodel.itemviewmodel.FeaturesItemViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setBaseViewModel(@Nullable com.sytatec.formatconverter.viewmodel.itemviewmodel.FeaturesItemViewModel BaseViewModel) {
        this.mBaseViewModel = BaseViewModel;
        synchronized(this) {
            // The lock keeps this update from racing with executeBindings, which reads and clears
            // the same flags under the same lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public com.sytatec.formatconverter.viewmodel.itemviewmodel.FeaturesItemViewModel getBaseViewModel() {
        return mBaseViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the constructor reserves no observable fields, so there is no field whose
        // change could be reported here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear: a change made while this pass runs sets fresh bits and gets its own
        // later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String baseViewModelFeaturesModelName = null;
        com.zalrotia.adcommon.binding.command.BindingCommand baseViewModelItemClick = null;
        com.sytatec.formatconverter.model.FeaturesModel baseViewModelFeaturesModel = null;
        com.sytatec.formatconverter.viewmodel.itemviewmodel.FeaturesItemViewModel baseViewModel = mBaseViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model, the click command and the name both stay null, so the
                // text is cleared and the row gets a null click command.
                if (baseViewModel != null) {
                    // read baseViewModel.itemClick
                    baseViewModelItemClick = baseViewModel.itemClick;
                    // read baseViewModel.featuresModel
                    baseViewModelFeaturesModel = baseViewModel.featuresModel;
                }


                if (baseViewModelFeaturesModel != null) {
                    // read baseViewModel.featuresModel.name
                    baseViewModelFeaturesModelName = baseViewModelFeaturesModel.getName();
                }
        }
        // For example, right after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2 is non-zero,
        // so both views are written.
        if ((dirtyFlags & 0x3L) != 0) {

            com.zalrotia.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, baseViewModelItemClick, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, baseViewModelFeaturesModelName);
        }
    }

    public static FeaturesItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FeaturesItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FeaturesItemBinding) DataBindingUtil.inflate(inflater, R.layout.features_item, root, attachToRoot, bindingComponent);
    }

    public static FeaturesItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FeaturesItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.features_item, null, false), bindingComponent);
    }

    public static FeaturesItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FeaturesItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/features_item_0" is accepted. Any other tag, including null,
        // fails equals and throws, so a view from another layout is never bound here.
        if (!"layout/features_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FeaturesItemBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
