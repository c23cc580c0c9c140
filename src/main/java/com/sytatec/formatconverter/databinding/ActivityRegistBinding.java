/*
 * Two-way binds the registration layout to a FeaturesViewModel. The phone and password EditTexts
 * show the view model's phoneUmber and passWord fields and write edits back to them, and the back
 * image and login text run its backClick and loginClick commands. Setting the view model, or a
 * change in either field, sets bits in mDirtyFlags and requests a rebind; executeBindings takes
 * and clears the bits and updates only the views whose mask matches. On a full refresh it also
 * attaches text watchers whose inverse listeners copy typed text into the fields. That marks the
 * fields dirty, so the text comes back through the same rebind path. Static inflate and bind build
 * instances after checking the root tag.
 */
package com.sytatec.formatconverter.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;

import com.sytatec.formatconverter.viewmodel.FeaturesViewModel;

public class ActivityRegistBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    private FeaturesViewModel mBaseViewModel;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ActivityRegistBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Two observable slots: 0 for passWord and 1 for phoneUmber, matching updateRegistration
        // and onFieldChange.
        super(bindingComponent, root, 2);
        // Five views by binding index: 0 root, 1 back image, 2 phone field, 3 password field, 4
        // login text.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backImage = (android.widget.ImageView) bindings[1];
        this.backImage.setTag(null);
        this.phoneEdit = (android.widget.EditText) bindings[2];
        this.phoneEdit.setTag(null);
        this.passwordEdit = (android.widget.EditText) bindings[3];
        this.passwordEdit.setTag(null);
        this.loginText = (android.widget.TextView) bindings[4];
        this.loginText.setTag(null);
        setRootTag(root);
        // Field initializers, including mDirtyFlags and the two listeners declared further down,
        // have already run by this point. So the first full bind finds both listeners ready to
        // attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x8 bit attaches the text watchers, and it also passes every other
                // mask.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 1 :
                setBaseViewModel((FeaturesViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setBaseViewModel(FeaturesViewModel BaseViewModel) {
        this.mBaseViewModel = BaseViewModel;
        synchronized(this) {
            // 0x4 passes the 0xd, 0xc and 0xe masks but not 0x8. So a new view model refreshes
            // text and click handlers without attaching the watchers again.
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
        // Local id 0 is passWord and 1 is phoneUmber, as registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangePassWord((android.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangePhoneNumber((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePassWord(android.databinding.ObservableField<String> PassWord, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the whole-value change that ObservableField reports on set. Returning
            // true makes the base class schedule a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePhoneNumber(android.databinding.ObservableField<String> PhoneNumber, int fieldId) {
        switch (fieldId) {
            // Marks 0x2, which only the 0xe mask selects, so only the phone text is refreshed.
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
        // Taking and clearing the flags under the lock keeps changes made during this pass for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, so views receive null text or commands when the view model or a
        // field is absent.
        android.databinding.ObservableField<java.lang.String> baseViewModelPassWord = null;
        java.lang.String baseViewModelPhoneNumberGet = null;
        com.zalrotia.adcommon.binding.command.BindingCommand baseViewModelLoginClick = null;
        com.sytatec.formatconverter.viewmodel.FeaturesViewModel baseViewModel = mBaseViewModel;
        java.lang.String baseViewModelPassWordGet = null;
        com.zalrotia.adcommon.binding.command.BindingCommand baseViewModelBackClick = null;
        android.databinding.ObservableField<java.lang.String> baseViewModelPhoneNumber = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x8|0x4|0x1, so the password is reread on a full refresh, a new view model or
            // a password change. Example: a phone-only change gives 0x2 & 0xd = 0, so the password
            // is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                if (baseViewModel != null) {
                    // read baseViewModel.passWord
                    baseViewModelPassWord = baseViewModel.passWord;
                }
                // Moves slot 0's listener to the current passWord field, or drops it when that
                // field is null, so a replaced view model's old field stops marking this binding
                // dirty.
                updateRegistration(0, baseViewModelPassWord);


                if (baseViewModelPassWord != null) {
                    // read baseViewModel.passWord.get()
                    baseViewModelPassWordGet = baseViewModelPassWord.get();
                }
            }
            // Both click commands depend only on the view model, hence the 0xc mask with no field
            // bits.
            if ((dirtyFlags & 0xcL) != 0) {



                    if (baseViewModel != null) {
                        // read baseViewModel.loginClick
                        baseViewModelLoginClick = baseViewModel.loginClick;
                    }
                    if (baseViewModel != null) {
                        // read baseViewModel.backClick
                        baseViewModelBackClick = baseViewModel.backClick;
                    }
            }
            // 0xe = 0x8|0x4|0x2 covers a full refresh, a new view model and a phone change.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (baseViewModel != null) {
                        // read baseViewModel.phoneUmber
                        baseViewModelPhoneNumber = baseViewModel.phoneUmber;
                    }
                    // Registers slot 1 on the current phoneUmber field, so its later sets reach
                    // onChangePhoneNumber.
                    updateRegistration(1, baseViewModelPhoneNumber);


                if (baseViewModelPhoneNumber != null) {
                    // read baseViewModel.phoneUmber.get()
                    baseViewModelPhoneNumberGet = baseViewModelPhoneNumber.get();
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null view model passes null commands to both views.
            com.zalrotia.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.backImage, baseViewModelBackClick, false);
            com.zalrotia.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.loginText, baseViewModelLoginClick, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // When typing triggered this rebind, the text set here is the same text the inverse
            // listener just copied into phoneUmber.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, baseViewModelPhoneNumberGet);
        }
        // Only a full refresh attaches the watchers. That happens on the first pass, after the
        // constructor's invalidateAll. Later view model swaps keep the existing watchers, which
        // read mBaseViewModel each time they fire.
        if ((dirtyFlags & 0x8L) != 0) {

            // The three callback slots are null; only the fifth argument, the inverse listener, is
            // attached to each field.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneEditTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordEditTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEdit, baseViewModelPassWordGet);
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener phoneEditTextAttrChanged = new InverseBindingListener() {
        // Copies the phone field's current text into baseViewModel.phoneUmber, and does nothing
        // when the view model or the field is null. The set reports fieldId 0, so
        // onChangePhoneNumber marks 0x2 and a rebind follows.
        @Override
        public void onChange() {
            // Inverse of baseViewModel.phoneUmber.get()
            //         is baseViewModel.phoneUmber.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEdit);
            // localize variables for thread safety
            // baseViewModel != null
            boolean baseViewModelJavaLangObjectNull = false;
            // baseViewModel
            com.sytatec.formatconverter.viewmodel.FeaturesViewModel baseViewModel = mBaseViewModel;
            // baseViewModel.phoneUmber != null
            boolean baseViewModelPhoneNumberJavaLangObjectNull = false;
            // baseViewModel != null
            baseViewModelJavaLangObjectNull = (baseViewModel) != (null);
            // baseViewModel.phoneUmber
            android.databinding.ObservableField<java.lang.String> baseViewModelPhoneNumber = null;
            // mBaseViewModel was copied to a local first, so a concurrent setBaseViewModel cannot
            // make it null between this check and the read.
            if (baseViewModelJavaLangObjectNull) {
                baseViewModelPhoneNumber = baseViewModel.phoneUmber;
                // baseViewModel.phoneUmber != null
                baseViewModelPhoneNumberJavaLangObjectNull = (baseViewModelPhoneNumber) != (null);
                if (baseViewModelPhoneNumberJavaLangObjectNull) {

                    baseViewModelPhoneNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener passwordEditTextAttrChanged = new InverseBindingListener() {
        // Copies the password field's text into baseViewModel.passWord when both exist. The set
        // leads onChangePassWord to mark 0x1, which schedules a rebind.
        @Override
        public void onChange() {
            // Inverse of baseViewModel.passWord.get()
            //         is baseViewModel.passWord.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEdit);
            // localize variables for thread safety
            // baseViewModel != null
            boolean baseViewModelJavaLangObjectNull = false;
            // baseViewModel.passWord
            android.databinding.ObservableField<java.lang.String> baseViewModelPassWord = null;
            // baseViewModel.passWord != null
            boolean baseViewModelPassWordJavaLangObjectNull = false;
            // baseViewModel
            com.sytatec.formatconverter.viewmodel.FeaturesViewModel baseViewModel = mBaseViewModel;



            // baseViewModel != null
            baseViewModelJavaLangObjectNull = (baseViewModel) != (null);
            // baseViewModel != null
            if (baseViewModelJavaLangObjectNull) {




                // The local copy of mBaseViewModel keeps this read consistent with the null check
                // above.
                baseViewModelPassWord = baseViewModel.passWord;
                // baseViewModel.passWord != null
                baseViewModelPassWordJavaLangObjectNull = (baseViewModelPassWord) != (null);
                if (baseViewModelPassWordJavaLangObjectNull) {




                    baseViewModelPassWord.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x8 before any
     * bind runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Overloads without a component use DataBindingUtil's default component. The parentless ones
     * inflate directly and pass the view to bind.
     */
    public static ActivityRegistBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRegistBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityRegistBinding>inflate(inflater, com.sytatec.formatconverter.R.layout.activity_regist, root, attachToRoot, bindingComponent);
    }
    public static ActivityRegistBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRegistBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.sytatec.formatconverter.R.layout.activity_regist, null, false), bindingComponent);
    }
    public static ActivityRegistBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRegistBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root tag identifies this layout. Any other view is rejected with a RuntimeException
        // before mapBindings would cast the wrong views.
        if (!"layout/activity_regist_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRegistBinding(bindingComponent, view);
    }
/* flag mapping
    flag 0 (0x1L): passWord
    flag 1 (0x2L): phoneUmber
    flag 2 (0x4L): baseViewModel
    flag 3 (0x8L): null
flag mapping end*/

    private final android.widget.LinearLayout rootLayout;
    private final android.widget.ImageView backImage;
    /**
     * Both EditTexts are shown from the view model and also write back to it through the inverse
     * listeners.
     */
    private final android.widget.EditText phoneEdit;
    private final android.widget.EditText passwordEdit;
    private final android.widget.TextView loginText;


}
