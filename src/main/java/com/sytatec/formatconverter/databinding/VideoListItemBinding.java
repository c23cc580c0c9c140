/*
 * Binds one row of the video list. The root LinearLayout gets the view model's itemClick command
 * as its click handler, and the TextView shows the song's name; the ImageView choose_iv is exposed
 * to callers but not bound here. Setting the view model or calling invalidateAll raises a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object's lock and pushes the values to the views. Instances come from the static inflate and
 * bind helpers, which all end in the constructor.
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

public class VideoListItemBinding extends ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // choose_iv has no binding expression, so it is found by id and stored at index 2 of the
        // mapped views; indices 0 and 1 are the tagged root and text view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.choose_iv, 2);
    }
    // views
    @NonNull
    public final android.widget.ImageView chooseIv;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    private com.sytatec.formatconverter.viewmodel.itemviewmodel.VideoListItemViewModel mBaseViewModel;

    public VideoListItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the inflated tree and fills an array of 3 slots. The casts below
        // depend on this index layout, so the layout file and these indices must change together.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.chooseIv = (android.widget.ImageView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding tags on the root and the text view only served to find them, so they are
        // cleared once found.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // invalidateAll sets flag 0x2, so the first executeBindings writes the views even before
        // any view model is set, leaving the click handler and the text null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 1 is accepted; any other id returns false and leaves the binding
            // unchanged.
            if (1 == variableId) {
                setBaseViewModel((com.sytatec.formatconverter.viewmodel.itemviewmodel.VideoListItemViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setBaseViewModel(@Nullable com.sytatec.formatconverter.viewmodel.itemviewmodel.VideoListItemViewModel BaseViewModel) {
        this.mBaseViewModel = BaseViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model as changed. It is OR-ed in so that a pending full
            // refresh (0x2) is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public com.sytatec.formatconverter.viewmodel.itemviewmodel.VideoListItemViewModel getBaseViewModel() {
        return mBaseViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so later changes to itemClick or song inside the
        // same view model do not refresh the row; only setBaseViewModel or invalidateAll do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags in one locked step means a change that arrives while
            // the views are updated sets new bits and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String baseViewModelSongName = null;
        com.zalrotia.adcommon.binding.command.BindingCommand baseViewModelItemClick = null;
        com.sytatec.formatconverter.model.MusicInfo baseViewModelSong = null;
        com.sytatec.formatconverter.viewmodel.itemviewmodel.VideoListItemViewModel baseViewModel = mBaseViewModel;

        // Either bit (mask 0x3) leads to the same full re-read, since there is only one variable.
        if ((dirtyFlags & 0x3L) != 0) {
                if (baseViewModel != null) {
                    // read baseViewModel.itemClick
                    baseViewModelItemClick = baseViewModel.itemClick;
                    // read baseViewModel.song
                    baseViewModelSong = baseViewModel.song;
                }
                // A null view model or a null song both leave the name null, so the TextView is
                // cleared rather than keeping an earlier row's text.
                if (baseViewModelSong != null) {
                    // read baseViewModel.song.name
                    baseViewModelSongName = baseViewModelSong.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The command goes on the whole row root, so a tap anywhere on the row runs itemClick.
            com.zalrotia.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, baseViewModelItemClick, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, baseViewModelSongName);
        }
    }

    public static VideoListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static VideoListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (VideoListItemBinding) DataBindingUtil.inflate(inflater, R.layout.video_list_item, root, attachToRoot, bindingComponent);
    }

    public static VideoListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static VideoListItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With no parent the layout is inflated detached and then checked by bind.
        return bind(inflater.inflate(R.layout.video_list_item, null, false), bindingComponent);
    }

    public static VideoListItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static VideoListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's root tag. A view from another layout fails here with a
        // RuntimeException naming the tag it has.
        if (!"layout/video_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VideoListItemBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
