/*
 * Binds a tab page that holds a single RecyclerView of FeaturesItemViewModel rows, taken from a
 * VideoUpdateViewModel. Both the view model setter, through bit 0x2, and changes to the observed
 * ObservableArrayList, through bit 0x1, lead to a rebind. Each binding pass reads the item
 * binding, adapter and list, moves the list listener to the current list under local field id 0,
 * and passes all three to BindingRecyclerViewAdapters.setAdapter. The constructor maps both views
 * by tag and forces the first pass.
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

public class FragmentFeaturesTabBinding extends ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Without an id table, the root and the RecyclerView are both found through their binding
        // tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView rel;
    // variables
    private com.sytatec.formatconverter.viewmodel.VideoUpdateViewModel mBaseViewModel;

    public FragmentFeaturesTabBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves a single observable slot, used by the feature list as local field id 0.
        super(bindingComponent, root, 1);
        // Slot 0 is the root LinearLayout and slot 1 is the RecyclerView; clearing their tags
        // afterwards stops those tags marking them for binding.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rel = (android.support.v7.widget.RecyclerView) bindings[1];
        this.rel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 forces a full pass: it is inside the 0x7 mask even when the view model
                // and the list are unchanged.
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
     * A value of the wrong type under id 1 fails the cast with a ClassCastException; any other id
     * returns false.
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
            // The new view model's list is registered only on the next pass, so changes to it are
            // not observed until then.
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
                // The object for local id 0 is always the list registered in executeBindings, so
                // the cast matches that registration.
                return onChangeBaseViewModelFeaturesList((android.databinding.ObservableArrayList<com.sytatec.formatconverter.viewmodel.itemviewmodel.FeaturesItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseViewModelFeaturesList(android.databinding.ObservableArrayList<com.sytatec.formatconverter.viewmodel.itemviewmodel.FeaturesItemViewModel> BaseViewModelFeaturesList, int fieldId) {
        switch (fieldId) {
            // 0 means any property changed
            case 0: {
                synchronized(this) {
                        // Bit 0x1 marks the list dirty, and returning true asks for a rebind;
                        // other field ids fall through and return false.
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
            // Reading and zeroing under the lock makes each set bit lead to exactly one pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.sytatec.formatconverter.viewmodel.itemviewmodel.FeaturesItemViewModel> baseViewModelFeaturesItem = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.sytatec.formatconverter.viewmodel.itemviewmodel.FeaturesItemViewModel> baseViewModelFeaturesAdapter = null;
        android.databinding.ObservableArrayList<com.sytatec.formatconverter.viewmodel.itemviewmodel.FeaturesItemViewModel> baseViewModelFeaturesList = null;
        com.sytatec.formatconverter.viewmodel.VideoUpdateViewModel baseViewModel = mBaseViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                // A null view model leaves all three values null, so setAdapter is called with no
                // items, no item binding and no adapter.
                if (baseViewModel != null) {
                    // read baseViewModel.featuresItem
                    baseViewModelFeaturesItem = baseViewModel.featuresItem;
                    // read baseViewModel.featuresAdapter
                    baseViewModelFeaturesAdapter = baseViewModel.featuresAdapter;
                    // read baseViewModel.featuresList
                    baseViewModelFeaturesList = baseViewModel.featuresList;
                }
                // Called whether or not the list is null, which drops the listener on any earlier
                // list and keeps only the current one observed.
                updateRegistration(0, baseViewModelFeaturesList);
        }
        // Example: setting a view model (0x2) and then changing its list (0x1) before the pass
        // leaves 0x3, and 0x3 & 0x7 = 3, so a single setAdapter call covers both changes.
        if ((dirtyFlags & 0x7L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rel, baseViewModelFeaturesItem, baseViewModelFeaturesList, baseViewModelFeaturesAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }

    public static FragmentFeaturesTabBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFeaturesTabBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentFeaturesTabBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_features_tab, root, attachToRoot, bindingComponent);
    }

    public static FragmentFeaturesTabBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFeaturesTabBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_features_tab, null, false), bindingComponent);
    }

    public static FragmentFeaturesTabBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFeaturesTabBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/fragment_features_tab_0" passes; any other or null tag throws
        // before a binding is built.
        if (!"layout/fragment_features_tab_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentFeaturesTabBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseViewModel.featuresList
        flag 1 (0x2L): baseViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
