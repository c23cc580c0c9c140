/*
 * Connects the mine_tab_item layout's views to a MineTabItemViewModel. The constructor finds seven
 * views, setBaseViewModel stores the model and schedules a rebind, and executeBindings copies the
 * model's name, file size, thumbnail path, video flag and two click commands onto the views.
 * Shared state is the bit mask mDirtyFlags, guarded by synchronized(this): 0x1 means the observed
 * name field changed, 0x2 that the model was replaced, and 0x4 that everything was invalidated.
 * executeBindings clears the mask and updates only the views whose inputs those bits cover, so a
 * name change alone touches only the name text.
 */
package com.sytatec.formatconverter.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sytatec.formatconverter.R;
import com.sytatec.formatconverter.viewmodel.itemviewmodel.MineTabItemViewModel;

public class MineTabItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the view id R.id.iv to slot 6 of the binding array, so mapBindings finds that view by
     * id rather than by a binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv, 6);
    }
    /**
     * Found by id only; executeBindings writes no data to it.
     */
    public final RelativeLayout iv;
    private final LinearLayout mboundView0;
    private final ImageView mboundView1;
    private final ImageView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final ImageView mboundView5;
    /**
     * The model last passed to setBaseViewModel; when it is null, every bound value falls back to
     * null, false or the non-video visibility.
     */
    private MineTabItemViewModel mBaseViewModel;

    public MineTabItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 tells the base class this binding tracks one observable field, the name field
        // registered under local id 0 in executeBindings.
        super(bindingComponent, root, 1);
        // Returns seven views: slots 0 to 5 come from the layout's binding tags and slot 6 from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.iv = (RelativeLayout) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each bound view's tag is reset to null once the view has been located.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        // Links the root view to this binding so DataBindingUtil can find the binding from the
        // view.
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x4 and schedules the first full bind.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit; both masks used in executeBindings, 0x6 and 0x7,
                // include it, so every view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value held before
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Variable id 1 is the only one accepted, and the cast throws ClassCastException for
            // an object of another type; other ids return false so the caller knows nothing was
            // set.
            case 1 :
                setBaseViewModel((MineTabItemViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setBaseViewModel(MineTabItemViewModel BaseViewModel) {
        this.mBaseViewModel = BaseViewModel;
        synchronized(this) {
            // 0x2 falls in both update groups in executeBindings, so replacing the model rebinds
            // the click handlers, the file fields and the name.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that property 1 changed; requestRebind then schedules
        // an executeBindings pass instead of running it now.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public MineTabItemViewModel getBaseViewModel() {
        return mBaseViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the name field registered in executeBindings; other ids are ignored and
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeBaseViewModelName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseViewModelName(ObservableField<String> BaseViewModelName, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-object change that ObservableField.set reports; setting 0x1
            // and returning true makes the base class schedule a rebind that updates only the name
            // text.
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
        // The mask is copied and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String baseViewModelNameGet = null;
        int baseViewModelFileModelVideoViewVISIBLEViewGONE = 0;
        boolean baseViewModelFileModelVideo = false;
        java.lang.String baseViewModelFileModelSize = null;
        int baseViewModelFileModelVideoViewGONEViewVISIBLE = 0;
        com.sytatec.formatconverter.viewmodel.itemviewmodel.MineTabItemViewModel baseViewModel = mBaseViewModel;
        android.databinding.ObservableField<java.lang.String> baseViewModelName = null;
        com.zalrotia.adcommon.binding.command.BindingCommand baseViewModelItemClickCommand = null;
        com.sytatec.formatconverter.model.FileModel baseViewModelFileModel = null;
        com.zalrotia.adcommon.binding.command.BindingCommand baseViewModelFeatrueClick = null;
        java.lang.String baseViewModelFileModelPath = null;

        // 0x7 covers all three bits, so the name is re-read after a name change, a model change or
        // a full invalidate.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (baseViewModel != null) {
                        // read baseViewModel.name
                        baseViewModelName = baseViewModel.name;
                    }
                    // Registering the current name field under local id 0 routes its later changes
                    // to onFieldChange; the field is null when there is no model. Re-registering
                    // on every pass follows a field swapped in by a new model.
                    updateRegistration(0, baseViewModelName);


                    if (baseViewModelName != null) {
                        // read baseViewModel.name.get()
                        baseViewModelNameGet = baseViewModelName.get();
                    }
            // Only a model change or a full invalidate (0x2 or 0x4) re-reads the click commands
            // and the file model; a bare name change (0x1) skips this block.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (baseViewModel != null) {
                        // read baseViewModel.itemClickCommand
                        baseViewModelItemClickCommand = baseViewModel.itemClickCommand;
                        // read baseViewModel.fileModel
                        baseViewModelFileModel = baseViewModel.fileModel;
                        // read baseViewModel.featrueClick
                        baseViewModelFeatrueClick = baseViewModel.featrueClick;
                    }


                    // With no file model, the video flag stays false and the path and size stay
                    // null.
                    if (baseViewModelFileModel != null) {
                        // read baseViewModel.fileModel.video
                        baseViewModelFileModelVideo = baseViewModelFileModel.isVideo();
                        // read baseViewModel.fileModel.path
                        baseViewModelFileModelPath = baseViewModelFileModel.getPath();
                        // read baseViewModel.fileModel.size
                        baseViewModelFileModelSize = baseViewModelFileModel.getSize();
                    }
                if((dirtyFlags & 0x6L) != 0) {
                    if(baseViewModelFileModelVideo) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read baseViewModel.fileModel.video ? View.VISIBLE : View.GONE
                    baseViewModelFileModelVideoViewVISIBLEViewGONE = ((baseViewModelFileModelVideo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read baseViewModel.fileModel.video ? View.GONE : View.VISIBLE
                    baseViewModelFileModelVideoViewGONEViewVISIBLE = ((baseViewModelFileModelVideo) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Example: for a video file, mboundView1 is VISIBLE and gets the rounded thumbnail from
        // the path, while mboundView2 is GONE; for a non-video or missing file model the two swap.
        // mboundView4 shows the size, the root row takes the item click command and mboundView5
        // takes the feature click command.
        if ((dirtyFlags & 0x6L) != 0) {
            com.zalrotia.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, baseViewModelItemClickCommand, false);
            this.mboundView1.setVisibility(baseViewModelFileModelVideoViewVISIBLEViewGONE);
            com.sytatec.formatconverter.util.picUtils.loadRoundImage(this.mboundView1, baseViewModelFileModelPath);
            this.mboundView2.setVisibility(baseViewModelFileModelVideoViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, baseViewModelFileModelSize);
            com.zalrotia.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, baseViewModelFeatrueClick, false);
        }
        // The name text is set for any bit, so a lone 0x1 from onFieldChange updates mboundView3
        // and nothing else.
        if ((dirtyFlags & 0x7L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, baseViewModelNameGet);
        }
    }

    public static MineTabItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MineTabItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.mine_tab_item, attaching it to root if asked, and
        // returns the binding it creates for the layout.
        return (MineTabItemBinding) DataBindingUtil.inflate(inflater, R.layout.mine_tab_item, root, attachToRoot, bindingComponent);
    }

    public static MineTabItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MineTabItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then checks and binds the result through bind.
        return bind(inflater.inflate(R.layout.mine_tab_item, null, false), bindingComponent);
    }

    public static MineTabItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MineTabItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root view tagged for the mine_tab_item layout is accepted; any other tag, or
        // none, throws RuntimeException rather than mapping the wrong views.
        if (!"layout/mine_tab_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MineTabItemBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
