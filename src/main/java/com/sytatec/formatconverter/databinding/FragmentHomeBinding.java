/*
 * Binds the home layout's views to a MianViewModel. A greeting text view follows the model's
 * observable tvGreet field, and six views receive click commands taken from the model. Bits in
 * mDirtyFlags record what changed: setBaseViewModel, invalidateAll and change callbacks from the
 * registered tvGreet field set bits and request a rebind. executeBindings then reads and clears
 * those bits and re-reads only the model values whose bits are set. The static inflate and bind
 * factories create the binding, and the constructor marks everything dirty so the first pass fills
 * every bound view.
 */
package com.sytatec.formatconverter.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytatec.formatconverter.R;
import com.sytatec.formatconverter.viewmodel.MianViewModel;

public class FragmentHomeBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expression get array slots 9 to 20. The nine views
        // cleared of their tag in the constructor take slots 0 to 8, which is why mapBindings is
        // asked for 21 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_welcom, 9);
        sViewsWithIds.put(R.id.tv_welcom, 10);
        sViewsWithIds.put(R.id.iv_gszh, 11);
        sViewsWithIds.put(R.id.tv_gszh, 12);
        sViewsWithIds.put(R.id.iv_zyp, 13);
        sViewsWithIds.put(R.id.tv_zyp, 14);
        sViewsWithIds.put(R.id.iv_yinpin, 15);
        sViewsWithIds.put(R.id.tv_yinpin, 16);
        sViewsWithIds.put(R.id.iv_yashuo, 17);
        sViewsWithIds.put(R.id.tv_yashuo, 18);
        sViewsWithIds.put(R.id.iv_peiyin, 19);
        sViewsWithIds.put(R.id.tv_peiyin, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    public final android.widget.ImageView ivGszh;
    @NonNull
    public final android.widget.ImageView ivPeiyin;
    @NonNull
    public final android.widget.ImageView ivYashuo;
    @NonNull
    public final android.widget.ImageView ivYinpin;
    @NonNull
    public final android.widget.ImageView ivZyp;
    @NonNull
    public final android.widget.LinearLayout llWelcom;
    @NonNull
    public final android.widget.RelativeLayout rlPeiyin;
    @NonNull
    public final android.widget.RelativeLayout rlSpgszh;
    @NonNull
    public final android.widget.RelativeLayout rlSpyashuo;
    @NonNull
    public final android.widget.RelativeLayout rlSpzyp;
    @NonNull
    public final android.widget.RelativeLayout rlYinpin;
    @NonNull
    public final android.widget.TextView tvGszh;
    @NonNull
    public final android.widget.TextView tvPeiyin;
    @NonNull
    public final android.widget.TextView tvWelcom;
    @NonNull
    public final android.widget.TextView tvYashuo;
    @NonNull
    public final android.widget.TextView tvYinpin;
    @NonNull
    public final android.widget.TextView tvZyp;
    // variables
    @Nullable
    private MianViewModel mBaseViewModel;

    public FragmentHomeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable-field slot, used as local field id 0 for tvGreet in
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.ivGszh = (android.widget.ImageView) bindings[11];
        this.ivPeiyin = (android.widget.ImageView) bindings[19];
        this.ivYashuo = (android.widget.ImageView) bindings[17];
        this.ivYinpin = (android.widget.ImageView) bindings[15];
        this.ivZyp = (android.widget.ImageView) bindings[13];
        this.llWelcom = (android.widget.LinearLayout) bindings[9];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.rlPeiyin = (android.widget.RelativeLayout) bindings[8];
        this.rlPeiyin.setTag(null);
        this.rlSpgszh = (android.widget.RelativeLayout) bindings[4];
        this.rlSpgszh.setTag(null);
        this.rlSpyashuo = (android.widget.RelativeLayout) bindings[7];
        this.rlSpyashuo.setTag(null);
        this.rlSpzyp = (android.widget.RelativeLayout) bindings[5];
        this.rlSpzyp.setTag(null);
        this.rlYinpin = (android.widget.RelativeLayout) bindings[6];
        this.rlYinpin.setTag(null);
        this.tvGszh = (android.widget.TextView) bindings[12];
        this.tvPeiyin = (android.widget.TextView) bindings[20];
        this.tvWelcom = (android.widget.TextView) bindings[10];
        this.tvYashuo = (android.widget.TextView) bindings[18];
        this.tvYinpin = (android.widget.TextView) bindings[16];
        this.tvZyp = (android.widget.TextView) bindings[14];
        setRootTag(root);
        // Marks every binding dirty so the first executeBindings sets the text and all click
        // commands, even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 rather than OR-ing it drops other bits safely, because 0x4 alone
                // passes both the 0x6 and 0x7 masks in executeBindings (0x4 & 0x6 = 0x4), so every
                // value is recomputed anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from tvGreet, the view model or invalidateAll, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one handled; any other id changes nothing and returns false,
        // so the caller learns the variable was not taken.
        switch (variableId) {
            case 1 :
                setBaseViewModel((com.sytatec.formatconverter.viewmodel.MianViewModel) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setBaseViewModel(@Nullable MianViewModel BaseViewModel) {
        // The model is stored before the bit is raised. Bit 0x2 passes both masks 0x6 and 0x7, so
        // the next pass re-reads the click commands and re-registers tvGreet from the new model.
        this.mBaseViewModel = BaseViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding are told that variable 1 changed before the rebind is
        // requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public MianViewModel getBaseViewModel() {
        return mBaseViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Local id 0 is the slot under which executeBindings registers tvGreet; any other id is
        // not observed here and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBaseViewModelTvGreet((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseViewModelTvGreet(android.databinding.ObservableField<java.lang.String> BaseViewModelTvGreet, int fieldId) {
        // Field id 0 signals a change of the observable's whole value. Only bit 0x1 is set; it
        // passes mask 0x7 but not 0x6 (0x1 & 0x6 = 0), so a new greeting refreshes the text while
        // the click commands are left alone.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass raises fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String baseViewModelTvGreetGet = null;
        com.zalrotia.adcommon.binding.command.BindingCommand baseViewModelVideoCompressionClick = null;
        com.zalrotia.adcommon.binding.command.BindingCommand baseViewModelLinquClick = null;
        android.databinding.ObservableField<java.lang.String> baseViewModelTvGreet = null;
        com.sytatec.formatconverter.viewmodel.MianViewModel baseViewModel = mBaseViewModel;
        com.zalrotia.adcommon.binding.command.BindingCommand baseViewModelVideoFormatClick = null;
        com.zalrotia.adcommon.binding.command.BindingCommand baseViewModelVideoAddMusicClick = null;
        com.zalrotia.adcommon.binding.command.BindingCommand baseViewModelAudioExtraction = null;
        com.zalrotia.adcommon.binding.command.BindingCommand baseViewModelGoodClick = null;

        // Click commands depend only on the model reference, so they are read only on a model
        // change (0x2) or full invalidation (0x4). With a null model they stay null and are still
        // handed to the views below.
        if ((dirtyFlags & 0x6L) != 0) {

                if (baseViewModel != null) {
                    // read BaseViewModel.videoCompressionClick
                    baseViewModelVideoCompressionClick = baseViewModel.videoCompressionClick;
                    // read BaseViewModel.linquClick
                    baseViewModelLinquClick = baseViewModel.linquClick;
                    // read BaseViewModel.videoFormatClick
                    baseViewModelVideoFormatClick = baseViewModel.videoFormatClick;
                    // read BaseViewModel.videoAddMusicClick
                    baseViewModelVideoAddMusicClick = baseViewModel.videoAddMusicClick;
                    // read BaseViewModel.audioExtraction
                    baseViewModelAudioExtraction = baseViewModel.audioExtraction;
                    // read BaseViewModel.goodClick
                    baseViewModelGoodClick = baseViewModel.goodClick;
                }
        }
        // Mask 0x7 adds tvGreet's own bit 0x1 to the two bits above, because the text must follow
        // both a new model and a new greeting value.
        if ((dirtyFlags & 0x7L) != 0) {

                if (baseViewModel != null) {
                    // read BaseViewModel.tvGreet
                    baseViewModelTvGreet = baseViewModel.tvGreet;
                }
                // Registration runs even when the field is null, so slot 0 always observes the
                // current model's tvGreet and bit 0x1 comes only from that field.
                updateRegistration(0, baseViewModelTvGreet);


                if (baseViewModelTvGreet != null) {
                    // read BaseViewModel.tvGreet.get()
                    baseViewModelTvGreetGet = baseViewModelTvGreet.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // When the model or its field is null, or the field holds null, the text is set to
            // null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, baseViewModelTvGreetGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Each view gets the command read in the 0x6 block above, so these calls run under the
            // same condition that filled those locals.
            com.zalrotia.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, baseViewModelGoodClick, false);
            com.zalrotia.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, baseViewModelLinquClick, false);
            com.zalrotia.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rlPeiyin, baseViewModelVideoAddMusicClick, false);
            com.zalrotia.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rlSpgszh, baseViewModelVideoFormatClick, false);
            com.zalrotia.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rlSpyashuo, baseViewModelVideoCompressionClick, false);
            com.zalrotia.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rlSpzyp, baseViewModelAudioExtraction, false);
            com.zalrotia.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rlYinpin, baseViewModelAudioExtraction, false);
        }
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_home and attaches it to root when attachToRoot is
        // true.
        return (FragmentHomeBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the result directly, so the returned layout is never
        // attached to anything.
        return bind(inflater.inflate(R.layout.fragment_home, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root view of fragment_home carries this tag, so binding any other view throws,
        // and the message shows the tag that was found.
        if (!"layout/fragment_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHomeBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseViewModel.tvGreet
        flag 1 (0x2L): baseViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
