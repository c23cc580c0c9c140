/*
 * Binds a layout holding a RecyclerView list and a second LinearLayout to a FeaturesViewModel,
 * choosing which of the two is visible from the model's isEmpty flag and feeding the list through
 * the binding-collection library. Setting the model, or a change reported by the observed isEmpty
 * or mineFileList objects, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits under the lock and uses masks over them to decide which view updates
 * to repeat. The static inflate and bind methods create instances, and the constructor forces a
 * first full bind through invalidateAll.
 */
package com.sytatec.formatconverter.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.sytatec.formatconverter.R;
import com.sytatec.formatconverter.viewmodel.FeaturesViewModel;
import com.sytatec.formatconverter.viewmodel.itemviewmodel.MineTabItemViewModel;

public class FragmentMineTabBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final RelativeLayout mRootLayout;
    @NonNull
    private final RecyclerView mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    // variables
    @Nullable
    private FeaturesViewModel mBaseViewModel;
    // dirty flag
    private  long mDirtyFlags = -1;

    /**
     * The 2 passed to the base class is the count of observed fields, matching local ids 0
     * (isEmpty) and 1 (mineFileList) used by updateRegistration; mapBindings collects 3 views, the
     * root at index 0 and the two bound children at 1 and 2.
     */
    public FragmentMineTabBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mRootLayout = (RelativeLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views, then setRootTag links the
        // root view back to this binding.
        this.mRootLayout.setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the 0x8 bit alone, so the first
        // executeBindings runs every branch, including the one-time layout-manager setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing drops other pending bits, but 0x8 alone passes every
                // mask tested in executeBindings (0xd, 0xe and 0x8), so no update is skipped.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has been recorded that executeBindings has not yet
            // consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted and routed to setBaseViewModel; any other id returns false so the
        // caller knows this layout has no such variable, and a value of another type fails the
        // cast with ClassCastException.
        switch (variableId) {
            case 1 :
                setBaseViewModel((FeaturesViewModel) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setBaseViewModel(@Nullable FeaturesViewModel BaseViewModel) {
        this.mBaseViewModel = BaseViewModel;
        synchronized(this) {
            // Bit 0x4 marks the model as replaced and passes both the 0xd and 0xe masks, so the
            // visibility pair and the adapter inputs are all re-read from the new model. A null
            // model is accepted: the list is then shown, the other view hidden, and setAdapter
            // gets null arguments.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public FeaturesViewModel getBaseViewModel() {
        return mBaseViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the isEmpty ObservableBoolean and 1 the mineFileList list, the same ids
        // given to updateRegistration in executeBindings; a true return tells the base class to
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBaseViewModelIsEmpty((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeBaseViewModelMineFileList((ObservableArrayList<MineTabItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseViewModelIsEmpty(ObservableBoolean BaseViewModelIsEmpty, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true; any other id returns false and causes no
        // rebind.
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
    private boolean onChangeBaseViewModelMineFileList(ObservableArrayList<MineTabItemViewModel> BaseViewModelMineFileList, int fieldId) {
        // Only field id 0 sets bit 0x2; other ids return false and leave the flags unchanged.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a change arriving during this pass
        // sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field initiallization
        boolean baseViewModelIsEmptyGet = false;
        android.databinding.ObservableArrayList<MineTabItemViewModel> baseViewModelMineFileList = null;
        android.databinding.ObservableBoolean baseViewModelIsEmpty = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<MineTabItemViewModel> baseViewModelMineFileItemBinding = null;
        int baseViewModelIsEmptyViewGONEViewVISIBLE = 0;
        com.sytatec.formatconverter.viewmodel.FeaturesViewModel baseViewModel = mBaseViewModel;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<MineTabItemViewModel> baseViewModelMineFileAdapter = null;
        int baseViewModelIsEmptyViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xfL) != 0) {

            // Mask 0xd is 0x1 | 0x4 | 0x8: isEmpty changed, the model changed or everything was
            // invalidated. For example, toggling only isEmpty leaves 0x1, which passes here but
            // gives zero against 0xe and 0x8, so the adapter and layout manager are left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                if (baseViewModel != null) {
                    // read BaseViewModel.isEmpty
                    baseViewModelIsEmpty = baseViewModel.isEmpty;
                }
                // Registers a listener on the current isEmpty object as local field 0; when it is
                // null, as with a null model, the listener on any previous object is dropped.
                updateRegistration(0, baseViewModelIsEmpty);


                if (baseViewModelIsEmpty != null) {
                    // read BaseViewModel.isEmpty.get()
                    baseViewModelIsEmptyGet = baseViewModelIsEmpty.get();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(baseViewModelIsEmptyGet) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read BaseViewModel.isEmpty.get() ? View.GONE : View.VISIBLE
                baseViewModelIsEmptyViewGONEViewVISIBLE = ((baseViewModelIsEmptyGet) ? (View.GONE) : (View.VISIBLE));
                // read BaseViewModel.isEmpty.get() ? View.VISIBLE : View.GONE
                baseViewModelIsEmptyViewVISIBLEViewGONE = ((baseViewModelIsEmptyGet) ? (View.VISIBLE) : (View.GONE));
            }
            // Mask 0xe is 0x2 | 0x4 | 0x8: the list changed, the model changed or everything was
            // invalidated; the item binding, adapter and list are re-read together so setAdapter
            // gets one consistent set.
            if ((dirtyFlags & 0xeL) != 0) {

                if (baseViewModel != null) {
                    // read BaseViewModel.mineFileItemBinding
                    baseViewModelMineFileItemBinding = baseViewModel.mineFileItemBinding;
                    // read BaseViewModel.mineFileAdapter
                    baseViewModelMineFileAdapter = baseViewModel.mineFileAdapter;
                    // read BaseViewModel.mineFileList
                    baseViewModelMineFileList = baseViewModel.mineFileList;
                }
                // Points the local field 1 listener at the current list, so later content changes
                // arrive through onChangeBaseViewModelMineFileList.
                updateRegistration(1, baseViewModelMineFileList);
            }
        }

        if ((dirtyFlags & 0xdL) != 0) {

            // When isEmpty is true the RecyclerView becomes GONE and the LinearLayout VISIBLE;
            // when it is false, or there is no model, the reverse.
            this.mboundView1.setVisibility(baseViewModelIsEmptyViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(baseViewModelIsEmptyViewVISIBLEViewGONE);
        }
        // Bit 0x8 is set only by invalidateAll, so the linear layout manager and vertical line
        // manager are installed on the first bind and on later full invalidations, not on model or
        // list changes.
        if ((dirtyFlags & 0x8L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView1, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            com.zalrotia.adcommon.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.mboundView1, com.zalrotia.adcommon.binding.viewadapter.recyclerview.LineManagers.vertical());
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Passes the item binding, list and adapter to the collection library, with the last
            // two optional arguments left null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, baseViewModelMineFileItemBinding, baseViewModelMineFileList, baseViewModelMineFileAdapter, null, null);
        }
    }

    @NonNull
    public static FragmentMineTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMineTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the given parent and returns the binding it
        // creates for that layout.
        return (FragmentMineTabBinding) DataBindingUtil.<FragmentMineTabBinding>inflate(inflater, R.layout.fragment_mine_tab, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMineTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMineTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the resulting root through the
        // tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_mine_tab, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMineTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMineTabBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must equal this layout's marker string; a view from any other layout throws
        // RuntimeException naming the tag it found.
        if (!"layout/fragment_mine_tab_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMineTabBinding(bindingComponent, view);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): baseViewModel.isEmpty
        flag 1 (0x2L): baseViewModel.mineFileList
        flag 2 (0x4L): baseViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
