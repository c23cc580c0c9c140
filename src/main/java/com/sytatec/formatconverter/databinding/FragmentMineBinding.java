/*
 * Binds the mine layout's views to a FeaturesViewModel. A name text view follows the observable
 * userName, an image switches drawable on the observable isLogin, a container is shown or hidden
 * on the observable isVip, and three views receive click commands. Each observable and the model
 * reference own a bit in mDirtyFlags, and 0x10 means full invalidation. Field callbacks and the
 * setter set bits and request a rebind; executeBindings then snapshots and clears the bits and
 * reruns only the blocks whose mask overlaps them. The constructor invalidates everything, so the
 * first pass fills every bound view even with no model.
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
import com.sytatec.formatconverter.viewmodel.FeaturesViewModel;

public class FragmentMineBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views take slots 7 to 13, after the seven views cleared of their tag at slots 0
        // to 6; that gives the 14 slots passed to mapBindings.
        sViewsWithIds.put(R.id.fl_user, 7);
        sViewsWithIds.put(R.id.vip_iv, 8);
        sViewsWithIds.put(R.id.vip_tv, 9);
        sViewsWithIds.put(R.id.time_tv, 10);
        sViewsWithIds.put(R.id.vip_rel, 11);
        sViewsWithIds.put(R.id.xtablayout, 12);
        sViewsWithIds.put(R.id.viewpage, 13);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout flUser;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    public final android.widget.TextView timeTv;
    @NonNull
    public final android.support.v4.view.ViewPager viewpage;
    @NonNull
    public final android.widget.ImageView vipIv;
    @NonNull
    public final android.widget.RelativeLayout vipRel;
    @NonNull
    public final android.widget.TextView vipTv;
    @NonNull
    public final com.androidkun.xtablayout.XTabLayout xtablayout;
    // variables
    @Nullable
    private FeaturesViewModel mBaseViewModel;

    public FragmentMineBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 reserves three observable slots: local id 0 for isVip, 1 for userName and 2 for
        // isLogin, matching the updateRegistration calls and onFieldChange.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.flUser = (android.widget.LinearLayout) bindings[7];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.timeTv = (android.widget.TextView) bindings[10];
        this.viewpage = (android.support.v4.view.ViewPager) bindings[13];
        this.vipIv = (android.widget.ImageView) bindings[8];
        this.vipRel = (android.widget.RelativeLayout) bindings[11];
        this.vipTv = (android.widget.TextView) bindings[9];
        this.xtablayout = (com.androidkun.xtablayout.XTabLayout) bindings[12];
        setRootTag(root);
        // Forces the first pass to compute every view, since no observable has reported yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 appears in every mask executeBindings tests (0x18, 0x19, 0x1a, 0x1c),
                // so setting it alone reruns every block.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from an observable, the model or invalidation, means a pass is
            // still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is handled; any other id leaves state unchanged and returns false.
        switch (variableId) {
            case 1 :
                setBaseViewModel((com.sytatec.formatconverter.viewmodel.FeaturesViewModel) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setBaseViewModel(@Nullable FeaturesViewModel BaseViewModel) {
        // Bit 0x8 is also in every mask. A new model therefore re-reads and re-registers all three
        // observables and re-reads the three click commands.
        this.mBaseViewModel = BaseViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public FeaturesViewModel getBaseViewModel() {
        return mBaseViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // The local id tells which registered observable fired; an id other than 0, 1 or 2 is
        // ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBaseViewModelIsVip((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeBaseViewModelUserName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeBaseViewModelIsLogin((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseViewModelIsVip(android.databinding.ObservableBoolean BaseViewModelIsVip, int fieldId) {
        // Example: a change sets 0x1; 0x1 & 0x19 is nonzero but 0x1 & 0x18, 0x1a and 0x1c are all
        // 0, so only mboundView5's visibility is recomputed.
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
    private boolean onChangeBaseViewModelUserName(android.databinding.ObservableField<java.lang.String> BaseViewModelUserName, int fieldId) {
        // Bit 0x2 passes only mask 0x1a, so a new name refreshes only the text of mboundView4.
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
    private boolean onChangeBaseViewModelIsLogin(android.databinding.ObservableBoolean BaseViewModelIsLogin, int fieldId) {
        // Bit 0x4 passes only mask 0x1c, so a login change swaps only mboundView3's drawable.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so a change arriving mid-pass
        // raises new bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalrotia.adcommon.binding.command.BindingCommand baseViewModelSettingClick = null;
        com.zalrotia.adcommon.binding.command.BindingCommand baseViewModelToLoginClick = null;
        android.databinding.ObservableBoolean baseViewModelIsVip = null;
        com.sytatec.formatconverter.viewmodel.FeaturesViewModel baseViewModel = mBaseViewModel;
        int baseViewModelIsVipViewVISIBLEViewGONE = 0;
        boolean baseViewModelIsVipGet = false;
        android.graphics.drawable.Drawable baseViewModelIsLoginMboundView3AndroidDrawableMineUserIconCovMboundView3AndroidDrawableMyIcon = null;
        com.zalrotia.adcommon.binding.command.BindingCommand baseViewModelVipClick = null;
        android.databinding.ObservableField<java.lang.String> baseViewModelUserName = null;
        java.lang.String baseViewModelUserNameGet = null;
        android.databinding.ObservableBoolean baseViewModelIsLogin = null;
        boolean baseViewModelIsLoginGet = false;

        // Mask 0x19 combines invalidation 0x10, model 0x8 and isVip's own bit 0x1.
        if ((dirtyFlags & 0x19L) != 0) {

                if (baseViewModel != null) {
                    // read BaseViewModel.isVip
                    baseViewModelIsVip = baseViewModel.isVip;
                }
                // Re-registering slot 0 on each run keeps isVip callbacks tied to the current
                // model's field, including when it is null.
                updateRegistration(0, baseViewModelIsVip);


                // A null model or field leaves the flag false, which yields View.GONE below.
                if (baseViewModelIsVip != null) {
                    // read BaseViewModel.isVip.get()
                    baseViewModelIsVipGet = baseViewModelIsVip.get();
                }
            if((dirtyFlags & 0x19L) != 0) {
                if(baseViewModelIsVipGet) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read BaseViewModel.isVip.get() ? View.VISIBLE : View.GONE
                baseViewModelIsVipViewVISIBLEViewGONE = ((baseViewModelIsVipGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x18 has no observable bit, because the click commands are plain fields read again
        // only on invalidation or a new model.
        if ((dirtyFlags & 0x18L) != 0) {

                if (baseViewModel != null) {
                    // read BaseViewModel.settingClick
                    baseViewModelSettingClick = baseViewModel.settingClick;
                    // read BaseViewModel.toLoginClick
                    baseViewModelToLoginClick = baseViewModel.toLoginClick;
                    // read BaseViewModel.vipClick
                    baseViewModelVipClick = baseViewModel.vipClick;
                }
        }
        // Mask 0x1a combines invalidation, model and userName's bit 0x2.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (baseViewModel != null) {
                    // read BaseViewModel.userName
                    baseViewModelUserName = baseViewModel.userName;
                }
                updateRegistration(1, baseViewModelUserName);


                if (baseViewModelUserName != null) {
                    // read BaseViewModel.userName.get()
                    baseViewModelUserNameGet = baseViewModelUserName.get();
                }
        }
        // Mask 0x1c combines invalidation, model and isLogin's bit 0x4.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (baseViewModel != null) {
                    // read BaseViewModel.isLogin
                    baseViewModelIsLogin = baseViewModel.isLogin;
                }
                updateRegistration(2, baseViewModelIsLogin);


                // A null model or field leaves the flag false, which selects the my_icon drawable.
                if (baseViewModelIsLogin != null) {
                    // read BaseViewModel.isLogin.get()
                    baseViewModelIsLoginGet = baseViewModelIsLogin.get();
                }
            if((dirtyFlags & 0x1cL) != 0) {
                if(baseViewModelIsLoginGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read BaseViewModel.isLogin.get() ? @drawable/mine_user_icon_cov : @drawable/my_icon
                baseViewModelIsLoginMboundView3AndroidDrawableMineUserIconCovMboundView3AndroidDrawableMyIcon = baseViewModelIsLoginGet ? getDrawableFromResource(mboundView3, R.drawable.mine_user_icon_cov) : getDrawableFromResource(mboundView3, R.drawable.my_icon);
        }
        // Runs under the same mask as the block that read the commands, so the locals passed here
        // are always freshly read or null.
        if ((dirtyFlags & 0x18L) != 0) {

            com.zalrotia.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, baseViewModelSettingClick, false);
            com.zalrotia.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, baseViewModelToLoginClick, false);
            com.zalrotia.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, baseViewModelVipClick, false);
        }
        // The drawable was resolved with mboundView3 as the source of resources, and it is applied
        // only when a login-related bit or a broader invalidation is set.
        if ((dirtyFlags & 0x1cL) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, baseViewModelIsLoginMboundView3AndroidDrawableMineUserIconCovMboundView3AndroidDrawableMyIcon);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, baseViewModelUserNameGet);
        }
        // GONE removes the container from layout entirely while isVip is false.
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView5.setVisibility(baseViewModelIsVipViewVISIBLEViewGONE);
        }
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_mine and attaches it to root when attachToRoot is
        // true.
        return (FragmentMineBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_mine, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds at once, so the returned layout is never attached.
        return bind(inflater.inflate(R.layout.fragment_mine, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMineBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root view of fragment_mine carries this tag; any other view makes bind throw,
        // with the tag it found in the message.
        if (!"layout/fragment_mine_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMineBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseViewModel.isVip
        flag 1 (0x2L): baseViewModel.userName
        flag 2 (0x4L): baseViewModel.isLogin
        flag 3 (0x8L): baseViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
