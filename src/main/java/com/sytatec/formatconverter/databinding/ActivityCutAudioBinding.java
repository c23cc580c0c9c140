/*
 * Keeps the cut screen's views in step with an AudioUpdateViewModel: the selected name, the
 * formatted start and end times, and six click commands. Changes arrive as dirty bits set by
 * setBaseViewModel, invalidateAll or onFieldChange from the three observed fields, and
 * requestRebind schedules executeBindings. That pass reads and clears the bits under the lock and
 * refreshes only the views whose masks they hit. The static inflate and bind methods create
 * instances, and bind accepts only a root tagged for this layout.
 */
package com.sytatec.formatconverter.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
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
import com.sytatec.formatconverter.util.TimeUtils;
import com.sytatec.formatconverter.viewmodel.AudioUpdateViewModel;
import com.zalrotia.adcommon.binding.command.BindingCommand;
import com.zalrotia.adcommon.binding.viewadapter.view.ViewAdapter;

/**
 * Binds the cut screen to an AudioUpdateViewModel. Dirty bits: 0x1 choseName, 0x2 startTime,
 * 0x4 endTime, 0x8 a new view model, 0x10 full invalidation.
 */
public class ActivityCutAudioBinding extends ViewDataBinding {
    /**
     * Both are null: the layout has no included layouts, and every view is found by its binding
     * tag rather than by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView ivBack;
    @NonNull
    private final TextView tvName;
    @NonNull
    private final TextView tvStartTime;
    @NonNull
    private final TextView startLeft;
    @NonNull
    private final TextView startRight;
    @NonNull
    private final TextView tvEndTime;
    @NonNull
    private final TextView endLeft;
    @NonNull
    private final TextView endRight;
    @NonNull
    private final TextView tvNext;
    @Nullable
    private AudioUpdateViewModel mBaseViewModel;
    /**
     * All bits are set until the constructor's invalidateAll narrows them to 0x10, so a binding is
     * pending from the start.
     */
    private long mDirtyFlags = -1L;

    public ActivityCutAudioBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 2: choseName, startTime, endTime.
        super(bindingComponent, root, 3);
        // Ten tagged views, root included, land in array slots 0 to 9 by their tag index; the
        // casts below must match those indexes.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Each setTag(null) clears the binding tag once mapping is done, leaving the view's tag
        // free.
        this.rootLayout.setTag(null);
        this.ivBack = (ImageView) bindings[1];
        this.ivBack.setTag(null);
        this.tvName = (TextView) bindings[2];
        this.tvName.setTag(null);
        this.tvStartTime = (TextView) bindings[3];
        this.tvStartTime.setTag(null);
        this.startLeft = (TextView) bindings[4];
        this.startLeft.setTag(null);
        this.startRight = (TextView) bindings[5];
        this.startRight.setTag(null);
        this.tvEndTime = (TextView) bindings[6];
        this.tvEndTime.setTag(null);
        this.endLeft = (TextView) bindings[7];
        this.endLeft.setTag(null);
        this.endRight = (TextView) bindings[8];
        this.endRight.setTag(null);
        this.tvNext = (TextView) bindings[9];
        this.tvNext.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True whenever any bit is set, including on a fresh binding and after a view model is
            // set to null.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 1 is the only variable accepted; any other id returns false.
        if (variableId == 1) {
            setBaseViewModel((AudioUpdateViewModel) variable);
            return true;
        }
        return false;
    }

    public void setBaseViewModel(@Nullable AudioUpdateViewModel BaseViewModel) {
        this.mBaseViewModel = BaseViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that variable 1 changed, then schedules the pass that
        // handles bit 0x8.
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
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 2) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means changes that arrive during the pass
        // set fresh bits for the next pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AudioUpdateViewModel baseViewModel = mBaseViewModel;
        ObservableField<String> choseName = null;
        ObservableField<Integer> startTime = null;
        ObservableField<Integer> endTime = null;
        String choseNameGet = null;
        String startTimeText = null;
        String endTimeText = null;
        BindingCommand backClick = null;
        BindingCommand startLeftClick = null;
        BindingCommand startRightClick = null;
        BindingCommand endLeftClick = null;
        BindingCommand endRightClick = null;
        BindingCommand nextClick = null;
        // 0x18 means a new view model or full invalidation; with a null view model the commands
        // stay null and null is what gets passed to the click bindings below.
        if ((dirtyFlags & 0x18L) != 0 && baseViewModel != null) {
            backClick = baseViewModel.backClick;
            startLeftClick = baseViewModel.startLeftClick;
            startRightClick = baseViewModel.startRightClick;
            endLeftClick = baseViewModel.endLeftClick;
            endRightClick = baseViewModel.endRightClick;
            nextClick = baseViewModel.nextClick;
        }
        // 0x19 adds the choseName bit, so a change to that one field refreshes only the name.
        // Example: flags 0x1 pass 0x19 but miss 0x18, 0x1A and 0x1C.
        if ((dirtyFlags & 0x19L) != 0) {
            if (baseViewModel != null) {
                choseName = baseViewModel.choseName;
            }
            // Moves slot 0's listener to the current field, or drops it when the field is null, so
            // changes on a replaced view model no longer reach this binding.
            updateRegistration(0, choseName);
            if (choseName != null) {
                choseNameGet = choseName.get();
            }
        }
        if ((dirtyFlags & 0x1AL) != 0) {
            if (baseViewModel != null) {
                startTime = baseViewModel.startTime;
            }
            // Registers slot 1; a missing field or a null value unboxes to 0, so formatTime always
            // receives a number.
            updateRegistration(1, startTime);
            // read TimeUtils.formatTime(safeUnbox(baseViewModel.startTime.get()))
            startTimeText = TimeUtils.formatTime(DynamicUtil.safeUnbox(startTime != null ? startTime.get() : null));
        }
        if ((dirtyFlags & 0x1CL) != 0) {
            if (baseViewModel != null) {
                endTime = baseViewModel.endTime;
            }
            // Works like the start time, using slot 2 and bit 0x4.
            updateRegistration(2, endTime);
            endTimeText = TimeUtils.formatTime(DynamicUtil.safeUnbox(endTime != null ? endTime.get() : null));
        }
        // Click commands are rebound only for a new view model or full invalidation, never for a
        // field change.
        if ((dirtyFlags & 0x18L) != 0) {
            ViewAdapter.onClickCommand(this.ivBack, backClick, false);
            ViewAdapter.onClickCommand(this.startLeft, startLeftClick, false);
            ViewAdapter.onClickCommand(this.startRight, startRightClick, false);
            ViewAdapter.onClickCommand(this.endLeft, endLeftClick, false);
            ViewAdapter.onClickCommand(this.endRight, endRightClick, false);
            ViewAdapter.onClickCommand(this.tvNext, nextClick, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.tvName, choseNameGet);
        }
        if ((dirtyFlags & 0x1AL) != 0) {
            TextViewBindingAdapter.setText(this.tvStartTime, startTimeText);
        }
        if ((dirtyFlags & 0x1CL) != 0) {
            TextViewBindingAdapter.setText(this.tvEndTime, endTimeText);
        }
    }

    @NonNull
    public static ActivityCutAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCutAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCutAudioBinding) DataBindingUtil.inflate(inflater, R.layout.activity_cut_audio, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCutAudioBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCutAudioBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root whose tag names this layout; any other view throws, with its tag in
        // the message.
        if ("layout/activity_cut_audio_0".equals(view.getTag())) {
            return new ActivityCutAudioBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
