/*
 * Wires six rows of the more_fetrue_dialog layout to click commands of a FeaturesViewModel:
 * rename, open, set-ring, share, file path and delete. setBaseViewModel stores the model, marks
 * bit 0x1 in mDirtyFlags and schedules a rebind, while invalidateAll sets bit 0x2. For either bit,
 * executeBindings clears the mask, reads all six commands and attaches each one to its row. No
 * observable fields are watched, so the handlers are refreshed only when the model is replaced or
 * the binding is invalidated.
 */
package com.sytatec.formatconverter.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sytatec.formatconverter.R;
import com.sytatec.formatconverter.viewmodel.FeaturesViewModel;

public class MoreFetrueDialogBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view in the array is found by its binding tag and none by id alone.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    private final LinearLayout mboundView2;
    private final LinearLayout mboundView4;
    private final LinearLayout mboundView5;
    private final LinearLayout mboundView6;
    /**
     * Public and also bound: this row receives the set-ring command.
     */
    public final LinearLayout ringLl;
    private FeaturesViewModel mBaseViewModel;

    public MoreFetrueDialogBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observable fields are tracked, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // Seven slots, 0 to 6, all come from binding tags; slot 3 is ringLl.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.ringLl = (LinearLayout) bindings[3];
        this.ringLl.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x2 and schedules the first bind.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit; together with 0x1 it makes up the 0x3 mask
                // checked in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones value held before invalidateAll, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Only variable id 1 is accepted, and an object that is not a FeaturesViewModel throws
            // ClassCastException from the cast; other ids return false.
            case 1 :
                setBaseViewModel((FeaturesViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setBaseViewModel(FeaturesViewModel BaseViewModel) {
        this.mBaseViewModel = BaseViewModel;
        synchronized(this) {
            // Setting the model, even to null or to the same object, marks 0x1 and leads to a full
            // rebind of all six handlers.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 1 changed, then schedules a later
        // executeBindings pass.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public FeaturesViewModel getBaseViewModel() {
        return mBaseViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask under the lock keeps a model change that lands during
        // binding for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalrotia.adcommon.binding.command.BindingCommand baseViewModelShareClick = null;
        com.sytatec.formatconverter.viewmodel.FeaturesViewModel baseViewModel = mBaseViewModel;
        com.zalrotia.adcommon.binding.command.BindingCommand baseViewModelFilePathClick = null;
        com.zalrotia.adcommon.binding.command.BindingCommand baseViewModelOpenClick = null;
        com.zalrotia.adcommon.binding.command.BindingCommand baseViewModelSetRingClick = null;
        com.zalrotia.adcommon.binding.command.BindingCommand baseViewModelRenameClick = null;
        com.zalrotia.adcommon.binding.command.BindingCommand baseViewModelDeleteClick = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no model, all six commands stay null and are still passed to the click
                // adapter for each row.
                if (baseViewModel != null) {
                    // read baseViewModel.shareClick
                    baseViewModelShareClick = baseViewModel.shareClick;
                    // read baseViewModel.filePathClick
                    baseViewModelFilePathClick = baseViewModel.filePathClick;
                    // read baseViewModel.openClick
                    baseViewModelOpenClick = baseViewModel.openClick;
                    // read baseViewModel.setRingClick
                    baseViewModelSetRingClick = baseViewModel.setRingClick;
                    // read baseViewModel.renameClick
                    baseViewModelRenameClick = baseViewModel.renameClick;
                    // read baseViewModel.deleteClick
                    baseViewModelDeleteClick = baseViewModel.deleteClick;
                }
        }
        // The mapping is mboundView1 rename, mboundView2 open, mboundView4 share, mboundView5 file
        // path, mboundView6 delete and ringLl set-ring.
        if ((dirtyFlags & 0x3L) != 0) {
            com.zalrotia.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, baseViewModelRenameClick, false);
            com.zalrotia.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, baseViewModelOpenClick, false);
            com.zalrotia.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, baseViewModelShareClick, false);
            com.zalrotia.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, baseViewModelFilePathClick, false);
            com.zalrotia.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, baseViewModelDeleteClick, false);
            com.zalrotia.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ringLl, baseViewModelSetRingClick, false);
        }
    }

    public static MoreFetrueDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MoreFetrueDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.more_fetrue_dialog and returns the binding created for
        // it.
        return (MoreFetrueDialogBinding) DataBindingUtil.inflate(inflater, R.layout.more_fetrue_dialog, root, attachToRoot, bindingComponent);
    }

    public static MoreFetrueDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MoreFetrueDialogBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and unattached, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.more_fetrue_dialog, null, false), bindingComponent);
    }

    public static MoreFetrueDialogBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MoreFetrueDialogBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not the one written for this layout's root, including a
        // null tag, with a RuntimeException.
        if (!"layout/more_fetrue_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MoreFetrueDialogBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
