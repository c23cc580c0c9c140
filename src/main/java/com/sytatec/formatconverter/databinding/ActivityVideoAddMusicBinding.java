/*
 * Connects the add-music activity layout to a FeaturesViewModel, so that view-model state drives
 * the text, visibility, images and click handlers of thirteen tagged views and a player view.
 * Changes are tracked in one bitmask, mDirtyFlags. Setting the view model, or a change in any of
 * its five observed fields, sets a bit and requests a rebind. executeBindings later takes a copy
 * of the mask, clears it, re-reads only what the set bits cover, re-registers listeners on the
 * observables and pushes the results to the views. The static inflate and bind factories are the
 * entry points, and bind rejects a view whose layout tag does not match.
 */
package com.sytatec.formatconverter.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytatec.formatconverter.R;
import com.sytatec.formatconverter.viewmodel.FeaturesViewModel;
import com.zalrotia.adcommon.binding.command.BindingCommand;
import com.zalrotia.adcommon.binding.viewadapter.view.ViewAdapter;

import io.microshow.rxffmpeg.player.RxFFmpegPlayerView;

public class ActivityVideoAddMusicBinding extends ViewDataBinding {
    
    /**
     * The layout includes no other layouts, so null is passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the player view is found by id. It takes slot 13, after the tagged views in slots 0 to
     * 12, which is why mapBindings is asked for 14 entries.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.video_view, 13);
    }
    
    private final LinearLayout boundView0;
    private final LinearLayout boundView1;
    private final LinearLayout boundView10;
    private final TextView boundView11;
    private final LinearLayout boundView12;
    private final ImageView boundView2;
    private final TextView boundView3;
    private final ImageView boundView4;
    private final TextView boundView5;
    private final LinearLayout boundView6;
    private final ImageView boundView7;
    private final LinearLayout boundView8;
    private final LinearLayout boundView9;
    /**
     * Exposed for the activity to drive directly. No binding expression reads or writes it in
     * executeBindings.
     */
    public final RxFFmpegPlayerView videoView;
    /**
     * May be null. Every read in executeBindings then falls back to null text, false booleans and
     * no click commands.
     */
    private FeaturesViewModel mBaseViewModel;
    
    public ActivityVideoAddMusicBinding(DataBindingComponent bindingComponent, android.view.View root) {
        // The 5 is the number of observable slots, matching ids 0 to 4 in onFieldChange and in the
        // updateRegistration calls.
        super(bindingComponent, root, 5);
        // Walks the view tree under root and places each view in the array by its layout tag or by
        // its id in sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        // Each captured view's lookup tag is cleared once the view is held in a field.
        this.boundView0.setTag(null);
        this.boundView1 = (android.widget.LinearLayout) bindings[1];
        this.boundView1.setTag(null);
        this.boundView10 = (android.widget.LinearLayout) bindings[10];
        this.boundView10.setTag(null);
        this.boundView11 = (android.widget.TextView) bindings[11];
        this.boundView11.setTag(null);
        this.boundView12 = (android.widget.LinearLayout) bindings[12];
        this.boundView12.setTag(null);
        this.boundView2 = (android.widget.ImageView) bindings[2];
        this.boundView2.setTag(null);
        this.boundView3 = (android.widget.TextView) bindings[3];
        this.boundView3.setTag(null);
        this.boundView4 = (android.widget.ImageView) bindings[4];
        this.boundView4.setTag(null);
        this.boundView5 = (android.widget.TextView) bindings[5];
        this.boundView5.setTag(null);
        this.boundView6 = (android.widget.LinearLayout) bindings[6];
        this.boundView6.setTag(null);
        this.boundView7 = (android.widget.ImageView) bindings[7];
        this.boundView7.setTag(null);
        this.boundView8 = (android.widget.LinearLayout) bindings[8];
        this.boundView8.setTag(null);
        this.boundView9 = (android.widget.LinearLayout) bindings[9];
        this.boundView9.setTag(null);
        this.videoView = (io.microshow.rxffmpeg.player.RxFFmpegPlayerView) bindings[13];
        // Stores this binding on the root so DataBindingUtil can later find it from the view.
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills every view, even before a view
        // model is set.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6, and every mask tested in executeBindings (0x60, 0x61, 0x62,
                // 0x64, 0x68, 0x70, 0x7f) contains it. This one bit therefore forces every read
                // and every view update. Pending bits are overwritten rather than combined, since
                // 0x40 already covers them.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones value the field starts with.
            return mDirtyFlags != 0;
        }
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Only variable id 1, the view model, is accepted. Any other id leaves the binding
            // unchanged and returns false so the caller can tell it was not applied.
            switch(variableId) {
            case 1:
                setBaseViewModel((com.sytatec.formatconverter.viewmodel.FeaturesViewModel) variable);
                break;
                default:
                variableSet = false;
            }
            return variableSet;
    }
    
    public void setBaseViewModel(FeaturesViewModel BaseViewModel) {
            // Only the flag update below is done under the lock; the field itself is assigned
            // outside it.
            this.mBaseViewModel = BaseViewModel;
        synchronized(this) {
            // 0x20 is flag 5, and it too is in every mask, so a new view model, or null, refreshes
            // all views and moves all five observable registrations to the new object's fields.
            mDirtyFlags |= 0x20L;
        }
        // Tells listeners on this binding that variable 1 changed, then schedules the binding
        // pass.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public FeaturesViewModel getBaseViewModel() {
        return mBaseViewModel;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 isPause, 1
        // isShowButton, 2 timeString, 3 isDestoryVolue, 4 isRecording. A true return makes the
        // base class schedule a rebind; an unknown slot returns false and nothing is redrawn.
        switch (localFieldId) {
        case 0 :
            return onChangeBaseViewModelIsPause((android.databinding.ObservableBoolean) object, fieldId);
        case 1 :
            return onChangeBaseViewModelIsShowButton((android.databinding.ObservableBoolean) object, fieldId);
        case 2 :
            return onChangeBaseViewModelTimeString((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 3 :
            return onChangeBaseViewModelIsDestoryVolue((android.databinding.ObservableBoolean) object, fieldId);
        case 4 :
            return onChangeBaseViewModelIsRecording((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseViewModelIsPause(android.databinding.ObservableBoolean BaseViewModelIsPause, int fieldId) {
        // fieldId 0 is the id the observable reports when its own value changes. That sets bit
        // 0x1, and only the isPause-driven view (boundView11) is redone. Any other fieldId is
        // ignored.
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
     * Same pattern, setting bit 0x2, which limits the next pass to the boundView8 visibility.
     */
    private boolean onChangeBaseViewModelIsShowButton(android.databinding.ObservableBoolean BaseViewModelIsShowButton, int fieldId) {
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
     * Same pattern, setting bit 0x4, which limits the next pass to the boundView3 text.
     */
    private boolean onChangeBaseViewModelTimeString(android.databinding.ObservableField<java.lang.String> BaseViewModelTimeString, int fieldId) {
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
     * Same pattern, setting bit 0x8, which limits the next pass to the boundView7 image.
     */
    private boolean onChangeBaseViewModelIsDestoryVolue(android.databinding.ObservableBoolean BaseViewModelIsDestoryVolue, int fieldId) {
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
     * Same pattern, setting bit 0x10, which limits the next pass to the boundView5 text and the
     * boundView9 and boundView10 visibilities.
     */
    private boolean onChangeBaseViewModelIsRecording(android.databinding.ObservableBoolean BaseViewModelIsRecording, int fieldId) {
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
    
    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock. A field change that arrives while this
        // pass runs sets a fresh bit and schedules another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what reach the views when the view model or an observable is null.
        // For example, a missing isShowButton gives false, so boundView8 becomes GONE.
        java.lang.String baseViewModelTimeStringGet = null;
        java.lang.String baseViewModelIsPauseBooleanView11Androi = null;
        android.databinding.ObservableBoolean baseViewModelIsPause = null;
        boolean baseViewModelIsShowButtonGet = false;
        int baseViewModelIsShowButtonBooleanViewVISIBLEViewGONE = 0;
        com.zalrotia.adcommon.binding.command.BindingCommand baseViewModelStartClick = null;
        android.databinding.ObservableBoolean baseViewModelIsShowButton = null;
        com.zalrotia.adcommon.binding.command.BindingCommand baseViewModelIsDestoryVolueClick = null;
        boolean baseViewModelIsRecordingGet = false;
        android.databinding.ObservableField<java.lang.String> baseViewModelTimeString = null;
        android.databinding.ObservableBoolean baseViewModelIsDestoryVolue = null;
        com.zalrotia.adcommon.binding.command.BindingCommand baseViewModelStartOrPause = null;
        int baseViewModelIsRecordingGetViewGONEViewVISIBLE = 0;
        com.zalrotia.adcommon.binding.command.BindingCommand baseViewModelTryListenClick = null;
        android.databinding.ObservableBoolean baseViewModelIsRecording = null;
        android.graphics.drawable.Drawable baseViewModelIsDestoryVolueBooleanBoundView7And = null;
        com.zalrotia.adcommon.binding.command.BindingCommand baseViewModelStartOrStopRecordClick = null;
        java.lang.String baseViewModelIsRecordingBooleanBoundView5Androi2 = null;
        com.zalrotia.adcommon.binding.command.BindingCommand baseViewModelBackClick = null;
        int baseViewModelIsRecordingGetViewVISIBLEViewGONE = 0;
        boolean baseViewModelIsDestoryVolueGet = false;
        boolean baseViewModelIsPauseGet = false;
        // The view model is read once into a local, so the whole pass uses one object even if
        // setBaseViewModel runs concurrently.
        com.sytatec.formatconverter.viewmodel.FeaturesViewModel baseViewModel = mBaseViewModel;
        
        
        // 0x7f covers flags 0 to 6. If none are set, no value is read and the apply steps below
        // all skip as well.
        if ((dirtyFlags & 0x7fL) != 0) {
        
        
            // 0x61 is the isPause bit plus the view-model and invalidate bits, so this branch runs
            // when isPause changed or its owner was replaced.
            if ((dirtyFlags & 0x61L) != 0) {
        
                    if (baseViewModel != null) {
                        // read baseViewModel.isPause
                        baseViewModelIsPause = baseViewModel.isPause;
                    }
                    // Points slot 0 at the current isPause observable, or at nothing when it is
                    // null. Later changes then reach onFieldChange case 0, and an observable from
                    // a replaced view model is no longer followed.
                    updateRegistration(0, baseViewModelIsPause);
        
                    if (baseViewModelIsPause != null) {
                        // read baseViewModel.isPause.get()
                        baseViewModelIsPauseGet = baseViewModelIsPause.get();
                    }
                if((dirtyFlags & 0x61L) != 0) {
                    if(baseViewModelIsPauseGet) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
        
                // Picks boundView11's text from one of two string resources by isPause, read
                // through that view's resources. A missing isPause counts as false.
                if(baseViewModelIsPauseGet) {
                        // read baseViewModel.isPause.get() ? @string/again_recoind : @string/stop_recoind
                        baseViewModelIsPauseBooleanView11Androi = boundView11.getResources().getString(R.string.again_recoind);
                } else {
                        // read baseViewModel.isPause.get() ? @string/again_recoind : @string/stop_recoind
                        baseViewModelIsPauseBooleanView11Androi = boundView11.getResources().getString(R.string.stop_recoind);
                }
            }
            // Computes boundView8's visibility: isShowButton true gives VISIBLE, while false or
            // missing gives GONE.
            if ((dirtyFlags & 0x62L) != 0) {
        
                    if (baseViewModel != null) {
                        // read baseViewModel.isShowButton
                        baseViewModelIsShowButton = baseViewModel.isShowButton;
                    }
                    updateRegistration(1, baseViewModelIsShowButton);
        
                    if (baseViewModelIsShowButton != null) {
                        // read baseViewModel.isShowButton.get()
                        baseViewModelIsShowButtonGet = baseViewModelIsShowButton.get();
                    }
                if((dirtyFlags & 0x62L) != 0) {
                    if(baseViewModelIsShowButtonGet) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                    // read baseViewModel.isShowButton.get() ? View.VISIBLE : View.GONE
                    baseViewModelIsShowButtonBooleanViewVISIBLEViewGONE = ((baseViewModelIsShowButtonGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The commands are plain fields, not observables, so they are re-read only when the
            // view model or invalidate bit is set. With a null view model they all stay null.
            if ((dirtyFlags & 0x60L) != 0 && baseViewModel != null) {
        
                    // read baseViewModel.startClick
                    baseViewModelStartClick = baseViewModel.startClick;
        
                    // read baseViewModel.isDestoryVolueClick
                    baseViewModelIsDestoryVolueClick = baseViewModel.isDestoryVolueClick;
        
                    // read baseViewModel.startOrPause
                    baseViewModelStartOrPause = baseViewModel.startOrPause;
        
                    // read baseViewModel.startOrStopRecordClick
                    baseViewModelStartOrStopRecordClick = baseViewModel.startOrStopRecordClick;
        
                    // read baseViewModel.tryListenClick
                    baseViewModelTryListenClick = baseViewModel.tryListenClick;
        
                    // read baseViewModel.backClick
                    baseViewModelBackClick = baseViewModel.backClick;
            }
            // timeString feeds boundView3's text directly. A null observable, or one holding null,
            // gives null text.
            if ((dirtyFlags & 0x64L) != 0) {
        
                    if (baseViewModel != null) {
                        // read baseViewModel.timeString
                        baseViewModelTimeString = baseViewModel.timeString;
                    }
                    updateRegistration(2, baseViewModelTimeString);
        
                    if (baseViewModelTimeString != null) {
                        // read baseViewModel.timeString.get()
                        baseViewModelTimeStringGet = baseViewModelTimeString.get();
                    }
            }
            // isDestoryVolue picks one of two drawables for boundView7, with false or missing
            // selecting the second.
            if ((dirtyFlags & 0x68L) != 0) {
        
                    if (baseViewModel != null) {
                        // read baseViewModel.isDestoryVolue
                        baseViewModelIsDestoryVolue = baseViewModel.isDestoryVolue;
                    }
                    updateRegistration(3, baseViewModelIsDestoryVolue);
        
                    if (baseViewModelIsDestoryVolue != null) {
                        // read baseViewModel.isDestoryVolue.get()
                        baseViewModelIsDestoryVolueGet = baseViewModelIsDestoryVolue.get();
                    }
                if((dirtyFlags & 0x68L) != 0) {
                    if(baseViewModelIsDestoryVolueGet) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                // The drawable is loaded through boundView7's context, so it follows that view's
                // resources.
                if(baseViewModelIsDestoryVolueGet) {
                        // read baseViewModel.isDestoryVolue.get() ? @drawable/xuanzhong_icon : @drawable/weixuanzhong_icon
                        baseViewModelIsDestoryVolueBooleanBoundView7And = getDrawableFromResource(boundView7, R.drawable.xuanzhong_icon);
                } else {
                        // read baseViewModel.isDestoryVolue.get() ? @drawable/xuanzhong_icon : @drawable/weixuanzhong_icon
                        baseViewModelIsDestoryVolueBooleanBoundView7And = getDrawableFromResource(boundView7, R.drawable.weixuanzhong_icon);
                }
            }
            // isRecording drives three outputs. For example, true gives the first string on
            // boundView5, boundView10 VISIBLE and boundView9 GONE; false gives the reverse, so
            // exactly one of the two is shown.
            if ((dirtyFlags & 0x70L) != 0) {
        
                    if (baseViewModel != null) {
                        // read baseViewModel.isRecording
                        baseViewModelIsRecording = baseViewModel.isRecording;
                    }
                    updateRegistration(4, baseViewModelIsRecording);
        
                    if (baseViewModelIsRecording != null) {
                        // read baseViewModel.isRecording.get()
                        baseViewModelIsRecordingGet = baseViewModelIsRecording.get();
                    }
                if((dirtyFlags & 0x70L) != 0) {
                    if(baseViewModelIsRecordingGet) {
                        dirtyFlags = dirtyFlags | 0x400L | 0x4000L | 0x10000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x200L | 0x2000L | 0x8000L;
                    }
                }
                // A missing isRecording counts as false, so boundView5 gets the start_record
                // string.
                if(baseViewModelIsRecordingGet) {
                        // read baseViewModel.isRecording.get() ? @string/stop_record : @string/start_record
                        baseViewModelIsRecordingBooleanBoundView5Androi2 = boundView5.getResources().getString(R.string.stop_record);
                } else {
                        // read baseViewModel.isRecording.get() ? @string/stop_record : @string/start_record
                        baseViewModelIsRecordingBooleanBoundView5Androi2 = boundView5.getResources().getString(R.string.start_record);
                }
                    // read baseViewModel.isRecording.get() ? View.GONE : View.VISIBLE
                    baseViewModelIsRecordingGetViewGONEViewVISIBLE = ((baseViewModelIsRecordingGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read baseViewModel.isRecording.get() ? View.VISIBLE : View.GONE
                    baseViewModelIsRecordingGetViewVISIBLEViewGONE = ((baseViewModelIsRecordingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Click commands are attached only when they were re-read above. boundView9 and
        // boundView10 share startOrPause, so whichever of them isRecording makes visible offers
        // the same action.
        if ((dirtyFlags & 0x60L) != 0) {
        
            ViewAdapter.onClickCommand(this.boundView1, baseViewModelStartClick, false);
            ViewAdapter.onClickCommand(this.boundView10, baseViewModelStartOrPause, false);
            ViewAdapter.onClickCommand(this.boundView12, baseViewModelTryListenClick, false);
            ViewAdapter.onClickCommand(this.boundView2, baseViewModelBackClick, false);
            ViewAdapter.onClickCommand(this.boundView4, baseViewModelStartOrStopRecordClick, false);
            ViewAdapter.onClickCommand(this.boundView6, baseViewModelIsDestoryVolueClick, false);
            ViewAdapter.onClickCommand(this.boundView9, baseViewModelStartOrPause, false);
        }
        // Each apply step uses the same mask as the step that computed its values. A local is
        // never pushed while still at its default unless the data behind it was missing.
        if ((dirtyFlags & 0x70L) != 0) {
        
            this.boundView10.setVisibility(baseViewModelIsRecordingGetViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.boundView5, baseViewModelIsRecordingBooleanBoundView5Androi2);
            this.boundView9.setVisibility(baseViewModelIsRecordingGetViewGONEViewVISIBLE);
        }
        // Sets boundView11's text from the isPause choice made above.
        if ((dirtyFlags & 0x61L) != 0) {
        
            android.databinding.adapters.TextViewBindingAdapter.setText(this.boundView11, baseViewModelIsPauseBooleanView11Androi);
        }
        // Sets boundView3's text to the timeString value read above.
        if ((dirtyFlags & 0x64L) != 0) {
        
            android.databinding.adapters.TextViewBindingAdapter.setText(this.boundView3, baseViewModelTimeStringGet);
        }
        // Sets boundView7's image to the drawable chosen above.
        if ((dirtyFlags & 0x68L) != 0) {
        
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.boundView7, baseViewModelIsDestoryVolueBooleanBoundView7And);
        }
        // Sets boundView8's visibility as computed from isShowButton.
        if ((dirtyFlags & 0x62L) != 0) {
        
            this.boundView8.setVisibility(baseViewModelIsShowButtonBooleanViewVISIBLEViewGONE);
        }
    }
    
    /**
     * Uses the process-wide default binding component.
     */
    public static ActivityVideoAddMusicBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    public static ActivityVideoAddMusicBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding for it, attaching the result
        // to root only when attachToRoot is true.
        return (ActivityVideoAddMusicBinding) DataBindingUtil.inflate(inflater, R.layout.activity_video_add_music, root, attachToRoot, bindingComponent);
    }
    
    public static ActivityVideoAddMusicBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    public static ActivityVideoAddMusicBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent, so layout params a parent would supply are not applied, and the
        // view is then checked and bound by bind.
        return bind(inflater.inflate(R.layout.activity_video_add_music, null, false), bindingComponent);
    }
    
    public static ActivityVideoAddMusicBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    public static ActivityVideoAddMusicBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this exact layout tag. Any other tag, including null, throws before
        // any view is mapped.
        if (!"layout/activity_video_add_music_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps the views, tags the root and schedules the first full binding pass.
        return new ActivityVideoAddMusicBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseViewModel.isPause
        flag 1 (0x2L): baseViewModel.isShowButton
        flag 2 (0x4L): baseViewModel.timeString
        flag 3 (0x8L): baseViewModel.isDestoryVolue
        flag 4 (0x10L): baseViewModel.isRecording
        flag 5 (0x20L): baseViewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
