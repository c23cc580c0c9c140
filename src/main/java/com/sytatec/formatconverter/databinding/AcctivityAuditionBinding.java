/*
 * Binds a nine-view layout to an AudioUpdateViewModel, showing its file name as text, choosing the
 * play-button image from its isPlay flag, and wiring four views to its click commands. Setting the
 * view model, or a change in its observable fileName or isPlay, sets bits in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock and pushes
 * only the affected values into the views. The two observables are watched through registration
 * slots 0 and 1, which onFieldChange maps back to their flag bits. The static inflate and bind
 * methods build the object only when the root view carries the expected layout tag.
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
import android.widget.SeekBar;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.sytatec.formatconverter.R;
import com.sytatec.formatconverter.viewmodel.AudioUpdateViewModel;
import com.zalrotia.adcommon.binding.command.BindingCommand;
import com.zalrotia.adcommon.binding.viewadapter.view.ViewAdapter;

public class AcctivityAuditionBinding extends ViewDataBinding {
    /**
     * Null because the layout has no included sub-layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no bound expressions to their index in the mapBindings array,
     * after the six bound views.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ImageView iv;
    private final LinearLayout rootLayout;
    private final ImageView ivBack;
    private final TextView tvFileName;
    private final ImageView ivPlay;
    private final LinearLayout layoutHome;
    private final LinearLayout layoutShare;
    public final SeekBar seekBar;
    public final TextSwitcher textSwitcher;
    /**
     * May be null. In that case the click commands and the text are bound as null, and the image
     * follows the not-playing branch.
     */
    private AudioUpdateViewModel mBaseViewModel;
    // 0x1: fileName changed, 0x2: isPlay changed, 0x4: view model set, 0x8: rebind everything
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        AcctivityAuditionBinding.sViewsWithIds.put(R.id.iv, 6);
        AcctivityAuditionBinding.sViewsWithIds.put(R.id.seek_bar, 7);
        AcctivityAuditionBinding.sViewsWithIds.put(R.id.text_switcher, 8);
    }

    public AcctivityAuditionBinding(final DataBindingComponent bindingComponent, final View root) {
        // The 2 is the number of observable registration slots, matching slots 0 and 1 used for
        // fileName and isPlay.
        super(bindingComponent, root, 2);
        this.mDirtyFlags = -1L;
        // 9 is the total count of indexed views: indices 0–5 are found through binding tags, and
        // 6–8 through sViewsWithIds.
        final Object[] mapBindings = mapBindings(bindingComponent, root, 9, AcctivityAuditionBinding.sIncludes, AcctivityAuditionBinding.sViewsWithIds);
        // The bound views at 0–5 have their binding tags cleared with setTag(null) below. iv,
        // seekBar and textSwitcher are only located by id.
        this.iv = (ImageView)mapBindings[6];
        (this.rootLayout = (LinearLayout)mapBindings[0]).setTag(null);
        (this.ivBack = (ImageView)mapBindings[1]).setTag(null);
        (this.tvFileName = (TextView)mapBindings[2]).setTag(null);
        (this.ivPlay = (ImageView)mapBindings[3]).setTag(null);
        (this.layoutHome = (LinearLayout)mapBindings[4]).setTag(null);
        (this.layoutShare = (LinearLayout)mapBindings[5]).setTag(null);
        this.seekBar = (SeekBar)mapBindings[7];
        this.textSwitcher = (TextSwitcher)mapBindings[8];
        // Links the root view back to this binding object.
        this.setRootTag(root);
        // Schedules the first full bind, so every view gets its value even before any change is
        // reported.
        this.invalidateAll();
    }


    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed, because bit 0x8 is inside every mask that
            // executeBindings tests (0xF, 0xC, 0xD, 0xE), so it alone forces all updates.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }


    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }


    /**
     * Only variable id 1 is accepted. Any other id returns false so the caller can tell it was not
     * handled. A value of the wrong type throws ClassCastException.
     */
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            default:
                variableSet = false;
                break;
            case 1:
                this.setBaseViewModel((AudioUpdateViewModel)variable);
                break;
        }
        return variableSet;
    }

    /**
     * Stores the model, marks bit 0x4, notifies listeners of property 1, then schedules a rebind
     * that refreshes clicks, text and image together.
     */
    public void setBaseViewModel(final AudioUpdateViewModel mBaseViewModel) {
        this.mBaseViewModel = mBaseViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    public AudioUpdateViewModel getBaseViewModel() {
        return this.mBaseViewModel;
    }


    /**
     * localFieldId is the slot number given to updateRegistration. Any other slot reports no
     * change.
     */
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default:
                return false;
            case 0:
                return this.onChangeFileName((ObservableField<String>)object, fieldId);
            case 1:
                return this.onChangeIsPlay((ObservableBoolean)object, fieldId);
        }
    }

    private boolean onChangeFileName(final ObservableField<String> observableField, final int fieldId) {
        boolean changed = false;
        switch (fieldId) {
            default:
                return changed;
            // Only fieldId 0 marks the text dirty. Other field ids return false, so no change is
            // reported for them.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                    changed = true;
                }
                return changed;
        }
    }

    private boolean onChangeIsPlay(final ObservableBoolean observableBoolean, final int fieldId) {
        boolean changed = false;
        switch (fieldId) {
            default:
                return changed;
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                    changed = true;
                }
                return changed;
        }
    }


    /**
     * Example: if only isPlay changed, dirtyFlags is 0x2. 0x2 & 0xC and 0x2 & 0xD are zero, so the
     * click handlers and text are left alone, while 0x2 & 0xE is non-zero, so only the play image
     * is reset.
     */
    protected void executeBindings() {
        long dirtyFlags;
        boolean isPlayGet = false;
        String fileNameGet = null;
        Drawable drawable = null;
        ObservableField<String> fileName = null;
        ObservableBoolean isPlay = null;
        BindingCommand startOrStopClick = null;
        BindingCommand shareClick = null;
        BindingCommand backHome = null;
        BindingCommand backClick = null;
        synchronized (this) {
            // Taking and zeroing the flags under the same lock lets a change that arrives during
            // this pass set fresh bits for the next one instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once so that the whole pass works from a single view model, even if
        // setBaseViewModel runs concurrently.
        final AudioUpdateViewModel baseViewModel = this.mBaseViewModel;
        if ((dirtyFlags & 0xFL) != 0x0L) {
            // The commands are fields of the model, not observables, so they are reread only when
            // the model is replaced or everything is rebound.
            if ((dirtyFlags & 0xCL) != 0x0L && baseViewModel != null) {
                startOrStopClick = baseViewModel.startOrStopClick;
                shareClick = baseViewModel.shareClick;
                backHome = baseViewModel.backHome;
                backClick = baseViewModel.backClick;
            }
            if ((dirtyFlags & 0xDL) != 0x0L) {
                if (baseViewModel != null) {
                    fileName = baseViewModel.fileName;
                }
                // Moves the slot 0 listener onto the current fileName. When it is null the old
                // listener is dropped and the text is set to null.
                this.updateRegistration(0, fileName);
                if (fileName != null) {
                    fileNameGet = fileName.get();
                }
            }
            if ((dirtyFlags & 0xEL) != 0x0L) {
                if (baseViewModel != null) {
                    isPlay = baseViewModel.isPlay;
                }
                // Slot 1 matches case 1 in onFieldChange. A null isPlay drops the old listener and
                // leaves isPlayGet false.
                this.updateRegistration(1, isPlay);
                if (isPlay != null) {
                    isPlayGet = isPlay.get();
                }
                if ((dirtyFlags & 0xEL) != 0x0L) {
                    if (isPlayGet) {
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }
                }
                // The two drawables are both taken from ivPlay's resources; true and false each
                // select their own icon.
                if (isPlayGet) {
                    drawable = this.getDrawableFromResource(this.ivPlay, R.drawable.timeout_icon);
                }
                else {
                    drawable = this.getDrawableFromResource(this.ivPlay, R.drawable.bofang_icon);
                }
            }
        }
        // The false argument passed to onClickCommand is the same for all four views.
        if ((dirtyFlags & 0xCL) != 0x0L) {
            ViewAdapter.onClickCommand(this.ivBack, backClick, false);
            ViewAdapter.onClickCommand(this.ivPlay, startOrStopClick, false);
            ViewAdapter.onClickCommand(this.layoutHome, backHome, false);
            ViewAdapter.onClickCommand(this.layoutShare, shareClick, false);
        }
        if ((dirtyFlags & 0xDL) != 0x0L) {
            TextViewBindingAdapter.setText(this.tvFileName, fileNameGet);
        }
        if ((dirtyFlags & 0xEL) != 0x0L) {
            ImageViewBindingAdapter.setImageDrawable(this.ivPlay, drawable);
        }
    }

    public static AcctivityAuditionBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AcctivityAuditionBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final DataBindingComponent bindingComponent) {
        return (AcctivityAuditionBinding)DataBindingUtil.inflate(inflater, R.layout.acctivity_audition, root, attachToRoot, bindingComponent);
    }

    public static AcctivityAuditionBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AcctivityAuditionBinding inflate(final LayoutInflater inflater, final DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.acctivity_audition, null, false), bindingComponent);
    }

    public static AcctivityAuditionBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AcctivityAuditionBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // Only a view inflated from this layout carries this tag. Any other view, including one
        // with no tag, throws.
        if ("layout/acctivity_audition_0".equals(view.getTag())) {
            return new AcctivityAuditionBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
