/*
 * Maps the audio_conversion_bottom_sheet layout into public view fields: a close image, a confirm
 * text, and six option rows, each paired with a check image. The constructor calls mapBindings
 * once with 15 slots, taking the root from slot 0 and every other view from the slot its id is
 * given in the static block. The layout declares no variables and no observed fields, so
 * setVariable and onFieldChange always return false and executeBindings only clears the dirty
 * flags. Both bind overloads check the root tag before constructing, and the three-argument
 * inflate hands DataBindingUtil the default component.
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

/**
 * Binding of audio_conversion_bottom_sheet: the six output formats with their check marks, close and confirm.
 */
public class AudioConversionBottomSheetBinding extends ViewDataBinding {
    /**
     * No included layouts, so there are no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids 1 to 14 must match the casts in the constructor. Each option row sits at an odd slot
        // and its check image at the next even slot; for example, mp3_option is 3 and mp3_check is
        // 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_button, 1);
        sViewsWithIds.put(R.id.confirm_button, 2);
        sViewsWithIds.put(R.id.mp3_option, 3);
        sViewsWithIds.put(R.id.mp3_check, 4);
        sViewsWithIds.put(R.id.aac_option, 5);
        sViewsWithIds.put(R.id.aac_check, 6);
        sViewsWithIds.put(R.id.m4a_option, 7);
        sViewsWithIds.put(R.id.m4a_check, 8);
        sViewsWithIds.put(R.id.flac_option, 9);
        sViewsWithIds.put(R.id.flac_check, 10);
        sViewsWithIds.put(R.id.wma_option, 11);
        sViewsWithIds.put(R.id.wma_check, 12);
        sViewsWithIds.put(R.id.wav_option, 13);
        sViewsWithIds.put(R.id.wav_check, 14);
    }
    // views
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final TextView confirmButton;
    @NonNull
    public final LinearLayout mp3Option;
    @NonNull
    public final ImageView mp3Check;
    @NonNull
    public final LinearLayout aacOption;
    @NonNull
    public final ImageView aacCheck;
    @NonNull
    public final LinearLayout m4aOption;
    @NonNull
    public final ImageView m4aCheck;
    @NonNull
    public final LinearLayout flacOption;
    @NonNull
    public final ImageView flacCheck;
    @NonNull
    public final LinearLayout wmaOption;
    @NonNull
    public final ImageView wmaCheck;
    @NonNull
    public final LinearLayout wavOption;
    @NonNull
    public final ImageView wavCheck;
    /**
     * The root LinearLayout from slot 0; callers reach it through getRoot.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * All ones at first, until invalidateAll in the constructor narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public AudioConversionBottomSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 15 slots: the root plus the 14 id-mapped views. If an id is not found, its slot stays
        // null and so does the field cast from it.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.closeButton = (ImageView) bindings[1];
        this.confirmButton = (TextView) bindings[2];
        this.mp3Option = (LinearLayout) bindings[3];
        this.mp3Check = (ImageView) bindings[4];
        this.aacOption = (LinearLayout) bindings[5];
        this.aacCheck = (ImageView) bindings[6];
        this.m4aOption = (LinearLayout) bindings[7];
        this.m4aCheck = (ImageView) bindings[8];
        this.flacOption = (LinearLayout) bindings[9];
        this.flacCheck = (ImageView) bindings[10];
        this.wmaOption = (LinearLayout) bindings[11];
        this.wmaCheck = (ImageView) bindings[12];
        this.wavOption = (LinearLayout) bindings[13];
        this.wavCheck = (ImageView) bindings[14];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's binding tag, then setRootTag ties this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that one binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the single all bit; there is no variable bit below it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending from construction until executeBindings first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No layout variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered (0 in super), so nothing reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a pass only resets the flags that
            // hasPendingBindings reads.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static AudioConversionBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AudioConversionBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates fragment_audio... no: inflates audio_conversion_bottom_sheet under root,
        // attaching only when attachToRoot is true, with the given component.
        return DataBindingUtil.<AudioConversionBottomSheetBinding>inflate(inflater, R.layout.audio_conversion_bottom_sheet, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AudioConversionBottomSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AudioConversionBottomSheetBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root that carries the layout's data binding tag is accepted; any other view, or a
        // null tag, throws.
        if (!"layout/audio_conversion_bottom_sheet_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AudioConversionBottomSheetBinding(bindingComponent, view);
    }
}
