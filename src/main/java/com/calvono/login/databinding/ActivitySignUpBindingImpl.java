/*
 * Keeps the sign-up views in step with a SignUpModel's observable fields, copies user edits back
 * into those fields, and forwards clicks on the clear icon, send-code text and submit text to the
 * OnClickListener. Setters and field observers only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits in one step and updates just the views whose
 * bits are set. Bit 0x80 stands for a full refresh and is also the only bit that installs the text
 * watchers and click listeners, so the constructor calls invalidateAll before any bind. The flag
 * word is guarded by synchronizing on the binding itself.
 */
package com.calvono.login.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvono.login.BR;
import com.calvono.login.R;

public class ActivitySignUpBindingImpl extends ActivitySignUpBinding implements com.calvono.common.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives mapBindings the array slot, 7 to 11, of each view found by its id. The constructor
     * reads slots 0 to 11, so slots 0 to 6 come from the layout's binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 7);
        sViewsWithIds.put(R.id.tv_account_title, 8);
        sViewsWithIds.put(R.id.tv_code, 9);
        sViewsWithIds.put(R.id.tv_new_password, 10);
        sViewsWithIds.put(R.id.iv_eye, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Click relays built in the constructor. Each carries a source id (clear 1, send code 2,
     * submit 3) that _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener sendCodeCallback;
    @Nullable
    private final android.view.View.OnClickListener submitCallback;
    @Nullable
    private final android.view.View.OnClickListener clearCallback;

    public ActivitySignUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, one slot per mapped view from index 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySignUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observables this binding can watch, matching local field ids 0 to 4
        // in onFieldChange and updateRegistration. The casts fix which slot holds which view; for
        // example, slot 3 is the code input and slot 11 the eye check box.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.CheckBox) bindings[11]
            , (com.calvono.ui.title.NavigationBar) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Removes the tags that mapBindings used to find these views. The root instead gets the
        // binding's own tag from setRootTag, so the binding can later be looked up from the root
        // view.
        this.inputCode.setTag(null);
        this.inputItemEmail.setTag(null);
        this.inputItemPassword.setTag(null);
        this.ivClear.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvSendCode.setTag(null);
        this.tvSubmit.setTag(null);
        setRootTag(root);
        // listeners
        sendCodeCallback = new com.calvono.common.generated.callback.OnClickListener(this, 2);
        submitCallback = new com.calvono.common.generated.callback.OnClickListener(this, 3);
        clearCallback = new com.calvono.common.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because every mask tested in executeBindings includes
                // 0x80, so this single bit refreshes every view.
                mDirtyFlags = 0x80L;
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
        if (BR.model == variableId) {
            setModel((com.calvono.login.model.SignUpModel) variable);
        }
        else if (BR.onClick == variableId) {
            setOnClick((com.calvono.common.base.listener.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 is part of every model mask (0xa1, 0xa2, 0xa4, 0xa8, 0xb0). The next bind therefore
     * re-reads all five fields of the new model and moves the observers onto them. A null model
     * leaves empty texts, a disabled send-code button and a hidden clear icon.
     */
    public void setModel(@Nullable com.calvono.login.model.SignUpModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // notifyPropertyChanged informs observers of this binding that the model variable changed.
        // requestRebind schedules executeBindings rather than running it immediately.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    /**
     * Bit 0x40 is tested by no view update. The click relays read mOnClick when a click happens,
     * so a new listener applies at once without touching the views.
     */
    public void setOnClick(@Nullable com.calvono.common.base.listener.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelMSendEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelMPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelMSendText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelMEmailOrPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelMCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMSendEnable(androidx.databinding.ObservableField<java.lang.Boolean> ModelMSendEnable, int fieldId) {
        // Only whole-value notifications (BR._all) mark the field dirty, and ObservableField.set
        // reports its change this way. Any other property id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMPassword(androidx.databinding.ObservableField<java.lang.String> ModelMPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMSendText(androidx.databinding.ObservableField<java.lang.String> ModelMSendText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMEmailOrPhone(androidx.databinding.ObservableField<java.lang.String> ModelMEmailOrPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMCode(androidx.databinding.ObservableField<java.lang.String> ModelMCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags in one locked step means a change that arrives while
        // views are being written sets a fresh bit and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the model or a field is null: false keeps send code disabled, and
        // null texts show as empty.
        boolean modelMSendEnable = false;
        java.lang.String modelMPassword = null;
        java.lang.String modelMSendText = null;
        java.lang.String modelMEmailOrPhone = null;
        // 0 equals View.VISIBLE until the email block decides otherwise.
        int ivClearVisibility = 0;
        com.calvono.login.model.SignUpModel model = mModel;
        java.lang.String modelMCode = null;
        com.calvono.common.base.listener.OnClickListener onClick = mOnClick;
        androidx.databinding.ObservableField<java.lang.Boolean> modelMSendEnableAndroidDatabindingObservableFieldJavaLangBoolean = null;
        androidx.databinding.ObservableField<java.lang.String> modelMPasswordField = null;
        androidx.databinding.ObservableField<java.lang.String> modelMSendTextField = null;
        androidx.databinding.ObservableField<java.lang.String> modelMEmailOrPhoneField = null;
        androidx.databinding.ObservableField<java.lang.String> modelMCodeField = null;

        // 0xbf is every bit except 0x40, so a change of only the click listener skips reading the
        // model.
        if ((dirtyFlags & 0xbfL) != 0) {


            // Mask 0xa1 covers the full refresh 0x80, a new model 0x20, or the send-enable field
            // 0x01. Each later block follows the same pattern with its own field bit.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (model != null) {
                        // read model.mSendEnable
                        modelMSendEnableAndroidDatabindingObservableFieldJavaLangBoolean = model.getMSendEnable();
                    }
                    // Registers observer id 0 on the current field object, replacing any earlier
                    // registration. With null it only drops the old one, so a replaced model stops
                    // driving the views.
                    updateRegistration(0, modelMSendEnableAndroidDatabindingObservableFieldJavaLangBoolean);


                    // safeUnbox turns a null Boolean into false, so an unset value keeps the
                    // button disabled.
                    if (modelMSendEnableAndroidDatabindingObservableFieldJavaLangBoolean != null) {
                        // read model.mSendEnable.get()
                        modelMSendEnable = androidx.databinding.ViewDataBinding.safeUnbox(modelMSendEnableAndroidDatabindingObservableFieldJavaLangBoolean.get());
                    }
            }
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (model != null) {
                        // read model.mPassword
                        modelMPasswordField = model.getMPassword();
                    }
                    updateRegistration(1, modelMPasswordField);


                    if (modelMPasswordField != null) {
                        // read model.mPassword.get()
                        modelMPassword = modelMPasswordField.get();
                    }
            }
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (model != null) {
                        // read model.mSendText
                        modelMSendTextField = model.getMSendText();
                    }
                    updateRegistration(2, modelMSendTextField);


                    if (modelMSendTextField != null) {
                        // read model.mSendText.get()
                        modelMSendText = modelMSendTextField.get();
                    }
            }
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (model != null) {
                        // read model.mEmailOrPhone
                        modelMEmailOrPhoneField = model.getMEmailOrPhone();
                    }
                    updateRegistration(3, modelMEmailOrPhoneField);


                    if (modelMEmailOrPhoneField != null) {
                        // read model.mEmailOrPhone.get()
                        modelMEmailOrPhone = modelMEmailOrPhoneField.get();
                    }


                    // read TextUtils.isEmpty(model.mEmailOrPhone.get())
                    boolean modelMEmailOrPhoneEmpty = TextUtils.isEmpty(modelMEmailOrPhone);
                if ((dirtyFlags & 0xa8L) != 0) {
                    if (modelMEmailOrPhoneEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // the clear button is hidden while the email/phone field is empty
                    ivClearVisibility = modelMEmailOrPhoneEmpty ? View.INVISIBLE : View.VISIBLE;
            }
            // Mask 0xb0 is 0x80, 0x20 and the code field bit 0x10.
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (model != null) {
                        // read model.mCode
                        modelMCodeField = model.getMCode();
                    }
                    updateRegistration(4, modelMCodeField);


                    if (modelMCodeField != null) {
                        // read model.mCode.get()
                        modelMCode = modelMCodeField.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xb0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputCode, modelMCode);
        }
        // Runs only on a full refresh. It attaches the three text watchers that copy edits back
        // into the model, and the three click relays. These do not depend on the model, so a new
        // model does not reinstall them.
        if ((dirtyFlags & 0x80L) != 0) {

            // Installs a watcher that calls the given InverseBindingListener after the text
            // changes. The three null arguments mean no before, on or after callbacks.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputItemEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputItemEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputItemPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputItemPasswordandroidTextAttrChanged);
            this.ivClear.setOnClickListener(clearCallback);
            this.tvSendCode.setOnClickListener(sendCodeCallback);
            this.tvSubmit.setOnClickListener(submitCallback);
        }
        // Email text and clear-icon visibility share mask 0xa8. The icon therefore follows every
        // change of the email field, including typed edits that come back through the watcher.
        if ((dirtyFlags & 0xa8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputItemEmail, modelMEmailOrPhone);
            this.ivClear.setVisibility(ivClearVisibility);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputItemPassword, modelMPassword);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // Send code is enabled only when mSendEnable holds true.
            this.tvSendCode.setEnabled(modelMSendEnable);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            // The label follows mSendText on its own bit 0x04, independent of the enabled state
            // driven by 0x01.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSendCode, modelMSendText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each relay passes its source id and the clicked view. All three cases forward the view
        // to the current mOnClick and do nothing while it is null, so the listener must tell the
        // buttons apart by the view it receives.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // onClick
                com.calvono.common.base.listener.OnClickListener onClick = mOnClick;
                // onClick != null
                boolean onClickJavaLangObjectNull = false;



                onClickJavaLangObjectNull = (onClick) != (null);
                if (onClickJavaLangObjectNull) {




                    onClick.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // onClick
                com.calvono.common.base.listener.OnClickListener onClick = mOnClick;
                // onClick != null
                boolean onClickJavaLangObjectNull = false;



                onClickJavaLangObjectNull = (onClick) != (null);
                if (onClickJavaLangObjectNull) {




                    onClick.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // onClick
                com.calvono.common.base.listener.OnClickListener onClick = mOnClick;
                // onClick != null
                boolean onClickJavaLangObjectNull = false;



                onClickJavaLangObjectNull = (onClick) != (null);
                if (onClickJavaLangObjectNull) {




                    onClick.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // Listeners
    private androidx.databinding.InverseBindingListener inputCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the code input's text changes. The text is written into model.mCode, which
        // fires onChangeModelMCode, sets bit 0x10 and schedules setText on the same view. If the
        // model or its field is null, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of model.mCode.get()
            //         is model.mCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputCode);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.calvono.login.model.SignUpModel model = mModel;
            // model.mCode
            androidx.databinding.ObservableField<java.lang.String> modelMCode = null;
            // model.mCode != null
            boolean modelMCodeJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                modelMCode = model.getMCode();

                modelMCodeJavaLangObjectNull = (modelMCode) != (null);
                if (modelMCodeJavaLangObjectNull) {




                    modelMCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes the typed email or phone text into model.mEmailOrPhone. Through bit 0x8 this also
     * refreshes the clear icon's visibility.
     */
    private androidx.databinding.InverseBindingListener inputItemEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.mEmailOrPhone.get()
            //         is model.mEmailOrPhone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputItemEmail);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.mEmailOrPhone
            androidx.databinding.ObservableField<java.lang.String> modelMEmailOrPhone = null;
            // model.mEmailOrPhone != null
            boolean modelMEmailOrPhoneJavaLangObjectNull = false;
            // model
            com.calvono.login.model.SignUpModel model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                modelMEmailOrPhone = model.getMEmailOrPhone();

                modelMEmailOrPhoneJavaLangObjectNull = (modelMEmailOrPhone) != (null);
                if (modelMEmailOrPhoneJavaLangObjectNull) {




                    modelMEmailOrPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the password input into model.mPassword. In this binding that field only feeds the
     * same input's text.
     */
    private androidx.databinding.InverseBindingListener inputItemPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.mPassword.get()
            //         is model.mPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputItemPassword);
            // localize variables for thread safety
            // model.mPassword
            androidx.databinding.ObservableField<java.lang.String> modelMPassword = null;
            // model.mPassword != null
            boolean modelMPasswordJavaLangObjectNull = false;
            // model
            com.calvono.login.model.SignUpModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                modelMPassword = model.getMPassword();

                modelMPasswordJavaLangObjectNull = (modelMPassword) != (null);
                if (modelMPasswordJavaLangObjectNull) {




                    modelMPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.mSendEnable
        flag 1 (0x2L): model.mPassword
        flag 2 (0x4L): model.mSendText
        flag 3 (0x8L): model.mEmailOrPhone
        flag 4 (0x10L): model.mCode
        flag 5 (0x20L): model
        flag 6 (0x40L): onClick
        flag 7 (0x80L): null
    flag mapping end*/
}
