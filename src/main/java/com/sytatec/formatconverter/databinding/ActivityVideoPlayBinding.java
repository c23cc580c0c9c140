/*
 * Binds the activity_video_play layout to a FeaturesViewModel, and the only thing it binds is the
 * back button's click command. The player view is only exposed as a public field. A new model sets
 * dirty bit 1 and a full invalidation sets bit 2, and executeBindings, run after requestRebind,
 * re-applies the click command when either bit is set. No observables are registered, so changes
 * to the model's fields after binding never reach the views.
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

import com.sytatec.formatconverter.R;
import com.sytatec.formatconverter.viewmodel.FeaturesViewModel;
import com.zalrotia.adcommon.binding.command.BindingCommand;
import com.zalrotia.adcommon.binding.viewadapter.view.ViewAdapter;

import io.microshow.rxffmpeg.player.RxFFmpegPlayerView;

public class ActivityVideoPlayBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final ImageView backImage;
    /**
     * Bit 1 marks a new model and bit 2 a full invalidation. The initial -1 is replaced by 2 in
     * the constructor.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private FeaturesViewModel mBaseViewModel;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RxFFmpegPlayerView videoView;

    static {
        sViewsWithIds.put(R.id.video_view, 2);
    }

    public ActivityVideoPlayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero listener slots: nothing in this layout is observed, which is why onFieldChange can
        // always return false.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);

        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);

        backImage = (ImageView) bindings[1];
        backImage.setTag(null);

        // Unlike the tagged views above, this view keeps its tag because it was found by id.
        videoView = (RxFFmpegPlayerView) bindings[2];

        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is handled; any other id reports false.
        if (1 == variableId) {
            setBaseViewModel((FeaturesViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBaseViewModel(@Nullable FeaturesViewModel BaseViewModel) {
        this.mBaseViewModel = BaseViewModel;
        synchronized (this) {
            // Bit 1 alone is enough, because executeBindings tests 3 = 1 | 2, so both a new model
            // and a full invalidation rebind the click.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public FeaturesViewModel getBaseViewModel() {
        return mBaseViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because updateRegistration is never called and so no listener can fire.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taken and cleared under the lock, so a model set during this pass schedules another pass
        // instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand backClick = null;

        FeaturesViewModel baseViewModel = mBaseViewModel;
        if ((dirtyFlags & 3) != 0) {
            if (baseViewModel != null) {
                backClick = baseViewModel.backClick;
            } else {
                // Without a model the back button receives a null command.
                backClick = null;
            }
        }

        if ((dirtyFlags & 3) != 0) {
            ViewAdapter.onClickCommand(this.backImage, backClick, false);
        }

    }

    @NonNull
    public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityVideoPlayBinding>inflate(inflater, R.layout.activity_video_play, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_video_play, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityVideoPlayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVideoPlayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is not layout/activity_video_play_0, because the index
        // mapping in the constructor assumes this layout.
        if (!"layout/activity_video_play_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityVideoPlayBinding(bindingComponent, view);
    }

}
