/*
 * Binds the audio-extraction screen's views to a FeaturesViewModel: five ObservableField<String>
 * values fill the format, sampling-rate, bit-rate, fade-in and fade-out labels, and seven
 * BindingCommand fields are attached to the clickable views. Changes flow in through
 * setBaseViewModel or onFieldChange, which only set bits in mDirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits and refreshes just the views whose bits were
 * set. The static inflate and bind factories produce an instance, and the constructor's
 * invalidateAll makes the first pass refresh everything.
 */
package com.sytatec.formatconverter.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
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

import com.dueeeke.videoplayer.player.IjkVideoView;
import com.sytatec.formatconverter.R;
import com.sytatec.formatconverter.viewmodel.FeaturesViewModel;
import com.zalrotia.adcommon.binding.command.BindingCommand;
import com.zalrotia.adcommon.binding.viewadapter.view.ViewAdapter;

public class ActivityExtractAudioBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout bannerViewContainer;
    @NonNull
    private final LinearLayout bitRateLayout;
    @NonNull
    private final TextView bitRateText;
    @NonNull
    private final ImageView backImage;
    @NonNull
    private final LinearLayout fadeInLayout;
    @NonNull
    private final TextView fadeInText;
    @NonNull
    private final LinearLayout fadeOutLayout;
    @NonNull
    private final TextView fadeOutText;
    @NonNull
    private final LinearLayout formatLayout;
    @NonNull
    private final TextView formatText;
    @NonNull
    private final LinearLayout rootContainer;
    @NonNull
    private final LinearLayout samplingRateLayout;
    @NonNull
    private final TextView samplingRateText;
    @NonNull
    private final TextView startText;
    @NonNull
    public final IjkVideoView player;
    @NonNull
    public final TextView textView3;
    /**
     * Bound view model; may be null, in which case every label and command is bound from nulls.
     */
    private FeaturesViewModel mBaseViewModel;
    /**
     * Pending-work bits: 0x1 bitRateString, 0x2 samplingRateString, 0x4 formatString, 0x8
     * fadeInString, 0x10 fadeOutString, 0x20 view model replaced, 0x40 invalidate all. Read and
     * written under the lock on this.
     */
    private long mDirtyFlags;

    public ActivityExtractAudioBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of observable slots, matching registration ids 0 to 4 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 5);
        // All bits set here; invalidateAll at the end of the constructor replaces this with 0x40.
        this.mDirtyFlags = -1L;
        // Walks the inflated tree into 16 slots: indices 0 to 12 come from binding tags, 13 to 15
        // from the ids in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.bannerViewContainer = (LinearLayout) bindings[15];
        this.rootContainer = (LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find the view, so the view's tag is free
        // again; the same holds for each tagged view below.
        this.rootContainer.setTag(null);
        this.backImage = (ImageView) bindings[1];
        this.backImage.setTag(null);
        this.fadeOutLayout = (LinearLayout) bindings[10];
        this.fadeOutLayout.setTag(null);
        this.fadeOutText = (TextView) bindings[11];
        this.fadeOutText.setTag(null);
        this.startText = (TextView) bindings[12];
        this.startText.setTag(null);
        this.formatLayout = (LinearLayout) bindings[2];
        this.formatLayout.setTag(null);
        this.formatText = (TextView) bindings[3];
        this.formatText.setTag(null);
        this.samplingRateLayout = (LinearLayout) bindings[4];
        this.samplingRateLayout.setTag(null);
        this.samplingRateText = (TextView) bindings[5];
        this.samplingRateText.setTag(null);
        this.bitRateLayout = (LinearLayout) bindings[6];
        this.bitRateLayout.setTag(null);
        this.bitRateText = (TextView) bindings[7];
        this.bitRateText.setTag(null);
        this.fadeInLayout = (LinearLayout) bindings[8];
        this.fadeInLayout.setTag(null);
        this.fadeInText = (TextView) bindings[9];
        this.fadeInText.setTag(null);
        // The player, textView3 and bannerViewContainer were found by id, so they have no binding
        // tag to clear.
        this.player = (IjkVideoView) bindings[13];
        this.textView3 = (TextView) bindings[14];
        this.setRootTag(root);
        // Schedules the first full pass, so views show the view model's values once one is set.
        this.invalidateAll();
    }

    @NonNull
    public static ActivityExtractAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityExtractAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout, optionally attaching it to root, and return
        // this binding type.
        return (ActivityExtractAudioBinding) DataBindingUtil.<ActivityExtractAudioBinding>inflate(inflater, R.layout.activity_extract_audio, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityExtractAudioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityExtractAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, which checks the root view's layout
        // tag.
        return bind(inflater.inflate(R.layout.activity_extract_audio, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityExtractAudioBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityExtractAudioBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of activity_extract_audio carries this tag; a view from any other layout,
        // or one already bound and untagged, throws.
        if (!"layout/activity_extract_audio_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityExtractAudioBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is included in every mask tested in executeBindings, so the next pass
            // reregisters, rereads and rewrites every view.
            this.mDirtyFlags = 64L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any change bit waits for executeBindings to consume it.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the baseViewModel variable; any other id is reported as not set by returning
        // false. A value that is not a FeaturesViewModel fails the cast.
        switch (variableId) {
            // baseViewModel variable id
            case 1:
                this.setBaseViewModel((FeaturesViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setBaseViewModel(@Nullable FeaturesViewModel BaseViewModel) {
        // Bit 0x20 makes the next pass reread every field of the new model, move each observable
        // registration to it, and rebind the click commands.
        this.mBaseViewModel = BaseViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public FeaturesViewModel getBaseViewModel() {
        return this.mBaseViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration id passed to updateRegistration in executeBindings, so
        // 0 is bitRateString, 1 samplingRateString, 2 formatString, 3 fadeInString, 4
        // fadeOutString.
        switch (localFieldId) {
            case 0:
                return this.onChangeBaseViewModelBitRateString((ObservableField<String>) object, fieldId);
            case 1:
                return this.onChangeBaseViewModelSamplingRateString((ObservableField<String>) object, fieldId);
            case 2:
                return this.onChangeBaseViewModelFormatString((ObservableField<String>) object, fieldId);
            case 3:
                return this.onChangeBaseViewModelFadeInString((ObservableField<String>) object, fieldId);
            case 4:
                return this.onChangeBaseViewModelFadeOutString((ObservableField<String>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeBaseViewModelBitRateString(ObservableField<String> BaseViewModelBitRateString, int fieldId) {
        // Field id 0 is the whole-object change an ObservableField reports on set; only that marks
        // the bit, and returning true lets the base class schedule a rebind.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeBaseViewModelSamplingRateString(ObservableField<String> BaseViewModelSamplingRateString, int fieldId) {
        // Same pattern as the bit-rate handler, marking bit 0x2.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeBaseViewModelFormatString(ObservableField<String> BaseViewModelFormatString, int fieldId) {
        // Same pattern, marking bit 0x4.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x4L;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeBaseViewModelFadeInString(ObservableField<String> BaseViewModelFadeInString, int fieldId) {
        // Same pattern, marking bit 0x8.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x8L;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeBaseViewModelFadeOutString(ObservableField<String> BaseViewModelFadeOutString, int fieldId) {
        // Same pattern, marking bit 0x10.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x10L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Each local starts null so any branch skipped below leaves null for the matching setter
        // or command call.
        BindingCommand choseFormatClickBinding = null;
        ObservableField<String> baseViewModelFadeOutString = null;
        String baseViewModelFadeInStringGet = null;
        BindingCommand fadeOutClickBinding = null;
        String baseViewModelFormatStringGet = null;
        BindingCommand fadeInClickBinding = null;
        String baseViewModelBitRateStringGetResourcesGetStringKbps = null;
        BindingCommand backClickBinding = null;
        String baseViewModelSamplingRateStringGet = null;
        String baseViewModelBitRateStringGet = null;
        BindingCommand bitRateClickBinding = null;
        String baseViewModelSamplingRateStringGetResourcesGetStringHz = null;
        ObservableField<String> baseViewModelBitRateString = null;
        ObservableField<String> baseViewModelSamplingRateString = null;
        BindingCommand startClickBinding = null;
        ObservableField<String> baseViewModelFadeInString = null;
        String baseViewModelFadeOutStringGet = null;
        BindingCommand samplingRateClickBinding = null;
        ObservableField<String> baseViewModelFormatString = null;
        // Takes and clears the flags in one locked step, so a change arriving during this pass
        // sets fresh bits and gets its own rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        FeaturesViewModel baseViewModel = this.mBaseViewModel;
        // 0x7f covers all seven bits; with no bits set nothing is read or written.
        if ((dirtyFlags & 0x7fL) != 0L) {
            // Example: a formatString change sets only 0x4, so 0x61, 0x60, 0x62, 0x68 and 0x70 all
            // miss, and only the 0x64 block and the formatText update at its end run. The 0x20 and
            // 0x40 bits are part of every mask, so a new model or invalidateAll runs every block.
            if ((dirtyFlags & 0x61L) != 0) {
                if (baseViewModel != null) {
                    // read BaseViewModel.bitRateString
                    baseViewModelBitRateString = baseViewModel.bitRateString;
                }
                // Moves the slot 0 listener to the current observable, dropping the old one; a
                // null observable leaves slot 0 unregistered.
                this.updateRegistration(0, baseViewModelBitRateString);


                if (baseViewModelBitRateString != null) {
                    // read BaseViewModel.bitRateString.get()
                    baseViewModelBitRateStringGet = baseViewModelBitRateString.get();
                }


                // read BaseViewModel.bitRateString.get() + bitRateText.getResources().getString(R.string.kbps)
                baseViewModelBitRateStringGetResourcesGetStringKbps = baseViewModelBitRateStringGet
                        + bitRateText.getResources().getString(R.string.kbps);
            }
            // Commands are plain fields, not observables, so they are reread only when the model
            // is replaced or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0) {
                if (baseViewModel != null) {
                    // read BaseViewModel.samplingRateClick
                    samplingRateClickBinding = baseViewModel.samplingRateClick;
                    // read BaseViewModel.fadeInClick
                    fadeInClickBinding = baseViewModel.fadeInClick;
                    // read BaseViewModel.startClick
                    startClickBinding = baseViewModel.startClick;
                    // read BaseViewModel.fadeOutClick
                    fadeOutClickBinding = baseViewModel.fadeOutClick;
                    // read BaseViewModel.bitRateClick
                    bitRateClickBinding = baseViewModel.bitRateClick;

                    backClickBinding = baseViewModel.backClick;

                    choseFormatClickBinding = baseViewModel.choseFormatClick;
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (baseViewModel != null) {
                    // read BaseViewModel.samplingRateString
                    baseViewModelSamplingRateString = baseViewModel.samplingRateString;
                }
                // Slot 1, which onFieldChange routes to the sampling-rate handler.
                this.updateRegistration(1, baseViewModelSamplingRateString);


                if (baseViewModelSamplingRateString != null) {
                    // read BaseViewModel.samplingRateString.get()
                    baseViewModelSamplingRateStringGet = baseViewModelSamplingRateString.get();
                }


                // read BaseViewModel.samplingRateString.get() + samplingRateText.getResources().getString(R.string.hz)
                baseViewModelSamplingRateStringGetResourcesGetStringHz = baseViewModelSamplingRateStringGet
                        + samplingRateText.getResources().getString(R.string.hz);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (baseViewModel != null) {
                    // read BaseViewModel.formatString
                    baseViewModelFormatString = baseViewModel.formatString;
                }
                // Slot 2, for formatString.
                this.updateRegistration(2, baseViewModelFormatString);


                if (baseViewModelFormatString != null) {
                    // read BaseViewModel.formatString.get()
                    baseViewModelFormatStringGet = baseViewModelFormatString.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (baseViewModel != null) {
                    // read BaseViewModel.fadeInString
                    baseViewModelFadeInString = baseViewModel.fadeInString;
                }
                // Slot 3, for fadeInString.
                this.updateRegistration(3, baseViewModelFadeInString);


                if (baseViewModelFadeInString != null) {
                    // read BaseViewModel.fadeInString.get()
                    baseViewModelFadeInStringGet = baseViewModelFadeInString.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (baseViewModel != null) {
                    // read BaseViewModel.fadeOutString
                    baseViewModelFadeOutString = baseViewModel.fadeOutString;
                }
                // Slot 4, for fadeOutString.
                this.updateRegistration(4, baseViewModelFadeOutString);


                if (baseViewModelFadeOutString != null) {
                    // read BaseViewModel.fadeOutString.get()
                    baseViewModelFadeOutStringGet = baseViewModelFadeOutString.get();
                }
            }
        }
        // Each clickable view is passed to ViewAdapter.onClickCommand with its command from the
        // view model, or with null when there is no model.
        if ((dirtyFlags & 0x60L) != 0) {
            ViewAdapter.onClickCommand(this.backImage, backClickBinding, false);
            ViewAdapter.onClickCommand(this.fadeOutLayout, fadeOutClickBinding, false);
            ViewAdapter.onClickCommand(this.startText, startClickBinding, false);
            ViewAdapter.onClickCommand(this.formatLayout, choseFormatClickBinding, false);
            ViewAdapter.onClickCommand(this.samplingRateLayout, samplingRateClickBinding, false);
            ViewAdapter.onClickCommand(this.bitRateLayout, bitRateClickBinding, false);
            ViewAdapter.onClickCommand(this.fadeInLayout, fadeInClickBinding, false);
        }
        // The label writes come last and use the same masks as the reads above, so each label is
        // set only when its value was recomputed in this pass.
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.fadeOutText, baseViewModelFadeOutStringGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.formatText, baseViewModelFormatStringGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.samplingRateText, baseViewModelSamplingRateStringGetResourcesGetStringHz);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.bitRateText, baseViewModelBitRateStringGetResourcesGetStringKbps);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.fadeInText, baseViewModelFadeInStringGet);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 13 to 15 match the casts in the constructor for the player, textView3 and
        // bannerViewContainer.
        sViewsWithIds.put(R.id.player, 13);
        sViewsWithIds.put(R.id.textView3, 14);
        sViewsWithIds.put(R.id.banner_view_container, 15);
    }
}
