/*
 * Maps the activity_video_clip layout: two text views found by binding tag at slots 1 and 2
 * receive click commands, while the player, the AudioEditView and three time labels are exposed as
 * public fields. setBaseViewModel stores the model, ORs dirty bit 0x1 and requests a rebind, and
 * invalidateAll sets 0x2. executeBindings takes and clears those bits. When either bit is set, it
 * reads both commands from the model, or uses null for both when there is no model, and passes
 * each to ViewAdapter.onClickCommand for its view.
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
import com.zalrotia.adcommon.binding.command.BindingCommand;
import com.zalrotia.adcommon.binding.viewadapter.view.ViewAdapter;

/**
 * Binds the trim screen to a VideoUpdateViewModel: back runs backClick, the start button startClick.
 */
public class VideoClipBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the five id-mapped views are listed; slots 1 and 2, like the root, are found through
     * their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final View rootView;
    /**
     * Slot 1, which receives the backClick command.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Slot 2, which receives the startClick command.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    public final com.dueeeke.videoplayer.player.IjkVideoView player;
    @NonNull
    public final com.sytatec.formatconverter.view.AudioEditView audioEditView;
    @NonNull
    public final android.widget.TextView tvStartTime;
    @NonNull
    public final android.widget.TextView tvEndTime;
    @NonNull
    public final android.widget.TextView tvSelectedTime;
    /**
     * Source of both commands; may be null.
     */
    @Nullable
    private VideoUpdateViewModel mBaseViewModel;
    /** flag 0 (0x1L): baseViewModel; flag 1 (0x2L): all. */
    private long mDirtyFlags = -1;

    static {
        // Ids begin at slot 3 because slots 1 and 2 belong to the tagged text views.
        sViewsWithIds.put(R.id.player, 3);
        sViewsWithIds.put(R.id.audio_edit_view, 4);
        sViewsWithIds.put(R.id.tv_start_time, 5);
        sViewsWithIds.put(R.id.tv_end_time, 6);
        sViewsWithIds.put(R.id.tv_selected_time, 7);
    }

    public VideoClipBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots: the root, two tagged text views and five id-mapped views.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        rootView = (View) bindings[0];
        rootView.setTag(null);
        mboundView1 = (android.widget.TextView) bindings[1];
        // Clears the binding tags that located slots 1 and 2, as is done for the root.
        mboundView1.setTag(null);
        mboundView2 = (android.widget.TextView) bindings[2];
        mboundView2.setTag(null);
        player = (com.dueeeke.videoplayer.player.IjkVideoView) bindings[3];
        audioEditView = (com.sytatec.formatconverter.view.AudioEditView) bindings[4];
        tvStartTime = (android.widget.TextView) bindings[5];
        tvEndTime = (android.widget.TextView) bindings[6];
        tvSelectedTime = (android.widget.TextView) bindings[7];
        setRootTag(root);
        // Sets the all bit, so the first pass wires both click views even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2 outright, since the all bit covers the model bit.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True after construction, and again after each setBaseViewModel until the next pass.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 1 is handled; any other id returns false.
        if (1 == variableId) {
            setBaseViewModel((VideoUpdateViewModel) variable);
            return true;
        }
        return false;
    }

    public void setBaseViewModel(@Nullable VideoUpdateViewModel BaseViewModel) {
        this.mBaseViewModel = BaseViewModel;
        synchronized (this) {
            // ORs in the model bit; if the first pass is still pending, 2 | 1 = 3.
            mDirtyFlags |= 1;
        }
        // Notifies observers of this binding that property id 1 changed.
        notifyPropertyChanged(1);
        // Schedules executeBindings, which reads the new commands.
        super.requestRebind();
    }

    @Nullable
    public VideoUpdateViewModel getBaseViewModel() {
        return mBaseViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a model set during this pass sets bit 0 again and gets
            // its own pass.
            mDirtyFlags = 0;
        }
        // Read after the lock is released; a newer model is picked up on the following pass
        // because its setter sets the bit again.
        VideoUpdateViewModel baseViewModel = mBaseViewModel;
        BindingCommand backClick = null;
        BindingCommand startClick = null;
        // Mask 3 covers both bits: 1 after setBaseViewModel and 2 after invalidateAll. For
        // example, flags of 2 give 2 & 3 = 2, so the first pass always binds.
        if ((dirtyFlags & 3) != 0) {
            // With no model, both commands stay null and are still handed to the adapter.
            if (baseViewModel != null) {
                backClick = baseViewModel.backClick;
                startClick = baseViewModel.startClick;
            }
            ViewAdapter.onClickCommand(this.mboundView1, backClick, false);
            ViewAdapter.onClickCommand(this.mboundView2, startClick, false);
        }
    }

    @NonNull
    public static VideoClipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VideoClipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates activity_video_clip under root, attaching it only when attachToRoot is true,
        // with the given component.
        return DataBindingUtil.<VideoClipBinding>inflate(inflater, R.layout.activity_video_clip, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static VideoClipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VideoClipBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind checks the root tag.
        return bind(inflater.inflate(R.layout.activity_video_clip, null, false), bindingComponent);
    }

    @NonNull
    public static VideoClipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VideoClipBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view that does not carry this layout's data binding tag, including one with
        // a null tag.
        if (!"layout/activity_video_clip_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VideoClipBinding(bindingComponent, view);
    }
}
