/*
 * Binds the features screen: a RecyclerView filled from a VideoUpdateViewModel's feature list,
 * plus a TextView, ViewPager and tab layout exposed as public fields for callers to drive. A
 * rebind has two triggers: setting the view model, which sets bit 0x2, and any change to the
 * observed ObservableArrayList, which sets bit 0x1 through onFieldChange. executeBindings reads
 * the item binding, adapter and list from the view model, and moves the list listener to the
 * current list under local field id 0. It then hands all three to
 * BindingRecyclerViewAdapters.setAdapter. The constructor maps the views and forces the first
 * pass.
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

public class FragmentFeaturesBinding extends ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by their android:id rather than by a binding tag. Each number is
        // the view's slot in the bindings array, after slots 0 and 1, which hold the tagged root
        // and RecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView4, 2);
        sViewsWithIds.put(R.id.xtablayout, 3);
        sViewsWithIds.put(R.id.viewpage, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView rel;
    @NonNull
    public final android.widget.TextView textView4;
    @NonNull
    public final android.support.v4.view.ViewPager viewpage;
    @NonNull
    public final com.androidkun.xtablayout.XTabLayout xtablayout;
    // variables
    private com.sytatec.formatconverter.viewmodel.VideoUpdateViewModel mBaseViewModel;

    public FragmentFeaturesBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves one local observable field, the feature list, which is registered as id 0 in
        // executeBindings.
        super(bindingComponent, root, 1);
        // Five slots: 0 is the root and 1 is rel, both found by tag, and 2 to 4 are filled from
        // the id table above.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rel = (android.support.v7.widget.RecyclerView) bindings[1];
        this.rel.setTag(null);
        this.textView4 = (android.widget.TextView) bindings[2];
        // The slots follow the id table, not the order of the fields: the ViewPager is in slot 4
        // and the tab layout in slot 3.
        this.viewpage = (android.support.v4.view.ViewPager) bindings[4];
        this.xtablayout = (com.androidkun.xtablayout.XTabLayout) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone falls inside the 0x7 mask, so the next pass reads the view model
                // and sets the adapter even if nothing else changed.
                mDirtyFlags = 0x4L;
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
     * Only id 1 is accepted; any other id returns false and leaves this binding unchanged.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 1 is the variable id of baseViewModel
            if (1 == variableId) {
                setBaseViewModel((com.sytatec.formatconverter.viewmodel.VideoUpdateViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setBaseViewModel(@Nullable com.sytatec.formatconverter.viewmodel.VideoUpdateViewModel BaseViewModel) {
        this.mBaseViewModel = BaseViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass read the new view model's list and call
            // updateRegistration, which moves the listener off the previous list.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public com.sytatec.formatconverter.viewmodel.VideoUpdateViewModel getBaseViewModel() {
        return mBaseViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 only ever holds the feature list registered in executeBindings, which
                // is why this cast is made without a check.
                return onChangeBaseViewModelFeaturesList((android.databinding.ObservableArrayList<com.sytatec.formatconverter.viewmodel.itemviewmodel.FeaturesItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseViewModelFeaturesList(android.databinding.ObservableArrayList<com.sytatec.formatconverter.viewmodel.itemviewmodel.FeaturesItemViewModel> BaseViewModelFeaturesList, int fieldId) {
        switch (fieldId) {
            // 0 means any property changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear in one locked step, so a list change that arrives during this pass
            // sets new bits and triggers another pass.
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.sytatec.formatconverter.viewmodel.itemviewmodel.FeaturesItemViewModel> baseViewModelFeaturesItem = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.sytatec.formatconverter.viewmodel.itemviewmodel.FeaturesItemViewModel> baseViewModelFeaturesAdapter = null;
        android.databinding.ObservableArrayList<com.sytatec.formatconverter.viewmodel.itemviewmodel.FeaturesItemViewModel> baseViewModelFeaturesList = null;
        com.sytatec.formatconverter.viewmodel.VideoUpdateViewModel baseViewModel = mBaseViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                // If the view model is null, the item binding, adapter and list all stay null, and
                // setAdapter receives nulls.
                if (baseViewModel != null) {
                    // read baseViewModel.featuresItem
                    baseViewModelFeaturesItem = baseViewModel.featuresItem;
                    // read baseViewModel.featuresAdapter
                    baseViewModelFeaturesAdapter = baseViewModel.featuresAdapter;
                    // read baseViewModel.featuresList
                    baseViewModelFeaturesList = baseViewModel.featuresList;
                }
                // Runs on every pass, even with a null list, so only the list currently held by
                // the view model is watched.
                updateRegistration(0, baseViewModelFeaturesList);
        }
        // Example: adding an item to the list sets 0x1, and 0x1 & 0x7 = 1, so setAdapter is called
        // again with the current item binding, list and adapter.
        if ((dirtyFlags & 0x7L) != 0) {

            // Passes null for the ItemIds and the ViewHolderFactory, so the library's default
            // behaviour applies for both.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rel, baseViewModelFeaturesItem, baseViewModelFeaturesList, baseViewModelFeaturesAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }

    public static FragmentFeaturesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFeaturesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentFeaturesBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_features, root, attachToRoot, bindingComponent);
    }

    public static FragmentFeaturesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFeaturesBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_features, null, false), bindingComponent);
    }

    public static FragmentFeaturesBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFeaturesBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is not "layout/fragment_features_0"; a null tag also fails
        // equals and throws.
        if (!"layout/fragment_features_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentFeaturesBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseViewModel.featuresList
        flag 1 (0x2L): baseViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
