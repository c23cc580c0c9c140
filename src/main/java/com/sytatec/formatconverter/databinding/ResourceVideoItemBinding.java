/*
 * Shows one song entry of the resource_video_item layout from a ResourceVideoItemViewModel: the
 * song name, its time formatted by TimeUtil.timeStamp2Date with TimeUtil.TIME, a selection icon
 * and an item click command. mDirtyFlags, guarded by synchronized(this), holds bit 0x1 for a
 * change of the observed isHasChose flag, 0x2 for a replaced model and 0x4 for a full invalidate.
 * executeBindings clears the mask and re-reads the song and click command only for 0x2 or 0x4, but
 * re-reads the selection flag for any bit, so toggling the selection alone swaps just the icon.
 */
package com.sytatec.formatconverter.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytatec.formatconverter.R;
import com.sytatec.formatconverter.viewmodel.itemviewmodel.ResourceVideoItemViewModel;

public class ResourceVideoItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts R.id.iv into slot 4 so mapBindings finds that view by id.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv, 4);
    }
    /**
     * Located by id only; executeBindings writes nothing to it.
     */
    public final ImageView iv;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final ImageView mboundView3;
    private ResourceVideoItemViewModel mBaseViewModel;

    public ResourceVideoItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observable field is tracked: isHasChose, under local id 0.
        super(bindingComponent, root, 1);
        // Five slots: 0 to 3 come from binding tags and 4 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.iv = (ImageView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial mask with 0x4 and schedules the first complete bind.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls within both the 0x6 and 0x7 masks, so every view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Only id 1 is accepted; other ids return false, and an object of another type fails
            // the cast with ClassCastException.
            case 1 :
                setBaseViewModel((ResourceVideoItemViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setBaseViewModel(ResourceVideoItemViewModel BaseViewModel) {
        this.mBaseViewModel = BaseViewModel;
        synchronized(this) {
            // 0x2 makes executeBindings re-read the song, the click command and the selection flag
            // from the new model.
            mDirtyFlags |= 0x2L;
        }
        // Fires property 1 to observers of this binding, then schedules a rebind for later.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public ResourceVideoItemViewModel getBaseViewModel() {
        return mBaseViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local id 0 is the isHasChose flag registered in executeBindings; other ids return
            // false.
            case 0 :
                return onChangeBaseViewModelIsHasChose((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseViewModelIsHasChose(ObservableBoolean BaseViewModelIsHasChose, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-value change an ObservableBoolean reports on set; marking
            // 0x1 and returning true asks for a rebind limited to the icon.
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
        // The mask is copied and cleared under the lock so a flag toggle during binding is kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String baseViewModelSongName = null;
        com.sytatec.formatconverter.model.MusicInfo baseViewModelSong = null;
        com.sytatec.formatconverter.viewmodel.itemviewmodel.ResourceVideoItemViewModel baseViewModel = mBaseViewModel;
        android.graphics.drawable.Drawable baseViewModelIsHasChoseGetMboundView3AndroidDrawableSelectIconCoverMboundView3AndroidDrawableSelectIcon = null;
        java.lang.String baseViewModelSongTime = null;
        boolean baseViewModelIsHasChoseGet = false;
        android.databinding.ObservableBoolean baseViewModelIsHasChose = null;
        java.lang.String mboundView2AndroidStringTimeFormat = null;
        com.zalrotia.adcommon.binding.command.BindingCommand baseViewModelItemClick = null;
        java.lang.String baseViewModelSongDateToString = null;

        // The time pattern constant is needed only when the date text is rebuilt, which happens
        // under the same 0x6 condition.
        if ((dirtyFlags & 0x6L) != 0) {
            // read com.sytatec.formatconverter.util.TimeUtil.TIME
            mboundView2AndroidStringTimeFormat = com.sytatec.formatconverter.util.TimeUtil.TIME;
        }
        if ((dirtyFlags & 0x7L) != 0) {


                if ((dirtyFlags & 0x6L) != 0) {

                        if (baseViewModel != null) {
                            // read baseViewModel.song
                            baseViewModelSong = baseViewModel.song;
                            // read baseViewModel.itemClick
                            baseViewModelItemClick = baseViewModel.itemClick;
                        }


                        // Without a song, the name and time stay null, and the null time is still
                        // passed to timeStamp2Date.
                        if (baseViewModelSong != null) {
                            // read baseViewModel.song.name
                            baseViewModelSongName = baseViewModelSong.getName();
                            // read baseViewModel.song.time
                            baseViewModelSongTime = baseViewModelSong.getTime();
                        }


                        // read TimeUtil.timeStamp2Date(baseViewModel.song.time, TimeUtil.TIME)
                        baseViewModelSongDateToString = com.sytatec.formatconverter.util.TimeUtil.timeStamp2Date(baseViewModelSongTime, mboundView2AndroidStringTimeFormat);
                }
                // The flag is read for every bit so the icon follows a toggle even when the model
                // is unchanged.
                if (baseViewModel != null) {
                    // read baseViewModel.isHasChose
                    baseViewModelIsHasChose = baseViewModel.isHasChose;
                }
                // Registering the current flag under local id 0 routes its later changes to
                // onFieldChange; the flag is null when there is no model. Doing this on every pass
                // follows a flag object replaced by a new model.
                updateRegistration(0, baseViewModelIsHasChose);


                // Without a flag object the value stays false, which selects the plain
                // select_icon.
                if (baseViewModelIsHasChose != null) {
                    // read baseViewModel.isHasChose.get()
                    baseViewModelIsHasChoseGet = baseViewModelIsHasChose.get();
                }

            if((dirtyFlags & 0x7L) != 0) {
                if(baseViewModelIsHasChoseGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read baseViewModel.isHasChose.get() ? @drawable/select_icon_cover : @drawable/select_icon
            baseViewModelIsHasChoseGetMboundView3AndroidDrawableSelectIconCoverMboundView3AndroidDrawableSelectIcon = ((baseViewModelIsHasChoseGet) ? (getDrawableFromResource(mboundView3, R.drawable.select_icon_cover)) : (getDrawableFromResource(mboundView3, R.drawable.select_icon)));
        }
        // The row gets the item click command, mboundView1 the song name and mboundView2 the
        // formatted time, but only after a model change or a full invalidate.
        if ((dirtyFlags & 0x6L) != 0) {
            com.zalrotia.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, baseViewModelItemClick, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, baseViewModelSongName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, baseViewModelSongDateToString);
        }
        // Example: isHasChose true shows select_icon_cover in mboundView3, while false or a
        // missing flag shows select_icon; a lone 0x1 reaches only this update.
        if ((dirtyFlags & 0x7L) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, baseViewModelIsHasChoseGetMboundView3AndroidDrawableSelectIconCoverMboundView3AndroidDrawableSelectIcon);
        }
    }

    public static ResourceVideoItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ResourceVideoItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.resource_video_item, attaching it to root if asked,
        // and returns its binding.
        return (ResourceVideoItemBinding) DataBindingUtil.inflate(inflater, R.layout.resource_video_item, root, attachToRoot, bindingComponent);
    }

    public static ResourceVideoItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ResourceVideoItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then binds through the tag check.
        return bind(inflater.inflate(R.layout.resource_video_item, null, false), bindingComponent);
    }

    public static ResourceVideoItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ResourceVideoItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root tagged for this layout; a different or missing tag throws
        // RuntimeException.
        if (!"layout/resource_video_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ResourceVideoItemBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
