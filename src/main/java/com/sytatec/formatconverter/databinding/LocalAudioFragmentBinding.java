/*
 * Maps fragment_local_audio, a FrameLayout root holding a RecyclerView and a TextView, into public
 * fields, and keeps a LocalAudioFragmentViewModel for the caller. The constructor fills three
 * slots through mapBindings and marks everything dirty. Assigning the model, by setViewModel or by
 * setVariable with id 1, only stores the reference: it sets no dirty bit and requests no rebind,
 * and executeBindings never reads the model. Nothing here writes to the views.
 */
package com.sytatec.formatconverter.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.sytatec.formatconverter.R;
import com.sytatec.formatconverter.viewmodel.LocalAudioFragmentViewModel;

/**
 * Binding of fragment_local_audio: the list of audio files and the view shown when it is empty.
 */
public class LocalAudioFragmentBinding extends ViewDataBinding {
    /**
     * No included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // recycler_view goes to slot 1 and empty_view to slot 2, and the constructor reads those
        // same indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.empty_view, 2);
    }
    // views
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView emptyView;
    /**
     * The root FrameLayout from slot 0.
     */
    @NonNull
    private final FrameLayout mboundView0;
    // variables
    @Nullable
    private LocalAudioFragmentViewModel mViewModel;
    /**
     * All ones until the constructor's invalidateAll; after that only 0x2 or 0 is ever written.
     */
    private long mDirtyFlags = -1L;

    public LocalAudioFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root plus the two id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.recyclerView = (RecyclerView) bindings[1];
        this.emptyView = (TextView) bindings[2];
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's binding tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The all bit; this class never sets any other bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // The only variable id handled; a value of another type throws ClassCastException.
            case 1 :
                setViewModel((LocalAudioFragmentViewModel) variable);
                break;
            default:
                // Any other id reports false, so the caller knows nothing was set.
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable LocalAudioFragmentViewModel ViewModel) {
        // Stores the reference and nothing else: no dirty bit, no property notification, no
        // rebind.
        this.mViewModel = ViewModel;
    }

    @Nullable
    public LocalAudioFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields (0 in super), so this is never triggered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The model is not read, so a pass only clears the flags.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static LocalAudioFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LocalAudioFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates fragment_local_audio under root, attaching it only when attachToRoot is true.
        return DataBindingUtil.<LocalAudioFragmentBinding>inflate(inflater, R.layout.fragment_local_audio, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LocalAudioFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LocalAudioFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only the layout root carrying its data binding tag; anything else throws.
        if (!"layout/fragment_local_audio_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LocalAudioFragmentBinding(bindingComponent, view);
    }
}
