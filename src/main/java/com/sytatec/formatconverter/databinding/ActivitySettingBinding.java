/*
 * Binds the settings screen's layout to a FeaturesViewModel by attaching the model's back,
 * feedback and exit commands to three tagged views and showing the exit view only while isLogin is
 * true. It also caches twelve views that are looked up by id and receive no model values here.
 * Replacing the model, an isLogin change and invalidateAll each OR a bit into mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the lock and updates
 * only what they cover. The static inflate and bind methods build an instance from the layout or
 * from a tagged view.
 */
package com.sytatec.formatconverter.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sytatec.formatconverter.R;
import com.sytatec.formatconverter.viewmodel.FeaturesViewModel;

public class ActivitySettingBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout bannerViewContainer;
    public final ImageView ivComment;
    public final RelativeLayout lianxiKefu;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final RelativeLayout mboundView2;
    @NonNull
    private final TextView mboundView3;
    public final RelativeLayout pingluRel;
    public final RelativeLayout rllVersion;
    /**
     * This view and the other eleven id-only public views are never touched by executeBindings, so
     * their contents depend on outside code.
     */
    public final FrameLayout top;
    public final TextView tvVersion;
    public final ImageView updateIv;
    public final RelativeLayout updateRel;
    public final RelativeLayout yinsiRel;
    public final RelativeLayout yonghuXieyi;
    public final RelativeLayout ysquanxianRel;
    @Nullable
    private FeaturesViewModel mBaseViewModel;

    static {
        sIncludes = null;
        // Slots 4 to 15 of the array that mapBindings fills come from these id lookups, while
        // slots 0 to 3 come from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 4);
        sViewsWithIds.put(R.id.yinsi_rel, 5);
        sViewsWithIds.put(R.id.yonghu_xieyi, 6);
        sViewsWithIds.put(R.id.lianxi_kefu, 7);
        sViewsWithIds.put(R.id.ysquanxian_rel, 8);
        sViewsWithIds.put(R.id.update_rel, 9);
        sViewsWithIds.put(R.id.update_iv, 10);
        sViewsWithIds.put(R.id.rll_version, 11);
        sViewsWithIds.put(R.id.iv_comment, 12);
        sViewsWithIds.put(R.id.tv_version, 13);
        sViewsWithIds.put(R.id.pinglu_rel, 14);
        sViewsWithIds.put(R.id.banner_view_container, 15);
    }

    /**
     * Pending-work bits are 0x1 for an isLogin change, 0x2 for a replaced view model and 0x4 for a
     * full refresh. The constructor's invalidateAll replaces the all-ones start value with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot: slot 0 listens to isLogin, which is the only case onFieldChange
        // handles.
        super(bindingComponent, root, 1);
        // Returns 16 views indexed by slot, and each cast below assumes the layout's view type at
        // that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.bannerViewContainer = (LinearLayout) bindings[15];
        this.ivComment = (ImageView) bindings[12];
        this.lianxiKefu = (RelativeLayout) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.pingluRel = (RelativeLayout) bindings[14];
        this.rllVersion = (RelativeLayout) bindings[11];
        this.top = (FrameLayout) bindings[4];
        this.tvVersion = (TextView) bindings[13];
        this.updateIv = (ImageView) bindings[10];
        this.updateRel = (RelativeLayout) bindings[9];
        this.yinsiRel = (RelativeLayout) bindings[5];
        this.yonghuXieyi = (RelativeLayout) bindings[6];
        this.ysquanxianRel = (RelativeLayout) bindings[8];
        setRootTag(root);
        // Schedules a first full pass, so the commands and visibility are set even before a view
        // model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks executeBindings tests (0x7 and 0x6), so this single bit
                // refreshes all three commands and the visibility.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from the moment any bit is recorded until executeBindings clears it.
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
        // ClassCastException. Any other id returns false.
        if (1 == variableId) {
            setBaseViewModel((FeaturesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBaseViewModel(@Nullable FeaturesViewModel BaseViewModel) {
        this.mBaseViewModel = BaseViewModel;
        synchronized(this) {
            // 0x2 is in both 0x7 and 0x6, so a new model rebinds all three commands and re-reads
            // and re-registers isLogin.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public FeaturesViewModel getBaseViewModel() {
        return mBaseViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An unknown slot returns false, reporting the change as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeBaseViewModelIsLogin((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseViewModelIsLogin(ObservableBoolean BaseViewModelIsLogin, int fieldId) {
        // Only fieldId 0 marks isLogin dirty, and any other id returns false without recording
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared under the lock, so a change made during this pass sets a fresh
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean baseViewModelIsLoginGet = false;
        int baseViewModelIsLoginViewVISIBLEViewGONE = 0;
        com.zalrotia.adcommon.binding.command.BindingCommand baseViewModelFeedBackClick = null;
        android.databinding.ObservableBoolean baseViewModelIsLogin = null;
        com.zalrotia.adcommon.binding.command.BindingCommand baseViewModelExitClick = null;
        com.sytatec.formatconverter.viewmodel.FeaturesViewModel baseViewModel = mBaseViewModel;
        com.zalrotia.adcommon.binding.command.BindingCommand baseViewModelBackClick = null;

        if ((dirtyFlags & 0x7L) != 0) {


                // 0x6 is a new model or a full refresh. The commands have no listener, so an
                // isLogin change alone (0x1) never rereads them.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (baseViewModel != null) {
                            // read baseViewModel.feedBackClick
                            baseViewModelFeedBackClick = baseViewModel.feedBackClick;
                        }

                        if (baseViewModel != null) {
                            // read baseViewModel.exitClick
                            baseViewModelExitClick = baseViewModel.exitClick;
                        }
                        if (baseViewModel != null) {
                            // read baseViewModel.backClick
                            baseViewModelBackClick = baseViewModel.backClick;
                        }
                }
                // This read sits outside any inner mask, so isLogin is reread and re-registered on
                // every pass that has any bit set.
                if (baseViewModel != null) {
                    // read baseViewModel.isLogin
                    baseViewModelIsLogin = baseViewModel.isLogin;
                }
                // Points listener slot 0 at the current isLogin field, so its later set() calls
                // come back through onFieldChange.
                updateRegistration(0, baseViewModelIsLogin);


                if (baseViewModelIsLogin != null) {
                    // read baseViewModel.isLogin.get()
                    baseViewModelIsLoginGet = baseViewModelIsLogin.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(baseViewModelIsLoginGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read baseViewModel.isLogin.get() ? View.VISIBLE : View.GONE
                baseViewModelIsLoginViewVISIBLEViewGONE = baseViewModelIsLoginGet ? View.VISIBLE : View.GONE;
        }
        // Commands are reattached only for a new model or a full refresh, and a null model leaves
        // all three as null.
        if ((dirtyFlags & 0x6L) != 0) {

            com.zalrotia.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, baseViewModelBackClick, false);
            com.zalrotia.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, baseViewModelFeedBackClick, false);
            com.zalrotia.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, baseViewModelExitClick, false);
        }
        // Visibility is applied on every pass, because any dirty bit falls within 0x7.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView3.setVisibility(baseViewModelIsLoginViewVISIBLEViewGONE);
        }
    }

    public static ActivitySettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and goes through DataBindingUtil.inflate, whose
        // result is cast to this class.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ActivitySettingBinding) DataBindingUtil.inflate(inflater, R.layout.activity_setting, root, attachToRoot,
                bindingComponent);
    }

    public static ActivitySettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySettingBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the root to bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.activity_setting, null, false), bindingComponent);
    }

    public static ActivitySettingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySettingBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag. Any other view, including one with no
        // tag, throws RuntimeException before any view is cast.
        if (!"layout/activity_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySettingBinding(bindingComponent, view);
    }
}
