/*
 * Gives the compress screen typed access to five views found by id, for the screen's own code to
 * use. The only bound expression is the button's click, which is rebound whenever the view model
 * changes or everything is invalidated. Nothing observable is registered, so no field change ever
 * triggers a pass.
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

import com.sytatec.formatconverter.R;
import com.sytatec.formatconverter.viewmodel.VideoUpdateViewModel;
import com.zalrotia.adcommon.binding.command.BindingCommand;
import com.zalrotia.adcommon.binding.viewadapter.view.ViewAdapter;

/**
 * Binds the compress screen to a VideoUpdateViewModel: the start button runs startClick.
 */
public class ActivityFeatures2Binding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding-array indexes 2 to 6, so mapBindings finds these views by id;
     * indexes 0 and 1 come from binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final View rootView;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    public final android.widget.TextView backView;
    @NonNull
    public final android.widget.LinearLayout sourcePathView;
    @NonNull
    public final android.widget.TextView sourcePathText;
    @NonNull
    public final android.widget.LinearLayout savePathView;
    @NonNull
    public final android.widget.TextView savePathText;
    @Nullable
    private VideoUpdateViewModel mBaseViewModel;
    /** flag 0 (0x1L): baseViewModel; flag 1 (0x2L): all. */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.back_view, 2);
        sViewsWithIds.put(R.id.source_path_view, 3);
        sViewsWithIds.put(R.id.source_path_text, 4);
        sViewsWithIds.put(R.id.save_path_view, 5);
        sViewsWithIds.put(R.id.save_path_text, 6);
    }

    public ActivityFeatures2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields means nothing is registered, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        rootView = (View) bindings[0];
        // Only the tagged root and the button have their binding tags cleared; the views found by
        // id keep their own tags.
        rootView.setTag(null);
        mboundView1 = (android.widget.Button) bindings[1];
        mboundView1.setTag(null);
        backView = (android.widget.TextView) bindings[2];
        sourcePathView = (android.widget.LinearLayout) bindings[3];
        sourcePathText = (android.widget.TextView) bindings[4];
        savePathView = (android.widget.LinearLayout) bindings[5];
        savePathText = (android.widget.TextView) bindings[6];
        setRootTag(root);
        // Sets bit 0x2 so the first pass binds the click even when there is no view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (1 == variableId) {
            setBaseViewModel((VideoUpdateViewModel) variable);
            return true;
        }
        return false;
    }

    public void setBaseViewModel(@Nullable VideoUpdateViewModel BaseViewModel) {
        this.mBaseViewModel = BaseViewModel;
        synchronized (this) {
            // Bit 0x1 makes the next pass rebind the click from the new view model.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public VideoUpdateViewModel getBaseViewModel() {
        return mBaseViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the lock lets a change made during the pass survive for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VideoUpdateViewModel baseViewModel = mBaseViewModel;
        BindingCommand startClick = null;
        // The mask 3 covers both bits. With a null view model, a null command is passed to the
        // button.
        if ((dirtyFlags & 3) != 0) {
            if (baseViewModel != null) {
                startClick = baseViewModel.startClick;
            }
            ViewAdapter.onClickCommand(this.mboundView1, startClick, false);
        }
    }

    @NonNull
    public static ActivityFeatures2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFeatures2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityFeatures2Binding>inflate(inflater, R.layout.activity_features2, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityFeatures2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent layout params, and then goes through
        // bind and its tag check.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFeatures2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_features2, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityFeatures2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFeatures2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, putting that tag in the
        // message.
        if (!"layout/activity_features2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFeatures2Binding(bindingComponent, view);
    }
}
