/*
 * Binds the picture screen's layout to a FeaturesViewModel: the title text, an image loaded by
 * picUtils.loadFilePic from the view model's file name, and a back click command. Setting the view
 * model, or a change in either observed string, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock and refreshes only the views
 * whose mask matches them. The static inflate and bind methods create instances, and bind checks
 * the root view's tag before building one.
 */
package com.sytatec.formatconverter.databinding;

import android.databinding.ViewDataBinding;

import com.sytatec.formatconverter.R;
import com.sytatec.formatconverter.util.picUtils;
import com.sytatec.formatconverter.viewmodel.FeaturesViewModel;

public class ActivityPicBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * The only public view; it shows the picture loaded from the view model's fileName.
     */
    public final android.widget.ImageView intensifyImage;
    private FeaturesViewModel mBaseViewModel;
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.ImageView backImage;
    private final android.widget.TextView titleText;
    /**
     * Bits of pending work: 0x1 title changed, 0x2 file name changed, 0x4 view model replaced, 0x8
     * full refresh. It starts with every bit set, and the constructor's invalidateAll narrows it
     * to 0x8.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ActivityPicBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 2 reserves two observable slots: slot 0 for titleString and slot 1 for fileName,
        // matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 2);
        // Collects 4 views by binding index: 0 root, 1 back image, 2 title, 3 picture. Their tags
        // are cleared afterwards because they were only needed to locate the views.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.intensifyImage = (android.widget.ImageView) bindings[3];
        this.intensifyImage.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backImage = (android.widget.ImageView) bindings[1];
        this.backImage.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so all three views get values even before a view model is
        // set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough, because 0x8 alone passes every mask checked
            // in executeBindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1, the view model, is accepted; any other id returns false, so the caller
     * can see it was not taken.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 1:
                setBaseViewModel((FeaturesViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setBaseViewModel(FeaturesViewModel BaseViewModel) {
        this.mBaseViewModel = BaseViewModel;
        synchronized (this) {
            // 0x4 passes all three masks (0xd, 0xe, 0xc), so a new view model refreshes the title,
            // the picture and the click handler together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public FeaturesViewModel getBaseViewModel() {
        return mBaseViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the first argument of updateRegistration in executeBindings: 0 is
        // titleString and 1 is fileName.
        switch (localFieldId) {
            case 0:
                return onChangeTitleString((android.databinding.ObservableField<String>) object, fieldId);
            case 1:
                return onChangeFileName((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleString(android.databinding.ObservableField<String> TitleString, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the whole-value change that ObservableField reports on set. Returning
            // true lets the base class schedule a rebind; other ids are ignored.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeFileName(android.databinding.ObservableField<String> FileName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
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
        // Reading and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, so views receive null when the view model or one of its fields is
        // absent.
        java.lang.String baseViewModelFileNameGet = null;
        android.databinding.ObservableField<java.lang.String> baseViewModelTitleString = null;
        android.databinding.ObservableField<java.lang.String> baseViewModelFileName = null;
        java.lang.String baseViewModelTitleStringGet = null;
        com.sytatec.formatconverter.viewmodel.FeaturesViewModel baseViewModel = mBaseViewModel;
        com.zalrotia.adcommon.binding.command.BindingCommand baseViewModelBackClick = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x8|0x4|0x1, so the title is reread only on a full refresh, a new view model
            // or a title change. Example: a lone file name change gives 0x2 & 0xd = 0, so the
            // title is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (baseViewModel != null) {
                        // read baseViewModel.titleString
                        baseViewModelTitleString = baseViewModel.titleString;
                    }
                    // Re-registering slot 0 moves the listener to the current field, or drops it
                    // when that field is null, so a replaced view model's old field no longer
                    // marks this binding dirty.
                    updateRegistration(0, baseViewModelTitleString);


                if (baseViewModelTitleString != null) {
                    // read baseViewModel.titleString.get()
                    baseViewModelTitleStringGet = baseViewModelTitleString.get();
                }
            }
            // 0xe = 0x8|0x4|0x2 covers a full refresh, a new view model and a file name change.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (baseViewModel != null) {
                        // read baseViewModel.fileName
                        baseViewModelFileName = baseViewModel.fileName;
                    }
                    updateRegistration(1, baseViewModelFileName);


                if (baseViewModelFileName != null) {
                    // read baseViewModel.fileName.get()
                    baseViewModelFileNameGet = baseViewModelFileName.get();
                }
            }
            // The back command depends only on the view model, so 0xc skips it when only a string
            // changed.
            if ((dirtyFlags & 0xcL) != 0) {



                    if (baseViewModel != null) {
                        // read baseViewModel.backClick
                        baseViewModelBackClick = baseViewModel.backClick;
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Called even when the name is null, for example when no view model is set.
            picUtils.loadFilePic(this.intensifyImage, baseViewModelFileNameGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.zalrotia.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.backImage, baseViewModelBackClick, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, baseViewModelTitleStringGet);
        }
    }

    /**
     * Overloads without a component use DataBindingUtil's default component. Those taking a parent
     * go through DataBindingUtil, while the parentless ones inflate directly and hand the view to
     * bind.
     */
    public static ActivityPicBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPicBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityPicBinding>inflate(inflater, R.layout.activity_pic, root, attachToRoot, bindingComponent);
    }

    public static ActivityPicBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPicBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_pic, null, false), bindingComponent);
    }

    public static ActivityPicBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPicBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root tag identifies this layout. Any other view is rejected with a RuntimeException
        // before mapBindings would cast the wrong views.
        if (!"layout/activity_pic_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPicBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): titleString
        flag 1 (0x2L): fileName
        flag 2 (0x4L): baseViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
