/*
 * Binds the resource-video screen's layout to a ResourceVideoViewModel by pushing the model's
 * title, its isHasChose flag and two click commands into four tagged views, while the tab layout
 * and view pager are only cached. Three things record a change: replacing the model through
 * setBaseViewModel, either observable field reporting through onFieldChange, or invalidateAll.
 * Each of them only ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits under the same lock and refreshes only the views whose masks they hit. The
 * static inflate and bind methods build an instance from the layout or from an already inflated
 * view.
 */
package com.sytatec.formatconverter.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.androidkun.xtablayout.XTabLayout;
import com.sytatec.formatconverter.R;
import com.sytatec.formatconverter.viewmodel.ResourceVideoViewModel;

public class ActivityResourceVideoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * No model value is bound to this view or to xtablayout, so executeBindings never touches them
     * and any setup is left to code that holds this binding.
     */
    public final ViewPager viewpage;
    public final XTabLayout xtablayout;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @Nullable
    private ResourceVideoViewModel mBaseViewModel;

    static {
        sIncludes = null;
        // Slots 4 and 5 of the array that mapBindings fills come from these id lookups, while
        // slots 0 to 3 are found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.xtablayout, 4);
        sViewsWithIds.put(R.id.viewpage, 5);
    }

    /**
     * Pending-work bits are 0x1 for a titleName change, 0x2 for an isHasChose change, 0x4 for a
     * replaced view model and 0x8 for a full refresh. The all-ones start value is overwritten with
     * 0x8 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityResourceVideoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable slots this binding listens to: slot 0 is titleName and
        // slot 1 is isHasChose, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        // Walks the view tree once and returns 6 views indexed by slot, and each cast below
        // assumes the layout's view type at that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.viewpage = (ViewPager) bindings[5];
        this.xtablayout = (XTabLayout) bindings[4];
        setRootTag(root);
        // Schedules a first full pass, so the bound views get values, null-model defaults
        // included, before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here, because 0x8 lies in every mask executeBindings
                // tests (0xf, 0xd, 0xe and 0xc), so this one bit refreshes every bound view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from the moment any change is recorded until executeBindings clears the
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is handled, and a value of another type for it throws
        // ClassCastException. Any other id returns false and changes nothing.
        if (1 == variableId) {
            setBaseViewModel((ResourceVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBaseViewModel(@Nullable ResourceVideoViewModel BaseViewModel) {
        this.mBaseViewModel = BaseViewModel;
        synchronized(this) {
            // Bit 0x4 is in masks 0xd, 0xe and 0xc, so a new model re-reads the title, the
            // selection styling and both click commands, and also moves the field listeners to the
            // new model's fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public ResourceVideoViewModel getBaseViewModel() {
        return mBaseViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. An unknown
        // slot returns false, reporting the change as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeBaseViewModelTitleName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeBaseViewModelIsHasChose((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseViewModelTitleName(ObservableField<String> BaseViewModelTitleName, int fieldId) {
        // Only fieldId 0 marks the title dirty, and any other id returns false without recording
        // anything.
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
    private boolean onChangeBaseViewModelIsHasChose(ObservableBoolean BaseViewModelIsHasChose, int fieldId) {
        // Same rule as the title handler, but it sets 0x2, so only the work under mask 0xe is
        // redone.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives while the
            // views are being updated sets a fresh bit and is handled on the next pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String baseViewModelTitleNameGet = null;
        android.databinding.ObservableField<java.lang.String> baseViewModelTitleName = null;
        int baseViewModelIsHasChoseColorFFFFFFColor808080 = 0;
        boolean baseViewModelIsHasChoseGet = false;
        android.databinding.ObservableBoolean baseViewModelIsHasChose = null;
        com.sytatec.formatconverter.viewmodel.ResourceVideoViewModel baseViewModel = mBaseViewModel;
        int baseViewModelIsHasChoseColorFF5134ColorF5F5F5 = 0;
        com.zalrotia.adcommon.binding.command.BindingCommand baseViewModelToCutAudio = null;
        com.zalrotia.adcommon.binding.command.BindingCommand baseViewModelBackClick = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is 0x1 | 0x4 | 0x8: a title change, a new model or a full refresh.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (baseViewModel != null) {
                            // read baseViewModel.titleName
                            baseViewModelTitleName = baseViewModel.titleName;
                        }
                        // Points listener slot 0 at the field read just now, so later set() calls
                        // on it come back through onFieldChange.
                        updateRegistration(0, baseViewModelTitleName);


                        if (baseViewModelTitleName != null) {
                            // read baseViewModel.titleName.get()
                            baseViewModelTitleNameGet = baseViewModelTitleName.get();
                        }
                }
                // 0xe is 0x2 | 0x4 | 0x8: a selection change, a new model or a full refresh.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (baseViewModel != null) {
                            // read baseViewModel.isHasChose
                            baseViewModelIsHasChose = baseViewModel.isHasChose;
                        }
                        updateRegistration(1, baseViewModelIsHasChose);


                        if (baseViewModelIsHasChose != null) {
                            // read baseViewModel.isHasChose.get()
                            baseViewModelIsHasChoseGet = baseViewModelIsHasChose.get();
                        }
                    if((dirtyFlags & 0xeL) != 0) {
                        if(baseViewModelIsHasChoseGet) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                        }
                    }
                        // read baseViewModel.isHasChose.get() ? @color/color_FFFFFF : @color/color_808080
                        baseViewModelIsHasChoseColorFFFFFFColor808080 = baseViewModelIsHasChoseGet ? getColorFromResource(mboundView3, R.color.color_FFFFFF) : getColorFromResource(mboundView3, R.color.color_808080);
                        // read baseViewModel.isHasChose.get() ? @color/color_FF5134 : @color/color_F5F5F5
                        baseViewModelIsHasChoseColorFF5134ColorF5F5F5 = baseViewModelIsHasChoseGet ? getColorFromResource(mboundView3, R.color.color_FF5134) : getColorFromResource(mboundView3, R.color.color_F5F5F5);
                }
            // The commands have no listener of their own, so they are reread only when the model
            // is replaced or a full refresh runs (mask 0xc).
            if ((dirtyFlags & 0xcL) != 0) {


                // read baseViewModel.toCutAudio
                baseViewModelToCutAudio = ((baseViewModel) != null) ? baseViewModel.toCutAudio : null;
                // read baseViewModel.backClick
                baseViewModelBackClick = ((baseViewModel) != null) ? baseViewModel.backClick : null;
            }
        }
        // Each setter block runs under its own mask after all reads are done. For example, a lone
        // 0x1 from titleName skips this block and the 0xe block and updates only the title text.
        if ((dirtyFlags & 0xcL) != 0) {

            com.zalrotia.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, baseViewModelBackClick, false);
            com.zalrotia.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, baseViewModelToCutAudio, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, baseViewModelTitleNameGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView3.setEnabled(baseViewModelIsHasChoseGet);
            this.mboundView3.setTextColor(baseViewModelIsHasChoseColorFFFFFFColor808080);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, android.databinding.adapters.Converters.convertColorToDrawable(baseViewModelIsHasChoseColorFF5134ColorF5F5F5));
        }
    }

    public static ActivityResourceVideoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and goes through DataBindingUtil.inflate, whose
        // result is cast to this class.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityResourceVideoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ActivityResourceVideoBinding) DataBindingUtil.inflate(inflater, R.layout.activity_resource_video, root,
                attachToRoot, bindingComponent);
    }

    public static ActivityResourceVideoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityResourceVideoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then hands the root to bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.activity_resource_video, null, false), bindingComponent);
    }

    public static ActivityResourceVideoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityResourceVideoBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag. Any other view, including one with no
        // tag, throws RuntimeException instead of being bound.
        if (!"layout/activity_resource_video_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityResourceVideoBinding(bindingComponent, view);
    }
}
