/*
 * Binds a layout whose root LinearLayout holds one RecyclerView to a ResourceVideoViewModel,
 * giving the model's resList, item binding and adapter to the binding-collection library.
 * Replacing the model, or a change reported by the observed resList, ORs a bit into mDirtyFlags
 * and asks for a rebind. executeBindings takes and clears the bits under the lock, re-reads the
 * three list inputs on any set bit and installs the layout and line managers only after a full
 * invalidate. The static inflate and bind methods create instances, and the constructor starts
 * with a full bind.
 */
package com.sytatec.formatconverter.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sytatec.formatconverter.R;
import com.sytatec.formatconverter.viewmodel.ResourceVideoViewModel;
import com.sytatec.formatconverter.viewmodel.itemviewmodel.ResourceVideoItemViewModel;

public class FragmentResourceVideoBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mRootLayout;
    @NonNull
    private final RecyclerView mboundView1;
    // variables
    @Nullable
    private ResourceVideoViewModel mBaseViewModel;
    // dirty flag
    private  long mDirtyFlags = -1;

    /**
     * The 1 passed to the base class is the single observed field, local id 0 for resList;
     * mapBindings collects 2 views, the root at index 0 and the RecyclerView at index 1.
     */
    public FragmentResourceVideoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x4 alone, which passes both masks in executeBindings (0x7 and
        // 0x4), so the first pass installs the managers and the adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for a full invalidate; assigning it drops other pending bits
                // without loss, because 0x7 includes 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only accepted variable; other ids return false, and a value that is not a
        // ResourceVideoViewModel fails the cast.
        switch (variableId) {
            case 1 :
                setBaseViewModel((ResourceVideoViewModel) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setBaseViewModel(@Nullable ResourceVideoViewModel BaseViewModel) {
        this.mBaseViewModel = BaseViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new model; notifyPropertyChanged tells observers of this binding,
            // and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public ResourceVideoViewModel getBaseViewModel() {
        return mBaseViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is resList, the only observed field; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBaseViewModelResList((ObservableArrayList<ResourceVideoItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseViewModelResList(ObservableArrayList<ResourceVideoItemViewModel> BaseViewModelResList, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true so the base class schedules a rebind;
        // other ids change nothing.
        switch (fieldId) {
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
        // Copying and zeroing the flags under the lock lets a change during this pass set a fresh
        // bit for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field initiallization
        android.databinding.ObservableArrayList<ResourceVideoItemViewModel> baseViewModelResList = null;
        com.sytatec.formatconverter.viewmodel.ResourceVideoViewModel baseViewModel = mBaseViewModel;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<ResourceVideoItemViewModel> baseViewModelResAdapter = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<ResourceVideoItemViewModel> baseViewModelOrderListItemBinding = null;

        // Mask 0x7 covers all three bits, so any change re-reads the adapter, item binding and
        // list. For example, adding an item to resList sets only 0x1: 0x1 & 0x7 is non-zero, so
        // the inputs are refreshed and setAdapter runs again, while 0x1 & 0x4 is zero, so the
        // managers are not reinstalled.
        if ((dirtyFlags & 0x7L) != 0) {


                if (baseViewModel != null) {
                    // read BaseViewModel.resAdapter
                    baseViewModelResAdapter = baseViewModel.resAdapter;
                    // read BaseViewModel.orderListItemBinding
                    baseViewModelOrderListItemBinding = baseViewModel.orderListItemBinding;
                    // read BaseViewModel.resList
                    baseViewModelResList = baseViewModel.resList;
                }
                // Moves the local field 0 listener to the current list; a null model gives a null
                // list, which only drops the old listener.
                updateRegistration(0, baseViewModelResList);
        }

        // Only invalidateAll sets 0x4, so the managers are installed on the first bind and on
        // later full invalidations.
        if ((dirtyFlags & 0x4L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView1, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            com.zalrotia.adcommon.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.mboundView1, com.zalrotia.adcommon.binding.viewadapter.recyclerview.LineManagers.vertical());
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null model the item binding, list and adapter passed here are all null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, baseViewModelOrderListItemBinding, baseViewModelResList, baseViewModelResAdapter, null, null);
        }
    }

    @NonNull
    public static FragmentResourceVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentResourceVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the given parent and returns the binding it
        // creates for it.
        return (FragmentResourceVideoBinding) DataBindingUtil.<FragmentResourceVideoBinding>inflate(inflater, R.layout.fragment_resource_video, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentResourceVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentResourceVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_resource_video, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentResourceVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentResourceVideoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root view whose tag is not this layout's marker string throws RuntimeException naming
        // the tag it found.
        if (!"layout/fragment_resource_video_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentResourceVideoBinding(bindingComponent, view);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): baseViewModel.resList
        flag 1 (0x2L): baseViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
