/*
 * Keeps the merge and mix screen in step with an AudioUpdateViewModel: the title text, a
 * RecyclerView fed from the view model's list, adapter and item binding, and the back and next
 * clicks. Dirty bits from setBaseViewModel, invalidateAll or onFieldChange on the two observed
 * fields decide which parts executeBindings refreshes. The list's layout manager is set only on
 * full invalidation. Instances come from the static inflate and bind methods.
 */
package com.sytatec.formatconverter.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytatec.formatconverter.R;
import com.sytatec.formatconverter.viewmodel.AudioUpdateViewModel;
import com.sytatec.formatconverter.viewmodel.itemviewmodel.MergeItemViewModel;
import com.zalrotia.adcommon.binding.command.BindingCommand;
import com.zalrotia.adcommon.binding.viewadapter.view.ViewAdapter;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

/**
 * Binds the merge and mix screen to an AudioUpdateViewModel. Dirty bits: 0x1 titleName,
 * 0x2 mergeList, 0x4 a new view model, 0x8 full invalidation.
 */
public class ActivityMergeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Both are null: there are no includes, and all five views are found by their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView ivBack;
    @NonNull
    private final TextView titleTv;
    @NonNull
    private final RecyclerView mergeRecycler;
    @NonNull
    private final TextView tvNext;
    @Nullable
    private AudioUpdateViewModel mBaseViewModel;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityMergeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 and 1: titleName, mergeList.
        super(bindingComponent, root, 2);
        // Five tagged views land in slots 0 to 4; the casts below depend on those indexes.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivBack = (ImageView) bindings[1];
        this.ivBack.setTag(null);
        this.titleTv = (TextView) bindings[2];
        this.titleTv.setTag(null);
        this.mergeRecycler = (RecyclerView) bindings[3];
        this.mergeRecycler.setTag(null);
        this.tvNext = (TextView) bindings[4];
        this.tvNext.setTag(null);
        setRootTag(root);
        // The first pass therefore runs the 0x8 branch and installs the linear layout manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == 1) {
            setBaseViewModel((AudioUpdateViewModel) variable);
            return true;
        }
        return false;
    }

    public void setBaseViewModel(@Nullable AudioUpdateViewModel BaseViewModel) {
        this.mBaseViewModel = BaseViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners that variable 1 changed, then schedules the pass that handles bit
        // 0x4.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public AudioUpdateViewModel getBaseViewModel() {
        return mBaseViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0, a whole-value change, marks the slot's bit (1 << slot).
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 1) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing under the lock means changes made during the pass set bits for the
        // next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AudioUpdateViewModel baseViewModel = mBaseViewModel;
        ObservableField<String> titleName = null;
        String titleNameGet = null;
        ObservableArrayList<MergeItemViewModel> mergeList = null;
        BindingRecyclerViewAdapter<MergeItemViewModel> mergeAdapter = null;
        ItemBinding<MergeItemViewModel> mergeItemBinding = null;
        BindingCommand backClick = null;
        BindingCommand nextClick = null;
        // 0xC means a new view model or full invalidation; a null view model leaves both commands
        // null.
        if ((dirtyFlags & 0xCL) != 0 && baseViewModel != null) {
            backClick = baseViewModel.backClick;
            nextClick = baseViewModel.nextClick;
        }
        // 0xD adds the title bit. Example: flags 0x1 reach this block and refresh the title text
        // only.
        if ((dirtyFlags & 0xDL) != 0) {
            if (baseViewModel != null) {
                titleName = baseViewModel.titleName;
            }
            // Moves slot 0's listener to the current title field, or drops it when there is none.
            updateRegistration(0, titleName);
            if (titleName != null) {
                titleNameGet = titleName.get();
            }
        }
        // 0xE adds the list bit, so a change reported by the list reruns setAdapter with the view
        // model's current adapter and item binding.
        if ((dirtyFlags & 0xEL) != 0) {
            if (baseViewModel != null) {
                mergeAdapter = baseViewModel.mergeAdapter;
                mergeItemBinding = baseViewModel.mergeItemBinding;
                mergeList = baseViewModel.mergeList;
            }
            // Registers the list in slot 1; its changes come back through onFieldChange as bit
            // 0x2.
            updateRegistration(1, mergeList);
        }
        if ((dirtyFlags & 0xCL) != 0) {
            ViewAdapter.onClickCommand(this.ivBack, backClick, false);
            ViewAdapter.onClickCommand(this.tvNext, nextClick, false);
        }
        if ((dirtyFlags & 0xDL) != 0) {
            TextViewBindingAdapter.setText(this.titleTv, titleNameGet);
        }
        // Only full invalidation sets the layout manager, so a new view model keeps the existing
        // one. Example: after construction the flags are 0x8 and this runs once; a later
        // setBaseViewModel gives 0x4, which skips it.
        if ((dirtyFlags & 0x8L) != 0) {
            BindingRecyclerViewAdapters.setLayoutManager(this.mergeRecycler, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xEL) != 0) {
            // No item ids and no view holder factory are passed.
            BindingRecyclerViewAdapters.setAdapter(this.mergeRecycler, mergeItemBinding, mergeList, mergeAdapter, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }

    @NonNull
    public static ActivityMergeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMergeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMergeBinding) DataBindingUtil.inflate(inflater, R.layout.activity_merge, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMergeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMergeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other view throws, with its tag in
        // the message.
        if ("layout/activity_merge_0".equals(view.getTag())) {
            return new ActivityMergeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
