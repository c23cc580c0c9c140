/*
 * Binds the features screen layout to a FeaturesViewModel by copying its text, visibility and
 * click commands into 21 captured views. Changes are tracked in the bit mask mDirtyFlags. Each of
 * nine observable view-model fields sets its own low bit (0x1 to 0x100) when it fires, replacing
 * the view model sets 0x200, and invalidateAll sets 0x400. executeBindings takes and clears that
 * mask under the lock, then rereads, re-registers and writes only the groups whose bits are set.
 * The static inflate and bind factories create instances, and bind first checks the root view's
 * tag.
 */
package com.sytatec.formatconverter.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytatec.formatconverter.R;
import com.zalrotia.adcommon.binding.viewadapter.view.ViewAdapter;

public class ActivityFeaturesBinding extends ViewDataBinding {
    /**
     * Left null, so mapBindings is told this layout has no included sub-layouts to bind.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots for views that are located by id. Only slots 19 and 20 come
     * from here, which is why the constructor never clears a tag on top or topView.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.top, 19);
        sViewsWithIds.put(R.id.top_view, 20);
    }
    // views
    public final android.widget.TextView bubttonTv;
    /**
     * Slot 0, the layout root. No expression writes to it.
     */
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Back button, wired to backClick.
     */
    private final android.widget.ImageView mboundView1;
    /**
     * Shows formatString and is visible only when FFUtil.isShowFormat returns false, the opposite
     * of mboundView17.
     */
    private final android.widget.TextView mboundView10;
    /**
     * Row wired to startTimeClick, shown only when isGif is true.
     */
    private final android.widget.RelativeLayout mboundView11;
    private final android.widget.TextView mboundView12;
    /**
     * Plain view whose visibility follows isGif, like mboundView11, 14 and 16.
     */
    private final android.view.View mboundView13;
    private final android.widget.RelativeLayout mboundView14;
    private final android.widget.TextView mboundView15;
    private final android.view.View mboundView16;
    /**
     * Row wired to choseFormatClick, visible only when FFUtil.isShowFormat returns true.
     */
    private final android.widget.RelativeLayout mboundView17;
    /**
     * Second view showing formatString, inside the row whose visibility follows isShowFormat.
     */
    private final android.widget.TextView mboundView18;
    private final android.widget.TextView mboundView2;
    /**
     * Rows at slots 4, 6 and 8 carry the chosePath, showFileName and input click commands
     * respectively.
     */
    private final android.widget.RelativeLayout mboundView4;
    private final android.widget.RelativeLayout mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.RelativeLayout mboundView8;
    private final android.widget.TextView mboundView9;
    /**
     * Slot 5 despite its name. It shows the chosePath text.
     */
    public final android.widget.TextView textView2;
    /**
     * Slot 19, found through sViewsWithIds. No binding expression touches it or topView.
     */
    public final android.widget.FrameLayout top;
    public final android.view.View topView;
    // variables
    private com.sytatec.formatconverter.viewmodel.FeaturesViewModel mBaseViewModel;

    public ActivityFeaturesBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 9 is the number of observable slots the base class tracks, matching localFieldId 0
        // to 8 in onFieldChange and the updateRegistration indexes in executeBindings.
        super(bindingComponent, root, 9);
        // 21 is the total slot count (0 to 20). The array index of each view is its slot, so every
        // cast below depends on the layout putting that view type in that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.bubttonTv = (android.widget.TextView) bindings[3];
        // Clears the tag that located this view once it is captured. Every tagged view gets the
        // same treatment.
        this.bubttonTv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.view.View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.RelativeLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.view.View) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.RelativeLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.textView2 = (android.widget.TextView) bindings[5];
        this.textView2.setTag(null);
        // top and topView are found by id through sViewsWithIds, so their tags are left untouched.
        this.top = (android.widget.FrameLayout) bindings[19];
        this.topView = (android.view.View) bindings[20];
        // Associates this binding with the root view so the root can be mapped back to it later.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so every view gets its initial
        // value even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x400 is part of every guard mask in
                // executeBindings (0x601, 0x602 … 0x700). This single bit therefore makes every
                // branch run and already covers any bits it discards. It also replaces the
                // all-ones value mDirtyFlags starts with.
                mDirtyFlags = 0x400L;
        }
        // Schedules executeBindings instead of running it now, so several changes in a row are
        // merged into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed. The flags return to 0 only when
            // executeBindings takes them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the only one this layout declares. The cast throws ClassCastException
        // for any other type. Unknown ids return false so the caller can tell the variable was not
        // applied.
        switch (variableId) {
            case 1 :
                setBaseViewModel((com.sytatec.formatconverter.viewmodel.FeaturesViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Null is allowed. The next pass then reads every field as null, unregisters all listeners,
     * sets texts to null, hides the isGif views and passes 0 to isShowFormat.
     */
    public void setBaseViewModel(com.sytatec.formatconverter.viewmodel.FeaturesViewModel BaseViewModel) {
        this.mBaseViewModel = BaseViewModel;
        synchronized(this) {
            // 0x200 appears in every guard mask, so a new view model causes all fields and click
            // commands to be reread and every listener to move to the new model's observables.
            mDirtyFlags |= 0x200L;
        }
        // Tells observers of this binding that variable 1 changed, separately from the view rebind
        // requested next.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public com.sytatec.formatconverter.viewmodel.FeaturesViewModel getBaseViewModel() {
        return mBaseViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and it picks the handler here. A
        // true result tells the base class a rebind is needed. Slots outside 0 to 8 are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeBaseViewModelFeatureFileName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeBaseViewModelTitleString((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeBaseViewModelStartTimeString((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeBaseViewModelFileName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeBaseViewModelFormatString((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeBaseViewModelIsGif((android.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeBaseViewModelChosePath((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeBaseViewModelAllTimeString((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeBaseViewModelPostion((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseViewModelFeatureFileName(android.databinding.ObservableField<java.lang.String> BaseViewModelFeatureFileName, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField or ObservableBoolean reports from
        // set(). Other ids are ignored. Each handler sets bit 1 << localFieldId; featureFileName
        // in slot 0 gets 0x1.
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
    private boolean onChangeBaseViewModelTitleString(android.databinding.ObservableField<java.lang.String> BaseViewModelTitleString, int fieldId) {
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
    private boolean onChangeBaseViewModelStartTimeString(android.databinding.ObservableField<java.lang.String> BaseViewModelStartTimeString, int fieldId) {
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
    private boolean onChangeBaseViewModelFileName(android.databinding.ObservableField<java.lang.String> BaseViewModelFileName, int fieldId) {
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
    private boolean onChangeBaseViewModelFormatString(android.databinding.ObservableField<java.lang.String> BaseViewModelFormatString, int fieldId) {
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
    private boolean onChangeBaseViewModelIsGif(android.databinding.ObservableBoolean BaseViewModelIsGif, int fieldId) {
        // Sets 0x20, which causes the next pass to recompute the shared visibility of the four
        // isGif-dependent views.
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
    private boolean onChangeBaseViewModelChosePath(android.databinding.ObservableField<java.lang.String> BaseViewModelChosePath, int fieldId) {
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
    private boolean onChangeBaseViewModelAllTimeString(android.databinding.ObservableField<java.lang.String> BaseViewModelAllTimeString, int fieldId) {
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
    private boolean onChangeBaseViewModelPostion(android.databinding.ObservableField<java.lang.Integer> BaseViewModelPostion, int fieldId) {
        // Sets 0x100, which causes the next pass to call FFUtil.isShowFormat again and flip
        // mboundView10 and mboundView17.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Works on a local copy of the mask. The shared field is cleared in the same locked step,
        // so a change arriving mid-pass sets bits for the following pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (null, 0, false) are what the views receive when the view model or one of
        // its fields is null. Views are written only for branches whose mask matched.
        java.lang.String baseViewModelTitleStringGet = null;
        java.lang.String baseViewModelFormatStringGet = null;
        android.databinding.ObservableField<java.lang.String> baseViewModelFeatureFileName = null;
        android.databinding.ObservableField<java.lang.String> baseViewModelTitleString = null;
        int postionVisibility = 0;
        java.lang.String baseViewModelChosePathGet = null;
        android.databinding.ObservableField<java.lang.String> baseViewModelStartTimeString = null;
        android.databinding.ObservableField<java.lang.String> baseViewModelFileName = null;
        com.zalrotia.adcommon.binding.command.BindingCommand baseViewModelInputClick = null;
        java.lang.Integer baseViewModelPostionGet = null;
        java.lang.String baseViewModelFeatureFileNameGet = null;
        int postionGoneVisibility = 0;
        android.databinding.ObservableField<java.lang.String> baseViewModelFormatString = null;
        android.databinding.ObservableBoolean baseViewModelIsGif = null;
        com.zalrotia.adcommon.binding.command.BindingCommand baseViewModelStartClick = null;
        int isGifVisibility = 0;
        boolean baseViewModelIsGifGet = false;
        android.databinding.ObservableField<java.lang.String> baseViewModelChosePath = null;
        android.databinding.ObservableField<java.lang.String> baseViewModelAllTimeString = null;
        java.lang.String baseViewModelFileNameGet = null;
        com.zalrotia.adcommon.binding.command.BindingCommand baseViewModelShowFileNameClick = null;
        // Reads the view model once, so one pass never mixes fields from two models if
        // setBaseViewModel runs concurrently.
        com.sytatec.formatconverter.viewmodel.FeaturesViewModel baseViewModel = mBaseViewModel;
        java.lang.String baseViewModelStartTimeStringGet = null;
        java.lang.String baseViewModelAllTimeStringGet = null;
        com.zalrotia.adcommon.binding.command.BindingCommand baseViewModelStartTimeClick = null;
        com.zalrotia.adcommon.binding.command.BindingCommand baseViewModelAllTimeClick = null;
        android.databinding.ObservableField<java.lang.Integer> baseViewModelPostion = null;
        com.zalrotia.adcommon.binding.command.BindingCommand baseViewModelChosePathClick = null;
        com.zalrotia.adcommon.binding.command.BindingCommand baseViewModelBackClick = null;
        com.zalrotia.adcommon.binding.command.BindingCommand baseViewModelChoseFormatClick = null;

        // 0x7ff covers bits 0 to 10, every defined flag. It wraps only the featureFileName block;
        // each later block tests its own mask.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each field's mask is 0x600 plus that field's own bit. Example: 0x601 =
            // invalidate-all 0x400 + new view model 0x200 + featureFileName 0x1.
            if ((dirtyFlags & 0x601L) != 0) {

                if (baseViewModel != null) {
                    // read baseViewModel.featureFileName
                    baseViewModelFeatureFileName = baseViewModel.featureFileName;
                }
                // Moves the slot 0 listener from whatever observable it watched before to this
                // one, or removes it when the value is null. A later set() on featureFileName then
                // reaches onFieldChange with slot 0.
                updateRegistration(0, baseViewModelFeatureFileName);


                // A null field leaves the text null instead of throwing.
                if (baseViewModelFeatureFileName != null) {
                    // read baseViewModel.featureFileName.get()
                    baseViewModelFeatureFileNameGet = baseViewModelFeatureFileName.get();
                }
            }
        }
        if (((dirtyFlags & 0x602L) != 0)) {

                if (baseViewModel != null) {
                    // read baseViewModel.titleString
                    baseViewModelTitleString = baseViewModel.titleString;
                }
                // Slot 1 for titleString, so its set() later marks 0x2 and only mboundView2 is
                // rewritten.
                updateRegistration(1, baseViewModelTitleString);


                if (baseViewModelTitleString != null) {
                    // read baseViewModel.titleString.get()
                    baseViewModelTitleStringGet = baseViewModelTitleString.get();
                }
        }
        if (((dirtyFlags & 0x604L) != 0)) {

                if (baseViewModel != null) {
                    // read baseViewModel.startTimeString
                    baseViewModelStartTimeString = baseViewModel.startTimeString;
                }
                // Slot 2 for startTimeString, whose changes mark 0x4.
                updateRegistration(2, baseViewModelStartTimeString);


                if (baseViewModelStartTimeString != null) {
                    // read baseViewModel.startTimeString.get()
                    baseViewModelStartTimeStringGet = baseViewModelStartTimeString.get();
                }
        }
        if (((dirtyFlags & 0x608L) != 0)) {

                if (baseViewModel != null) {
                    // read baseViewModel.fileName
                    baseViewModelFileName = baseViewModel.fileName;
                }
                // Slot 3 for fileName, whose changes mark 0x8 and rewrite mboundView9.
                updateRegistration(3, baseViewModelFileName);


                if (baseViewModelFileName != null) {
                    // read baseViewModel.fileName.get()
                    baseViewModelFileNameGet = baseViewModelFileName.get();
                }
        }
        // Click commands are plain fields, not observables, so they are reread only when the view
        // model is replaced or everything is invalidated. Reassigning a command on the same model
        // has no effect until then.
        if ((dirtyFlags & 0x600L) != 0) {



                if (baseViewModel != null) {
                    // read baseViewModel.inputClick
                    baseViewModelInputClick = baseViewModel.inputClick;
                    // read baseViewModel.startClick
                    baseViewModelStartClick = baseViewModel.startClick;
                    // read baseViewModel.showFileNameClick
                    baseViewModelShowFileNameClick = baseViewModel.showFileNameClick;
                    // read baseViewModel.startTimeClick
                    baseViewModelStartTimeClick = baseViewModel.startTimeClick;
                    // read baseViewModel.allTimeClick
                    baseViewModelAllTimeClick = baseViewModel.allTimeClick;
                    // read baseViewModel.chosePathClick
                    baseViewModelChosePathClick = baseViewModel.chosePathClick;
                    // read baseViewModel.backClick
                    baseViewModelBackClick = baseViewModel.backClick;
                    // read baseViewModel.choseFormatClick
                    baseViewModelChoseFormatClick = baseViewModel.choseFormatClick;
                }
        }
        if (((dirtyFlags & 0x610L) != 0)) {

                if (baseViewModel != null) {
                    // read baseViewModel.formatString
                    baseViewModelFormatString = baseViewModel.formatString;
                }
                // Slot 4 for formatString. Its one value feeds both mboundView10 and mboundView18.
                updateRegistration(4, baseViewModelFormatString);


                if (baseViewModelFormatString != null) {
                    // read baseViewModel.formatString.get()
                    baseViewModelFormatStringGet = baseViewModelFormatString.get();
                }
        }
        if (((dirtyFlags & 0x620L) != 0)) {

                if (baseViewModel != null) {
                    // read baseViewModel.isGif
                    baseViewModelIsGif = baseViewModel.isGif;
                }
                // Slot 5 for isGif. A null field leaves the value false, so the views below become
                // GONE.
                updateRegistration(5, baseViewModelIsGif);


                if (baseViewModelIsGif != null) {
                    // read baseViewModel.isGif.get()
                    baseViewModelIsGifGet = baseViewModelIsGif.get();
                }
            if((dirtyFlags & 0x620L) != 0) {
                if(baseViewModelIsGifGet) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // read baseViewModel.isGif.get() ? View.VISIBLE : View.GONE
                isGifVisibility = ((baseViewModelIsGifGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if (((dirtyFlags & 0x640L) != 0)) {

                if (baseViewModel != null) {
                    // read baseViewModel.chosePath
                    baseViewModelChosePath = baseViewModel.chosePath;
                }
                // Slot 6 for chosePath, which is displayed in textView2.
                updateRegistration(6, baseViewModelChosePath);


                if (baseViewModelChosePath != null) {
                    // read baseViewModel.chosePath.get()
                    baseViewModelChosePathGet = baseViewModelChosePath.get();
                }
        }
        if (((dirtyFlags & 0x680L) != 0)) {

                if (baseViewModel != null) {
                    // read baseViewModel.allTimeString
                    baseViewModelAllTimeString = baseViewModel.allTimeString;
                }
                // Slot 7 for allTimeString, which is displayed in mboundView15.
                updateRegistration(7, baseViewModelAllTimeString);


                if (baseViewModelAllTimeString != null) {
                    // read baseViewModel.allTimeString.get()
                    baseViewModelAllTimeStringGet = baseViewModelAllTimeString.get();
                }
        }
        if (((dirtyFlags & 0x700L) != 0)) {

                if (baseViewModel != null) {
                    // read baseViewModel.postion
                    baseViewModelPostion = baseViewModel.postion;
                }
                // Slot 8 for postion, an ObservableField of Integer that may hold null.
                updateRegistration(8, baseViewModelPostion);


                if (baseViewModelPostion != null) {
                    // read baseViewModel.postion.get()
                    baseViewModelPostionGet = baseViewModelPostion.get();
                }


                // DynamicUtil.safeUnbox turns a null Integer into 0, so a missing view model,
                // field or value reaches FFUtil.isShowFormat as 0. The result drives two opposite
                // visibilities.
                boolean baseViewModelPostionViewModelIsShowFormatBaseViewModelPostionGetInt0 = false;
                // read FFUtil.isShowFormat(baseViewModelPostion.get())
                baseViewModelPostionViewModelIsShowFormatBaseViewModelPostionGetInt0 = com.sytatec.formatconverter.util.FFUtil.isShowFormat(DynamicUtil.safeUnbox(baseViewModelPostionGet));
            if((dirtyFlags & 0x700L) != 0) {
                if(baseViewModelPostionViewModelIsShowFormatBaseViewModelPostionGetInt0) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }


                // read FFUtil.isShowFormat(baseViewModelPostion.get()) ? View.VISIBLE : View.GONE
                postionVisibility = ((baseViewModelPostionViewModelIsShowFormatBaseViewModelPostionGetInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read FFUtil.isShowFormat(baseViewModelPostion.get()) ? View.GONE : View.VISIBLE
                postionGoneVisibility = ((baseViewModelPostionViewModelIsShowFormatBaseViewModelPostionGetInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x600L) != 0) {

            // Passes each command, which may be null if the view model is null, to
            // ViewAdapter.onClickCommand along with false. Runs only on a new view model or
            // invalidate-all, since no observable feeds the commands.
            ViewAdapter.onClickCommand(this.bubttonTv, baseViewModelStartClick, false);
            ViewAdapter.onClickCommand(this.mboundView1, baseViewModelBackClick, false);
            ViewAdapter.onClickCommand(this.mboundView11, baseViewModelStartTimeClick, false);
            ViewAdapter.onClickCommand(this.mboundView14, baseViewModelAllTimeClick, false);
            ViewAdapter.onClickCommand(this.mboundView17, baseViewModelChoseFormatClick, false);
            ViewAdapter.onClickCommand(this.mboundView4, baseViewModelChosePathClick, false);
            ViewAdapter.onClickCommand(this.mboundView6, baseViewModelShowFileNameClick, false);
            ViewAdapter.onClickCommand(this.mboundView8, baseViewModelInputClick, false);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // Both views get the same formatString. Only one of them is visible at a time,
            // according to the postion branch.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, baseViewModelFormatStringGet);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, baseViewModelFormatStringGet);
        }
        // Opposite visibilities. If isShowFormat is true, mboundView17 is VISIBLE and mboundView10
        // is GONE; if it is false, the reverse.
        if ((dirtyFlags & 0x700L) != 0) {

            this.mboundView10.setVisibility(postionGoneVisibility);
            this.mboundView17.setVisibility(postionVisibility);
        }
        // All four views share one value: VISIBLE when isGif is true, otherwise GONE.
        if ((dirtyFlags & 0x620L) != 0) {

            this.mboundView11.setVisibility(isGifVisibility);
            this.mboundView13.setVisibility(isGifVisibility);
            this.mboundView14.setVisibility(isGifVisibility);
            this.mboundView16.setVisibility(isGifVisibility);
        }
        // Each text write below runs only when its own bit, 0x200 or 0x400 is set, so one field
        // changing rewrites just its own view.
        if ((dirtyFlags & 0x604L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, baseViewModelStartTimeStringGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, baseViewModelAllTimeStringGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, baseViewModelTitleStringGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, baseViewModelFeatureFileNameGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, baseViewModelFileNameGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // textView2 sits in slot 5 and shows the chosen path.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, baseViewModelChosePathGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Uses the process-wide default DataBindingComponent.
     */
    public static ActivityFeaturesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFeaturesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_features and returns its binding. The cast holds only
        // while that layout binds to this class.
        return (ActivityFeaturesBinding) DataBindingUtil.inflate(inflater, R.layout.activity_features, root, attachToRoot, bindingComponent);
    }

    public static ActivityFeaturesBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFeaturesBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Without a parent the root gets no parent layout params. The inflated root is then
        // checked and bound by bind.
        return bind(inflater.inflate(R.layout.activity_features, null, false), bindingComponent);
    }

    public static ActivityFeaturesBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFeaturesBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root of this layout must carry the tag "layout/activity_features_0". Any other view,
        // including a view with no tag, is rejected with a RuntimeException showing the tag it
        // has.
        if (!"layout/activity_features_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Creates a new binding, which maps the views, clears their tags and schedules the first
        // full pass.
        return new ActivityFeaturesBinding(bindingComponent, view);
    }
}
