/*
 * Holds the title and next text views of the activity_video_crop layout, plus a
 * VideoUpdateViewModel that no view reads from. The constructor walks the inflated tree once and
 * marks the whole binding dirty. setBaseViewModel stores the model, sets a dirty bit and asks for
 * a rebind. executeBindings only takes and clears those bits, so nothing here ever writes to the
 * views. The bind overloads check the root tag before constructing; the inflate overloads go
 * through DataBindingUtil or through bind.
 */
package com.sytatec.formatconverter.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytatec.formatconverter.R;
import com.sytatec.formatconverter.viewmodel.VideoUpdateViewModel;

/**
 * The crop screen's back and next views; its view model binds nothing.
 */
public class ActivityVideoCropBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array; slot 0 is the root, which is found by its
     * tag rather than by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Slot 0; the constructor clears its binding tag.
     */
    @NonNull
    private final View rootView;
    @NonNull
    public final android.widget.TextView titleTv;
    @NonNull
    public final android.widget.TextView nextBtn;
    /**
     * Filled by setVariable or setBaseViewModel, and may be null.
     */
    @Nullable
    private VideoUpdateViewModel mBaseViewModel;
    /** flag 0 (0x1L): baseViewModel; flag 1 (0x2L): all. */
    private long mDirtyFlags = -1;

    static {
        // title_tv goes to slot 1 and next_btn to slot 2, and the constructor casts those same
        // indices.
        sViewsWithIds.put(R.id.title_tv, 1);
        sViewsWithIds.put(R.id.next_btn, 2);
    }

    public ActivityVideoCropBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root plus the two id-mapped text views.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        rootView = (View) bindings[0];
        // Drops the layout's binding tag from the root, then setRootTag stores this binding on it
        // so DataBindingUtil.getBinding can find it later.
        rootView.setTag(null);
        titleTv = (android.widget.TextView) bindings[1];
        nextBtn = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // Sets the all bit, so executeBindings runs once before the first frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because the all bit (2) covers the model bit (1).
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // setBaseViewModel.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 1 is the only variable handled; any other id returns false, so the caller can tell
        // that nothing was set.
        if (1 == variableId) {
            // A value of any other type throws ClassCastException here.
            setBaseViewModel((VideoUpdateViewModel) variable);
            return true;
        }
        return false;
    }

    public void setBaseViewModel(@Nullable VideoUpdateViewModel BaseViewModel) {
        this.mBaseViewModel = BaseViewModel;
        synchronized (this) {
            // ORs in bit 0 so that a pending all bit survives; 2 | 1 = 3.
            mDirtyFlags |= 1;
        }
        // Tells the observers registered on this binding that property id 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public VideoUpdateViewModel getBaseViewModel() {
        return mBaseViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The 0 passed to super means no observed fields are registered, so no change can arrive
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing under the lock means a setter that runs during this pass sets a bit
        // that the next pass will see.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityVideoCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVideoCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityVideoCropBinding>inflate(inflater, R.layout.activity_video_crop, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityVideoCropBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVideoCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no container layout params; bind then checks
        // the root tag.
        return bind(inflater.inflate(R.layout.activity_video_crop, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityVideoCropBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVideoCropBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Data binding writes this tag on the layout root, so any other view, or a null tag, is
        // rejected with an exception.
        if (!"layout/activity_video_crop_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityVideoCropBinding(bindingComponent, view);
    }
}
