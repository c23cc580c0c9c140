/*
 * Gives the local audio picker typed access to its title bar, tab layout and pager, all found by
 * id. It binds no expressions. The view model is only stored for getViewModel, and executeBindings
 * just clears the pending flags so that hasPendingBindings turns false.
 */
package com.sytatec.formatconverter.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.sytatec.formatconverter.R;
import com.sytatec.formatconverter.viewmodel.LocalAudioViewModel;

/**
 * Binding of activity_local_audio: the picker's title bar, tabs and pages.
 */
public class ActivityLocalAudioBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.next, 3);
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
    }
    // views
    @NonNull
    public final ImageView back;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView next;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private LocalAudioViewModel mViewModel;
    /**
     * All bits are set until invalidateAll in the constructor replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityLocalAudioBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are no observed fields, so onFieldChange has nothing to handle and returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.back = (ImageView) bindings[1];
        this.title = (TextView) bindings[2];
        this.next = (TextView) bindings[3];
        this.tabLayout = (TabLayout) bindings[4];
        this.viewPager = (ViewPager) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root carries a binding tag to clear; the views found by id keep theirs.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the only accepted variable; any other id returns false.
        switch (variableId) {
            case 1 :
                setViewModel((LocalAudioViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable LocalAudioViewModel ViewModel) {
        // Only stores the reference, with no dirty bit, notification or rebind, since no bound
        // view reads it.
        this.mViewModel = ViewModel;
    }

    @Nullable
    public LocalAudioViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind; clearing the flags ends the pending state.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityLocalAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLocalAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityLocalAudioBinding>inflate(inflater, R.layout.activity_local_audio, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLocalAudioBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLocalAudioBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, putting that tag in the
        // message.
        if (!"layout/activity_local_audio_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLocalAudioBinding(bindingComponent, view);
    }
}
