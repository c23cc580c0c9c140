/*
 * Keeps the views of the merge_item layout in step with one MergeItemViewModel. The constructor
 * collects the views. setBaseViewModel, and changes in the model's eight observable fields, only
 * set bits in a shared dirty mask. executeBindings later reads that mask once and pushes just the
 * affected values into the text views, the images and the audio edit view. Bits 0x1 to 0x80 stand
 * for the observable fields with local ids 0 to 7, 0x100 for the model variable and 0x200 for a
 * full refresh, so replacing the model or invalidating reruns every block.
 */
package com.sytatec.formatconverter.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytatec.formatconverter.R;
import com.sytatec.formatconverter.viewmodel.itemviewmodel.MergeItemViewModel;

public class MergeItemBinding extends ViewDataBinding {
    /**
     * There are no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps three view ids to slots 9, 10 and 11 of the bindings array. These views are found by id
     * rather than by a binding tag, which is why the constructor leaves their tags alone.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_audio_edit, 9);
        sViewsWithIds.put(R.id.seek_bar_voice, 10);
        sViewsWithIds.put(R.id.sudu_seekbar, 11);
    }
    // views
    @NonNull
    public final com.sytatec.formatconverter.view.AudioEditView audioEditView;
    @NonNull
    public final android.widget.ImageView imgPlayStatus;
    @NonNull
    public final android.widget.RelativeLayout layoutAudioEdit;
    // variables
    private MergeItemViewModel mBaseViewModel;
    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces this with 0x200
     * before any binding pass can run.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView bgImage;
    @NonNull
    private final android.widget.TextView volumeTv;
    @NonNull
    private final android.widget.TextView speedTv;
    @NonNull
    public final android.widget.TextView nameTv;
    @NonNull
    public final android.widget.SeekBar seekBarVoice;
    @NonNull
    public final android.widget.SeekBar suduSeekbar;
    @NonNull
    public final android.widget.TextView tvEndTime;
    @NonNull
    public final android.widget.TextView tvStartTime;

    public MergeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the number of local observable slots, matching the ids 0 to 7 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 8);
        // Walks the view tree once and fills 12 slots: indexes 0 to 8 come from views tagged in
        // the layout, 9 to 11 from sViewsWithIds. Each cast below must match the view type in its
        // slot, or a ClassCastException is thrown here.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.audioEditView = (com.sytatec.formatconverter.view.AudioEditView) bindings[4];
        // Views located through their binding tag have that tag reset to null once they are stored
        // in a field.
        this.audioEditView.setTag(null);
        this.imgPlayStatus = (android.widget.ImageView) bindings[2];
        this.imgPlayStatus.setTag(null);
        this.layoutAudioEdit = (android.widget.RelativeLayout) bindings[9];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bgImage = (android.widget.ImageView) bindings[3];
        this.bgImage.setTag(null);
        this.volumeTv = (android.widget.TextView) bindings[7];
        this.volumeTv.setTag(null);
        this.speedTv = (android.widget.TextView) bindings[8];
        this.speedTv.setTag(null);
        this.nameTv = (android.widget.TextView) bindings[1];
        this.nameTv.setTag(null);
        this.seekBarVoice = (android.widget.SeekBar) bindings[10];
        this.suduSeekbar = (android.widget.SeekBar) bindings[11];
        this.tvEndTime = (android.widget.TextView) bindings[6];
        this.tvEndTime.setTag(null);
        this.tvStartTime = (android.widget.TextView) bindings[5];
        this.tvStartTime.setTag(null);
        // Links the root view back to this binding object.
        setRootTag(root);
        // Sets only 0x200 and requests a rebind, so the first executeBindings runs every block,
        // including the bgImage block, even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the mask rather than OR-ing into it; since 0x200 is part of every block's
            // test mask, all blocks run on the next pass anyway.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change is waiting; executeBindings sets the mask back to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this binding accepts, the same id passed to
        // notifyPropertyChanged in setBaseViewModel. Any other id leaves state unchanged and
        // returns false; a value of the wrong type makes the cast throw.
        switch (variableId) {
            case 1 :
                setBaseViewModel((com.sytatec.formatconverter.viewmodel.itemviewmodel.MergeItemViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
        }

    public void setBaseViewModel(@Nullable MergeItemViewModel BaseViewModel) {
        // The field is written outside the lock. The 0x100 bit then makes the next pass reread
        // every model field and move the field listeners from the old model's observables to the
        // new model's through updateRegistration.
        this.mBaseViewModel = BaseViewModel;
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                notifyPropertyChanged(1);
                // Schedules a binding pass rather than running it now, so several changes made
                // before it runs are folded into one executeBindings call.
                super.requestRebind();
            }
            @Nullable
            public com.sytatec.formatconverter.viewmodel.itemviewmodel.MergeItemViewModel getBaseViewModel() {
                return mBaseViewModel;
            }

            @Override
            protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
                // Called when a registered observable fires; localFieldId is the slot given to
                // updateRegistration in executeBindings. Returning true asks for a rebind; an
                // unknown slot returns false.
                switch (localFieldId) {
                    case 0 :
                        return onChangeBaseViewModelVoiceDuration((ObservableField<java.lang.Integer>) object, fieldId);
                    case 1 :
                        return onChangeBaseViewModelIsRun((ObservableBoolean) object, fieldId);
                    case 2 :
                        return onChangeBaseViewModelStartTime((ObservableField<java.lang.String>) object, fieldId);
                    case 3 :
                        return onChangeBaseViewModelUpdateCursorData((ObservableField<java.lang.Float>) object, fieldId);
                    case 4 :
                        return onChangeBaseViewModelVolumString((ObservableField<java.lang.String>) object, fieldId);
                    case 5 :
                        return onChangeBaseViewModelScrollInfoData((ObservableField<com.sytatec.formatconverter.view.AudioEditView.ClipRange>) object, fieldId);
                    case 6 :
                        return onChangeBaseViewModelEndTime((ObservableField<java.lang.String>) object, fieldId);
                    case 7 :
                        return onChangeBaseViewModelSpeedString((ObservableField<java.lang.String>) object, fieldId);
                }
                return false;
            }
            /**
             * In this and the handlers below, only fieldId 0, a change reported for the whole
             * object, sets the field's dirty bit; any other fieldId returns false and triggers no
             * rebind. Here the bit is 0x1.
             */
            private boolean onChangeBaseViewModelVoiceDuration(ObservableField<Integer> BaseViewModelVoiceDuration, int fieldId) {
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
    /**
     * Bit 0x2; it drives the choice of play or pause icon.
     */
    private boolean onChangeBaseViewModelIsRun(ObservableBoolean BaseViewModelIsRun, int fieldId) {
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
    /**
     * Bit 0x4, for the start time text.
     */
    private boolean onChangeBaseViewModelStartTime(ObservableField<String> BaseViewModelStartTime, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x8, for the cursor position passed to the audio edit view.
     */
    private boolean onChangeBaseViewModelUpdateCursorData(ObservableField<Float> BaseViewModelUpdateCursorData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x10, for the volumeTv text.
     */
    private boolean onChangeBaseViewModelVolumString(ObservableField<String> BaseViewModelVolumString, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x20, for the clip range that sets both time labels' margins.
     */
    private boolean onChangeBaseViewModelScrollInfoData(ObservableField<com.sytatec.formatconverter.view.AudioEditView.ClipRange> BaseViewModelScrollInfoData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x40, for the end time text.
     */
    private boolean onChangeBaseViewModelEndTime(ObservableField<String> BaseViewModelEndTime, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x80, for the speedTv text.
     */
    private boolean onChangeBaseViewModelSpeedString(ObservableField<String> BaseViewModelSpeedString, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that lands while this method runs
            // sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String baseViewModelSpeedStringGet = null;
        java.lang.String baseViewModelVolumStringGet = null;
        ObservableField<java.lang.Integer> baseViewModelVoiceDuration = null;
        ObservableBoolean baseViewModelIsRun = null;
        // Read once, so the whole pass uses the same model reference even if setBaseViewModel runs
        // meanwhile.
        com.sytatec.formatconverter.viewmodel.itemviewmodel.MergeItemViewModel baseViewModel = mBaseViewModel;
        java.lang.Integer baseViewModelVoiceDurationGet = null;
        java.lang.String baseViewModelStartTimeGet = null;
        java.lang.String baseViewModelEndTimeGet = null;
        ObservableField<java.lang.String> baseViewModelSpeedString = null;
        ObservableField<java.lang.String> baseViewModelStartTime = null;
        boolean baseViewModelIsRunGet = false;
        ObservableField<java.lang.String> baseViewModelEndTime = null;
        int androidDatabindingDynamicUtilSafeUnboxBaseViewModelVoiceDurationGet = 0;
        com.sytatec.formatconverter.model.MusicInfo baseViewModelMusicInfo = null;
        java.lang.Float baseViewModelUpdateCursorDataGet = null;
        ObservableField<java.lang.Float> baseViewModelUpdateCursorData = null;
        com.sytatec.formatconverter.view.AudioEditView.ClipRange baseViewModelScrollInfoDataGet = null;
        float androidDatabindingDynamicUtilSafeUnboxBaseViewModelUpdateCursorDataGet = 0f;
        com.zalrotia.adcommon.binding.command.BindingCommand<com.sytatec.formatconverter.view.AudioEditView.ClipRange> baseViewModelOnScrollCursorClick = null;
        com.zalrotia.adcommon.binding.command.BindingCommand baseViewModelStartClick = null;
        java.lang.String baseViewModelMusicInfoName = null;
        ObservableField<java.lang.String> baseViewModelVolumString = null;
        com.zalrotia.adcommon.binding.command.BindingCommand<com.sytatec.formatconverter.view.AudioEditView.ClipRange> baseViewModelOnScrollThumbClick = null;
        ObservableField<com.sytatec.formatconverter.view.AudioEditView.ClipRange> baseViewModelScrollInfoData = null;
        android.graphics.drawable.Drawable baseViewModelIsRunImgPlayStatusAndroidDrawableIconAudioEditPauseImgPlayStatusAndroidDrawableIconAudioEditPlay = null;

        // Each read block runs if its own bit, 0x100 or 0x200 is set. Example: a change to
        // startTime alone leaves the mask at 0x4, so only the two 0x304 blocks run and only
        // tvStartTime is updated.
        if ((dirtyFlags & 0x301L) != 0) {


                if (baseViewModel != null) {
                    // read baseViewModel.voiceDuration
                    baseViewModelVoiceDuration = baseViewModel.voiceDuration;
                }
                // With a null model this passes null, which drops any listener left in slot 0, so
                // an old model's duration no longer triggers rebinds.
                updateRegistration(0, baseViewModelVoiceDuration);


                // A null model or a null value leaves the Integer null; safeUnbox turns it into 0,
                // so onSetDuration then receives 0.
                if (baseViewModelVoiceDuration != null) {
                    // read baseViewModel.voiceDuration.get()
                    baseViewModelVoiceDurationGet = baseViewModelVoiceDuration.get();
                }


                // read safeUnbox(baseViewModel.voiceDuration.get())
                androidDatabindingDynamicUtilSafeUnboxBaseViewModelVoiceDurationGet = DynamicUtil.safeUnbox(baseViewModelVoiceDurationGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {


                if (baseViewModel != null) {
                    // read baseViewModel.isRun
                    baseViewModelIsRun = baseViewModel.isRun;
                }
                // Slot 1 now listens to the current model's isRun, so toggling it sets bit 0x2.
                updateRegistration(1, baseViewModelIsRun);


                if (baseViewModelIsRun != null) {
                    // read baseViewModel.isRun.get()
                    baseViewModelIsRunGet = baseViewModelIsRun.get();
                }
            // isRun true selects the pause drawable. False, or a missing model or field, selects
            // the play drawable; both are loaded through imgPlayStatus.
            if((dirtyFlags & 0x302L) != 0) {
                if(baseViewModelIsRunGet) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


            // read baseViewModel.isRun.get() ? @drawable/icon_audio_edit_pause : @drawable/icon_audio_edit_play
            baseViewModelIsRunImgPlayStatusAndroidDrawableIconAudioEditPauseImgPlayStatusAndroidDrawableIconAudioEditPlay = ((baseViewModelIsRunGet) ? (getDrawableFromResource(imgPlayStatus, R.drawable.icon_audio_edit_pause)) : (getDrawableFromResource(imgPlayStatus, R.drawable.icon_audio_edit_play)));
        }
        // musicInfo and the three commands are plain fields, not observables, so they are reread
        // only when the model is replaced or everything is invalidated. A later change inside them
        // does not refresh nameTv or the listeners.
        if ((dirtyFlags & 0x300L) != 0) {


                if (baseViewModel != null) {
                    // read baseViewModel.musicInfo
                    baseViewModelMusicInfo = baseViewModel.musicInfo;
                    // read baseViewModel.startClick
                    baseViewModelStartClick = baseViewModel.startClick;
                    // read baseViewModel.onScrollThumbClick
                    baseViewModelOnScrollThumbClick = baseViewModel.onScrollThumbClick;
                    // read baseViewModel.onScrollCursorClick
                    baseViewModelOnScrollCursorClick = baseViewModel.onScrollCursorClick;
                }


                // A null musicInfo leaves the name null, and nameTv is then given null text.
                if (baseViewModelMusicInfo != null) {
                    // read baseViewModel.musicInfo.getName()
                    baseViewModelMusicInfoName = baseViewModelMusicInfo.getName();
                }
        }
        if ((dirtyFlags & 0x304L) != 0) {


                if (baseViewModel != null) {
                    // read baseViewModel.startTime
                    baseViewModelStartTime = baseViewModel.startTime;
                }
                // Registering in slot 2 lets a later set() on startTime mark bit 0x4 for the next
                // pass.
                updateRegistration(2, baseViewModelStartTime);


                if (baseViewModelStartTime != null) {
                    // read baseViewModel.startTime.get()
                    baseViewModelStartTimeGet = baseViewModelStartTime.get();
                }
        }
        if ((dirtyFlags & 0x308L) != 0) {


                if (baseViewModel != null) {
                    // read baseViewModel.updateCursorData
                    baseViewModelUpdateCursorData = baseViewModel.updateCursorData;
                }
                updateRegistration(3, baseViewModelUpdateCursorData);


                // As with the duration, a null Float becomes 0f after unboxing, so the cursor is
                // sent position 0 when there is no value.
                if (baseViewModelUpdateCursorData != null) {
                    // read baseViewModel.updateCursorData.get()
                    baseViewModelUpdateCursorDataGet = baseViewModelUpdateCursorData.get();
                }


                // read safeUnbox(baseViewModel.updateCursorData.get())
                androidDatabindingDynamicUtilSafeUnboxBaseViewModelUpdateCursorDataGet = DynamicUtil.safeUnbox(baseViewModelUpdateCursorDataGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {


                if (baseViewModel != null) {
                    // read baseViewModel.volumString
                    baseViewModelVolumString = baseViewModel.volumString;
                }
                // Slot 4 tracks volumString; its text goes only to volumeTv.
                updateRegistration(4, baseViewModelVolumString);


                if (baseViewModelVolumString != null) {
                    // read baseViewModel.volumString.get()
                    baseViewModelVolumStringGet = baseViewModelVolumString.get();
                }
        }
        // The ClipRange stays null when the model or its value is null and is passed unchanged to
        // both margin adapters below.
        if ((dirtyFlags & 0x320L) != 0) {


                if (baseViewModel != null) {
                    // read baseViewModel.scrollInfoData
                    baseViewModelScrollInfoData = baseViewModel.scrollInfoData;
                }
                updateRegistration(5, baseViewModelScrollInfoData);


                if (baseViewModelScrollInfoData != null) {
                    // read baseViewModel.scrollInfoData.get()
                    baseViewModelScrollInfoDataGet = baseViewModelScrollInfoData.get();
                }
        }
        if ((dirtyFlags & 0x340L) != 0) {


                if (baseViewModel != null) {
                    // read baseViewModel.endTime
                    baseViewModelEndTime = baseViewModel.endTime;
                }
                updateRegistration(6, baseViewModelEndTime);


                if (baseViewModelEndTime != null) {
                    // read baseViewModel.endTime.get()
                    baseViewModelEndTimeGet = baseViewModelEndTime.get();
                }
        }
        if ((dirtyFlags & 0x380L) != 0) {


                if (baseViewModel != null) {
                    // read baseViewModel.speedString
                    baseViewModelSpeedString = baseViewModel.speedString;
                }
                // Slot 7 tracks speedString; its text goes only to speedTv.
                updateRegistration(7, baseViewModelSpeedString);


                if (baseViewModelSpeedString != null) {
                    // read baseViewModel.speedString.get()
                    baseViewModelSpeedStringGet = baseViewModelSpeedString.get();
                }
        }
        // From here the values are applied to views. Each test repeats the mask of the read block
        // that computed the value, so a view is touched only when its input was recomputed in this
        // pass.
        if ((dirtyFlags & 0x308L) != 0) {

            com.sytatec.formatconverter.binding.viewadapter.AudioEditViewAdapter.onUpdateCursor(this.audioEditView, androidDatabindingDynamicUtilSafeUnboxBaseViewModelUpdateCursorDataGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            com.sytatec.formatconverter.binding.viewadapter.AudioEditViewAdapter.onSetDuration(this.audioEditView, androidDatabindingDynamicUtilSafeUnboxBaseViewModelVoiceDurationGet);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // Rebinds both scroll commands together; they change only on a model swap or a full
            // refresh.
            com.sytatec.formatconverter.binding.viewadapter.AudioEditViewAdapter.onAudioEditViewScrollListener(this.audioEditView, baseViewModelOnScrollThumbClick, baseViewModelOnScrollCursorClick);
            com.zalrotia.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imgPlayStatus, baseViewModelStartClick, false);
            TextViewBindingAdapter.setText(this.nameTv, baseViewModelMusicInfoName);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.imgPlayStatus, baseViewModelIsRunImgPlayStatusAndroidDrawableIconAudioEditPauseImgPlayStatusAndroidDrawableIconAudioEditPlay);
        }
        // bgImage depends on no model value, so only a full invalidate sets its drawable; a model
        // swap alone does not.
        if ((dirtyFlags & 0x200L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.bgImage, getDrawableFromResource(bgImage, R.drawable.bg_audio));
        }
        if ((dirtyFlags & 0x310L) != 0) {

            TextViewBindingAdapter.setText(this.volumeTv, baseViewModelVolumStringGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            TextViewBindingAdapter.setText(this.speedTv, baseViewModelSpeedStringGet);
        }
        // One ClipRange drives the margins of both tvEndTime and tvStartTime.
        if ((dirtyFlags & 0x320L) != 0) {

            com.sytatec.formatconverter.binding.viewadapter.AudioEditViewAdapter.onRightSetMargins(this.tvEndTime, baseViewModelScrollInfoDataGet);
            com.sytatec.formatconverter.binding.viewadapter.AudioEditViewAdapter.onLeftSetMargins(this.tvStartTime, baseViewModelScrollInfoDataGet);
        }
        // When both the range and the end time changed, the margins are set before the text in the
        // same pass.
        if ((dirtyFlags & 0x340L) != 0) {

            TextViewBindingAdapter.setText(this.tvEndTime, baseViewModelEndTimeGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            TextViewBindingAdapter.setText(this.tvStartTime, baseViewModelStartTimeGet);
        }
    }

    public static MergeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static MergeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates merge_item into root and creates this binding for the inflated
        // view.
        return android.databinding.DataBindingUtil.<MergeItemBinding>inflate(inflater, R.layout.merge_item, root, attachToRoot, bindingComponent);
    }
    public static MergeItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static MergeItemBinding inflate(LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view is not attached; the caller adds it to a container.
        return bind(inflater.inflate(R.layout.merge_item, null, false), bindingComponent);
    }
    public static MergeItemBinding bind(View view) {
        // Uses the default component set on DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MergeItemBinding bind(View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of merge_item carries this tag. Any other view, including one with a null
        // tag, is rejected with a RuntimeException before the constructor tries to cast its
        // children.
        if (!"layout/merge_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MergeItemBinding(bindingComponent, view);
    }
}
