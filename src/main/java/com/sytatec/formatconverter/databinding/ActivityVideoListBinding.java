/*
 * Binds the activity_video_list layout to a ResourceVideoViewModel. The constructor maps eight
 * views, and the setter and the observable callbacks set bits in mDirtyFlags. executeBindings, run
 * by the base class after requestRebind, then reads the model and pushes values to the views. Four
 * observables on the model (isEmpty, titleName, isHasChose, videoList) use listener slots 0 to 3
 * and each owns one dirty bit, so a change to one refreshes only the views it feeds. Bit 16 marks
 * a new model and bit 32 a full invalidation; both refresh every model-derived view, and only 32
 * sets up the RecyclerView's managers.
 */
package com.sytatec.formatconverter.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytatec.formatconverter.R;
import com.sytatec.formatconverter.adapter.VideoListAdapter;
import com.sytatec.formatconverter.viewmodel.ResourceVideoViewModel;
import com.sytatec.formatconverter.viewmodel.itemviewmodel.VideoListItemViewModel;
import com.zalrotia.adcommon.binding.command.BindingCommand;
import com.zalrotia.adcommon.binding.viewadapter.recyclerview.LineManagers;
import com.zalrotia.adcommon.binding.viewadapter.view.ViewAdapter;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ActivityVideoListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final TextView addTv;
    public final LinearLayout bannerViewContainer;
    private final ImageView backImage;
    private final LinearLayout emptyLayout;
    private final RecyclerView videoRecycler;
    /**
     * Pending work as bits: 1 isEmpty, 2 titleName, 4 isHasChose, 8 videoList, 16 new model, 32
     * full invalidation. It is read and written only under synchronized(this), because setters and
     * callbacks may set bits while executeBindings clears them. The initial -1 is replaced by 32
     * when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private ResourceVideoViewModel mBaseViewModel;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView musicTv;
    @NonNull
    private final TextView titleTv;

    public ActivityVideoListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 reserves listener slots 0 to 3, which updateRegistration fills with the model's
        // observables.
        super(bindingComponent, root, 4);
        // Collects the layout's eight views into an array by index. Index 7 comes from
        // sViewsWithIds and the rest come from binding tags, which is why those views have their
        // tags cleared below and bannerViewContainer does not.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.addTv = (TextView) bindings[3];
        this.addTv.setTag(null);
        this.bannerViewContainer = (LinearLayout) bindings[7];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backImage = (ImageView) bindings[1];
        this.backImage.setTag(null);
        this.titleTv = (TextView) bindings[2];
        this.titleTv.setTag(null);
        this.videoRecycler = (RecyclerView) bindings[4];
        this.videoRecycler.setTag(null);
        this.musicTv = (TextView) bindings[5];
        this.musicTv.setTag(null);
        this.emptyLayout = (LinearLayout) bindings[6];
        this.emptyLayout.setTag(null);
        setRootTag(root);
        // Schedules a first full pass, so the RecyclerView managers are set even before any model
        // arrives.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 32 alone meets every mask tested in executeBindings
            // (49, 56, 50, 48, 52, 32), so earlier bits would add nothing.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from the moment any bit is set until executeBindings takes its snapshot
            // and clears it.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            // Variable id 1 is the only one handled; any other id returns false, so the caller can
            // tell the variable was not set.
            case 1:
                setBaseViewModel((ResourceVideoViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * Sets bit 16, which meets every mask except the bare 32. The next pass therefore re-reads
     * every model field and moves all four registrations. A null model leaves the text null, the
     * lists and commands null and the empty layout GONE.
     */
    public void setBaseViewModel(@Nullable ResourceVideoViewModel BaseViewModel) {
        this.mBaseViewModel = BaseViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public ResourceVideoViewModel getBaseViewModel() {
        return this.mBaseViewModel;
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings (0 isEmpty, 1
     * titleName, 2 isHasChose, 3 videoList). Returning true reports the change as relevant, which
     * lets a rebind be scheduled.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBaseViewModelIsEmpty((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeBaseViewModelTitleName((ObservableField) object, fieldId);
            case 2:
                return onChangeBaseViewModelIsHasChose((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeBaseViewModelVideoList((ObservableArrayList) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeBaseViewModelIsEmpty(ObservableBoolean BaseViewModelIsEmpty, int fieldId) {
        // Observable fields report a whole-value change with field id 0. Any other id is ignored
        // and returns false, so no bit is set; the three handlers below follow the same rule with
        // their own bit.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeBaseViewModelTitleName(ObservableField<String> BaseViewModelTitleName, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeBaseViewModelIsHasChose(ObservableBoolean BaseViewModelIsHasChose, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeBaseViewModelVideoList(ObservableArrayList<VideoListItemViewModel> BaseViewModelVideoList, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Every block below runs only when its mask meets the snapshot. For example, a titleName
     * change alone gives 2, which meets only 63 and 50, so only titleTv is rewritten while the
     * list, clicks and music button are untouched.
     */
    protected void executeBindings() {
        boolean baseViewModelIsEmptyGet;
        boolean baseViewModelIsHasChoseGet;
        Drawable baseViewModelIsHasChoseMusicTvAndroidDrawableStartTouyingMusicTvAndroidDrawableGaryTouying;
        long dirtyFlags;
        ObservableBoolean baseViewModelIsEmpty;
        ObservableField baseViewModelTitleName;
        ObservableBoolean baseViewModelIsHasChose;
        ObservableArrayList baseViewModelVideoList;
        VideoListAdapter baseViewModelVideoAdapter;
        ItemBinding<VideoListItemViewModel> baseViewModelVideoListItemBinding;
        int musicTvTextColor;
        int baseViewModelIsEmptyViewVISIBLEViewGONE = 0;
        Drawable musicTvBackgroundDrawable;
        BindingCommand baseViewModelGetMusicFromViedeoClick;
        BindingCommand baseViewModelAddClick;
        BindingCommand baseViewModelBackClick;
        String baseViewModelTitleNameGet = null;
        synchronized (this) {
            // The snapshot is taken and cleared under the lock. A change arriving mid-pass then
            // sets fresh bits for a later pass instead of being wiped by this one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        baseViewModelVideoAdapter = null;
        baseViewModelVideoListItemBinding = null;
        baseViewModelVideoList = null;
        baseViewModelTitleName = null;
        baseViewModelIsEmptyGet = false;
        baseViewModelIsHasChose = null;
        baseViewModelGetMusicFromViedeoClick = null;
        baseViewModelAddClick = null;
        baseViewModelBackClick = null;
        baseViewModelIsHasChoseGet = false;
        baseViewModelIsEmpty = null;
        musicTvTextColor = 0;
        baseViewModelIsHasChoseMusicTvAndroidDrawableStartTouyingMusicTvAndroidDrawableGaryTouying = null;
        musicTvBackgroundDrawable = null;
        int baseViewModelIsHasChoseMusicTvAndroidColorColorFFFFFFMusicTvAndroidColorColor7B7B7B = 0;
        // The model is read once into a local so the whole pass uses one model. Each field read is
        // null-guarded, so without a model the defaults (null, false, 0) flow to the views.
        ResourceVideoViewModel baseViewModel = this.mBaseViewModel;
        // 63 is the union of all six bits. Inside it, each mask is 48 (32 + 16) plus the bit of
        // the observable it reads, for example 49 = 32 + 16 + 1 for isEmpty.
        if ((63 & dirtyFlags) != 0) {
            if ((49 & dirtyFlags) != 0) {
                if (baseViewModel != null) {
                    baseViewModelIsEmpty = baseViewModel.isEmpty;
                }
                // Moves slot 0 onto the model's current isEmpty object, or onto nothing when there
                // is no model, so later changes to it arrive at onFieldChange case 0.
                updateRegistration(0, baseViewModelIsEmpty);
                if (baseViewModelIsEmpty != null) {
                    baseViewModelIsEmptyGet = baseViewModelIsEmpty.get();
                }
                if ((49 & dirtyFlags) != 0) {
                    if (baseViewModelIsEmptyGet) {
                        dirtyFlags |= 512;
                    } else {
                        dirtyFlags |= 256;
                    }
                }
                // The empty layout is VISIBLE only when isEmpty is true, and GONE otherwise,
                // including when there is no model.
                if (baseViewModelIsEmptyGet) {
                    baseViewModelIsEmptyViewVISIBLEViewGONE = View.VISIBLE;
                } else {
                    baseViewModelIsEmptyViewVISIBLEViewGONE = View.GONE;
                }
            }
            if ((56 & dirtyFlags) != 0) {
                if (baseViewModel != null) {
                    baseViewModelVideoAdapter = baseViewModel.videoAdapter;
                }
                if (baseViewModel != null) {
                    baseViewModelVideoListItemBinding = baseViewModel.videoListItemBinding;
                }
                if (baseViewModel != null) {
                    baseViewModelVideoList = baseViewModel.videoList;
                }
                // Only the list is observed. The adapter and item binding are plain fields, so
                // they are re-read only with a new model or a full invalidation.
                updateRegistration(3, baseViewModelVideoList);
            }
            if ((50 & dirtyFlags) != 0) {
                if (baseViewModel != null) {
                    baseViewModelTitleName = baseViewModel.titleName;
                }
                updateRegistration(1, baseViewModelTitleName);
                if (baseViewModelTitleName != null) {
                    // titleTv receives null when there is no model or the field holds no value.
                    baseViewModelTitleNameGet = (String) baseViewModelTitleName.get();
                }
            }
            // The three click commands are plain fields, so they are refreshed only for bits 16 or
            // 32 (mask 48).
            if ((48 & dirtyFlags) != 0) {
                if (baseViewModel != null) {
                    baseViewModelGetMusicFromViedeoClick = baseViewModel.getMusicFromViedeoClick;
                }
                if (baseViewModel != null) {
                    baseViewModelAddClick = baseViewModel.addClick;
                }
                if (baseViewModel != null) {
                    baseViewModelBackClick = baseViewModel.backClick;
                }
            }
            if ((52 & dirtyFlags) != 0) {
                if (baseViewModel != null) {
                    baseViewModelIsHasChose = baseViewModel.isHasChose;
                }
                updateRegistration(2, baseViewModelIsHasChose);
                if (baseViewModelIsHasChose != null) {
                    baseViewModelIsHasChoseGet = baseViewModelIsHasChose.get();
                }
                if ((52 & dirtyFlags) != 0) {
                    if (baseViewModelIsHasChoseGet) {
                        dirtyFlags |= 2048;
                        dirtyFlags |= 128;
                    } else {
                        dirtyFlags |= 1024;
                        dirtyFlags |= 64;
                    }
                }
                // isHasChose drives musicTv as a set. True gives color_FFFFFF and start_touying;
                // false, or no model, gives color_7B7B7B and gary_touying. The same flag also sets
                // enabled further down.
                if (baseViewModelIsHasChoseGet) {
                    baseViewModelIsHasChoseMusicTvAndroidColorColorFFFFFFMusicTvAndroidColorColor7B7B7B = getColorFromResource(this.musicTv, R.color.color_FFFFFF);
                } else {
                    baseViewModelIsHasChoseMusicTvAndroidColorColorFFFFFFMusicTvAndroidColorColor7B7B7B = getColorFromResource(this.musicTv, R.color.color_7B7B7B);
                }
                if (baseViewModelIsHasChoseGet) {
                    baseViewModelIsHasChoseMusicTvAndroidDrawableStartTouyingMusicTvAndroidDrawableGaryTouying = getDrawableFromResource(this.musicTv, R.drawable.start_touying);
                } else {
                    baseViewModelIsHasChoseMusicTvAndroidDrawableStartTouyingMusicTvAndroidDrawableGaryTouying = getDrawableFromResource(this.musicTv, R.drawable.gary_touying);
                }
            }
            musicTvTextColor = baseViewModelIsHasChoseMusicTvAndroidColorColorFFFFFFMusicTvAndroidColorColor7B7B7B;
            musicTvBackgroundDrawable = baseViewModelIsHasChoseMusicTvAndroidDrawableStartTouyingMusicTvAndroidDrawableGaryTouying;
        }
        if ((48 & dirtyFlags) != 0) {
            ViewAdapter.onClickCommand(this.addTv, baseViewModelAddClick, false);
            ViewAdapter.onClickCommand(this.backImage, baseViewModelBackClick, false);
            ViewAdapter.onClickCommand(this.musicTv, baseViewModelGetMusicFromViedeoClick, false);
        }
        if ((50 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.titleTv, baseViewModelTitleNameGet);
        }
        // Runs for bit 32 alone, which comes only from invalidateAll, so the linear layout manager
        // and vertical line manager are set once and not again for each new model.
        if ((32 & dirtyFlags) != 0) {
            BindingRecyclerViewAdapters.setLayoutManager(this.videoRecycler, LayoutManagers.linear());
            com.zalrotia.adcommon.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.videoRecycler, LineManagers.vertical());
        }
        if ((56 & dirtyFlags) != 0) {
            // Passes the item binding, the observed list and the model's adapter together, and all
            // three are null when there is no model. Item ids and the view holder factory are
            // passed as null.
            BindingRecyclerViewAdapters.setAdapter(this.videoRecycler, baseViewModelVideoListItemBinding, baseViewModelVideoList, baseViewModelVideoAdapter, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((52 & dirtyFlags) != 0) {
            // The music button is enabled only while isHasChose is true.
            this.musicTv.setEnabled(baseViewModelIsHasChoseGet);
            this.musicTv.setTextColor(musicTvTextColor);
            ViewBindingAdapter.setBackground(this.musicTv, musicTvBackgroundDrawable);
        }
        if ((49 & dirtyFlags) != 0) {
            this.emptyLayout.setVisibility(baseViewModelIsEmptyViewVISIBLEViewGONE);
        }
    }

    @NonNull
    public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class for activity_video_list and may attach the view
        // to root when attachToRoot is true.
        return (ActivityVideoListBinding) DataBindingUtil.inflate(inflater, R.layout.activity_video_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check there applies.
        return bind(inflater.inflate(R.layout.activity_video_list, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityVideoListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVideoListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/activity_video_list_0 is accepted; any other tag throws a
        // RuntimeException that includes the tag it found.
        if ("layout/activity_video_list_0".equals(view.getTag())) {
            return new ActivityVideoListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // banner_view_container has no bound expression, so it is found by its id and placed at
        // index 7 of the bindings array.
        sViewsWithIds.put(R.id.banner_view_container, 7);
    }
}
