/*
 * Holds references to the views of a bottom-sheet layout, namely cancel and confirm text views, a
 * dismiss area and three rows that each pair a LinearLayout with an ImageView, so callers can wire
 * them up directly. The static id table gives each view id its slot in the array that mapBindings
 * fills, and the constructor copies those slots into the public fields. A FeaturesViewModel can be
 * stored and read back, but nothing observes it: setBaseViewModel only keeps the reference,
 * onFieldChange always returns false, and executeBindings only clears the dirty flags without
 * touching any view.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytatec.formatconverter.R;
import com.sytatec.formatconverter.viewmodel.FeaturesViewModel;

public class LayoutAudioRingBottomSheetDialogBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each entry gives a view id its index in the bindings array; index 0 is kept for the
        // root, so the highest index, 9, needs an array of 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.diss_view, 1);
        sViewsWithIds.put(R.id.tv_cancel, 2);
        sViewsWithIds.put(R.id.tv_confirm, 3);
        sViewsWithIds.put(R.id.layout_phone_ring, 4);
        sViewsWithIds.put(R.id.iv_phone_ring, 5);
        sViewsWithIds.put(R.id.layout_notification_ring, 6);
        sViewsWithIds.put(R.id.iv_notification_ring, 7);
        sViewsWithIds.put(R.id.layout_alarm_ring, 8);
        sViewsWithIds.put(R.id.iv_alarm_ring, 9);
    }

    @NonNull
    public final LinearLayout dissView;
    @NonNull
    public final ImageView ivAlarmRing;
    @NonNull
    public final ImageView ivNotificationRing;
    @NonNull
    public final ImageView ivPhoneRing;
    @NonNull
    public final LinearLayout layoutAlarmRing;
    @NonNull
    public final LinearLayout layoutNotificationRing;
    @NonNull
    public final LinearLayout layoutPhoneRing;
    @NonNull
    private final LinearLayout mRootLayout;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvConfirm;
    // variables
    @Nullable
    private FeaturesViewModel mBaseViewModel;
    // dirty flag
    private long mDirtyFlags = -1;

    public LayoutAudioRingBottomSheetDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class there are no observed fields, which is why onFieldChange has
        // nothing to route.
        super(bindingComponent, root, 0);
        // Ten slots: the root at 0 plus the nine ids listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.dissView = (LinearLayout) bindings[1];
        this.ivAlarmRing = (ImageView) bindings[9];
        this.ivNotificationRing = (ImageView) bindings[7];
        this.ivPhoneRing = (ImageView) bindings[5];
        this.layoutAlarmRing = (LinearLayout) bindings[8];
        this.layoutNotificationRing = (LinearLayout) bindings[6];
        this.layoutPhoneRing = (LinearLayout) bindings[4];
        this.mRootLayout = (LinearLayout) bindings[0];
        // Only the root's tag is cleared; the other views were matched by id through
        // sViewsWithIds.
        this.mRootLayout.setTag(null);
        this.tvCancel = (TextView) bindings[2];
        this.tvConfirm = (TextView) bindings[3];
        setRootTag(root);
        // Leaves mDirtyFlags at 0x2, so hasPendingBindings reports true until executeBindings has
        // run once.
        invalidateAll();
    }

    @NonNull
    public static LayoutAudioRingBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutAudioRingBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_audio_ring_bottom_sheet_dialog, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutAudioRingBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutAudioRingBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutAudioRingBottomSheetDialogBinding) DataBindingUtil.<LayoutAudioRingBottomSheetDialogBinding>inflate(inflater, R.layout.layout_audio_ring_bottom_sheet_dialog, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutAudioRingBottomSheetDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutAudioRingBottomSheetDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must equal this layout's marker string; a view from another layout throws
        // RuntimeException naming the tag it found.
        if (!"layout/layout_audio_ring_bottom_sheet_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutAudioRingBottomSheetDialogBinding(bindingComponent, view);
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 1:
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
        // Keeps the reference only: no dirty bit is set and no rebind is requested, so the views
        // are not changed by this call.
        this.mBaseViewModel = BaseViewModel;
    }

    @Nullable
    public FeaturesViewModel getBaseViewModel() {
        return mBaseViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so every change report is declined and triggers no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and zeroes the flags under the lock; after this, hasPendingBindings returns false,
        // and no view is updated.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): baseViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
