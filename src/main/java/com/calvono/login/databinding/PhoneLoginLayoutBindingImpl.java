/*
 * Binds the phone login screen: a NestedScrollView root plus eight mapped and four id-only views.
 * It observes four ObservableFields of the model, namely send-enable, send-text, email-or-phone
 * and code, as local fields 0 to 3. mDirtyFlags uses bits 0x1 to 0x8 for those fields, 0x10 for a
 * new model, 0x20 for a new listener and 0x40 for full invalidation. executeBindings snapshots the
 * flags and re-reads and re-registers each affected field before pushing values to the views. Two
 * inverse listeners copy typed text back into the model, and five click callbacks funnel through
 * _internalCallbackOnClick to the single bound listener.
 */
package com.calvono.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calvono.login.BR;
import com.calvono.login.R;

public class PhoneLoginLayoutBindingImpl extends PhoneLoginLayoutBinding implements com.calvono.common.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // These four views have ids but no bindings, so they take slots 8 to 11 after the eight bound
    // views at 0 to 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_header, 8);
    sViewsWithIds.put(R.id.tv_title, 9);
    sViewsWithIds.put(R.id.tv_forget_password, 10);
    sViewsWithIds.put(R.id.tv_agreement, 11);
  }
  // views
  @NonNull
  private final NestedScrollView mboundView0;
  // listeners
  private final View.OnClickListener mCallback4;
  /**
   * Each callback wraps this binding with a source id, and clicks come back through
   * _internalCallbackOnClick with that id.
   */
  private final View.OnClickListener mCallback2;
  private final View.OnClickListener mCallback5;
  private final View.OnClickListener mCallback3;
  private final View.OnClickListener mCallback1;
  // Inverse Binding Event Handlers
  private InverseBindingListener etPhoneNumberandroidTextAttrChanged = new InverseBindingListener() {
      // Runs whenever etPhoneNumber's text changes, through the watcher installed in
      // executeBindings. It writes the current text into model.getMEmailOrPhone() and does nothing
      // when the model or that field is null.
      @Override
      public void onChange() {
          // Inverse of model.MEmailOrPhone.get()
          //         is model.MEmailOrPhone.set((java.lang.String) callbackArg_0)
          String callbackArg_0 = TextViewBindingAdapter.getTextString(etPhoneNumber);
          // localize variables for thread safety
          // model.MEmailOrPhone
          ObservableField<java.lang.String> modelMEmailOrPhone = null;
          // model
          com.calvono.login.model.PhoneLoginModel model = mModel;
          // model != null
          boolean modelJavaLangObjectNull = false;



          modelJavaLangObjectNull = (model) != (null);
          if (modelJavaLangObjectNull) {


              modelMEmailOrPhone = model.getMEmailOrPhone();

              boolean modelMEmailOrPhoneJavaLangObjectNull = false;
              modelMEmailOrPhoneJavaLangObjectNull = (modelMEmailOrPhone) != (null);
              if (modelMEmailOrPhoneJavaLangObjectNull) {




                  // Setting the field notifies its registered observer, which marks bit 0x4, so
                  // the next pass pushes the value back to etPhoneNumber.
                  modelMEmailOrPhone.set(((java.lang.String) (callbackArg_0)));
              }
          }
      }
  };
  private InverseBindingListener inputCodeandroidTextAttrChanged = new InverseBindingListener() {
      // Mirrors the phone listener: edits in inputCode are written into model.getMCode(), and the
      // write is skipped when the model or field is null.
      @Override
      public void onChange() {
          // Inverse of model.MCode.get()
          //         is model.MCode.set((java.lang.String) callbackArg_0)
          String callbackArg_0 = TextViewBindingAdapter.getTextString(inputCode);
          // localize variables for thread safety
          // model.MCode
          ObservableField<java.lang.String> modelMCode = null;
          // model.MCode != null
          boolean modelMCodeJavaLangObjectNull = false;
          // model != null
          boolean modelJavaLangObjectNull = false;
          // model
          com.calvono.login.model.PhoneLoginModel model = mModel;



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
   * All bits are set until the constructor's invalidateAll replaces them with 0x40.
   */
  private  long mDirtyFlags = -1L;

  public PhoneLoginLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots: the root at 0, seven bound views at 1 to 7, and the four id-only views at 8 to
    // 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private PhoneLoginLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Four local fields match ids 0 to 3 in onFieldChange. Slots map as 5 btLogin, 2
    // etPhoneNumber, 3 inputCode, 1 ivBack, 8 ivHeader, 11 tvAgreement, 10 tvForgetPassword, 7
    // tvLocalLogin, 4 tvSendCode, 9 tvTitle and 6 tvWxLogin.
    super(bindingComponent, root, 4
        , (android.widget.Button) bindings[5]
        , (android.widget.EditText) bindings[2]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[6]
        );
    // Clears the tags used to locate bound views during mapping.
    this.btLogin.setTag(null);
    this.etPhoneNumber.setTag(null);
    this.inputCode.setTag(null);
    this.ivBack.setTag(null);
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.tvLocalLogin.setTag(null);
    this.tvSendCode.setTag(null);
    this.tvWxLogin.setTag(null);
    setRootTag(root);
    // listeners
    mCallback4 = new com.calvono.common.generated.callback.OnClickListener(this, 4);
    // Source ids map to views in executeBindings as 1 ivBack, 2 tvSendCode, 3 btLogin, 4 tvWxLogin
    // and 5 tvLocalLogin.
    mCallback2 = new com.calvono.common.generated.callback.OnClickListener(this, 2);
    mCallback5 = new com.calvono.common.generated.callback.OnClickListener(this, 5);
    mCallback3 = new com.calvono.common.generated.callback.OnClickListener(this, 3);
    mCallback1 = new com.calvono.common.generated.callback.OnClickListener(this, 1);
    // Must run after the callbacks exist, because the 0x40 pass it schedules installs them on the
    // views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 is part of every mask tested in executeBindings, so a full invalidation re-reads
        // all four fields and reinstalls listeners and watchers.
        mDirtyFlags = 0x40L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Unrecognised ids return false.
    if (BR.model == variableId) {
      setModel((com.calvono.login.model.PhoneLoginModel) variable);
    }
    else if (BR.onClick == variableId) {
      setOnClick((com.calvono.common.base.listener.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.calvono.login.model.PhoneLoginModel Model) {
    this.mModel = Model;
    synchronized(this) {
        // 0x10 appears in the 0x51, 0x52, 0x54 and 0x58 masks. A new model therefore re-reads all
        // four fields and moves each observer registration to the new model's fields.
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  public void setOnClick(@Nullable com.calvono.common.base.listener.OnClickListener OnClick) {
    this.mOnClick = OnClick;
    synchronized(this) {
        // No mask in executeBindings includes 0x20, so this pass updates no view. The callbacks
        // read mOnClick at click time, so the new listener still takes effect.
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.onClick);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The ids come from the updateRegistration slots: 0 send-enable, 1 send-text, 2
    // email-or-phone, 3 code. The casts rely on those registrations.
    switch (localFieldId) {
      case 0 :
        return onChangeModelMSendEnable((ObservableField<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeModelMSendText((ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeModelMEmailOrPhone((ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeModelMCode((ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelMSendEnable(ObservableField<java.lang.Boolean> ModelMSendEnable, int fieldId) {
    // ObservableField.set notifies with BR._all. Returning true tells the base class that a rebind
    // is needed, and bit 0x1 limits the next pass to the send-enable block.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelMSendText(ObservableField<java.lang.String> ModelMSendText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelMEmailOrPhone(ObservableField<java.lang.String> ModelMEmailOrPhone, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelMCode(ObservableField<java.lang.String> ModelMCode, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshotting and clearing under the lock means a change arriving mid-evaluation sets fresh
      // bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean modelMSendEnableGet = false;
    java.lang.String modelMSendTextGet = null;
    com.calvono.login.model.PhoneLoginModel model = mModel;
    java.lang.String modelMEmailOrPhoneGet = null;
    java.lang.String modelMCodeGet = null;
    com.calvono.common.base.listener.OnClickListener onClick = mOnClick;
    ObservableField<java.lang.Boolean> modelMSendEnable = null;
    ObservableField<java.lang.String> modelMSendText = null;
    ObservableField<java.lang.String> modelMEmailOrPhone = null;
    ObservableField<java.lang.String> modelMCode = null;

    // 0x51 is 0x40, 0x10 and 0x1 combined. For example, setModel alone gives 0x10, so this block
    // and the next three all run.
    if ((dirtyFlags & 0x51L) != 0) {


        if (model != null) {
            // read model.MSendEnable
            modelMSendEnable = model.getMSendEnable();
        }
        // Registering a null field drops the previous observer in slot 0, so a replaced or null
        // model stops driving updates.
        updateRegistration(0, modelMSendEnable);


        if (modelMSendEnable != null) {
            // read model.MSendEnable.get()
            modelMSendEnableGet = ViewDataBinding.safeUnbox(modelMSendEnable.get());
        }
    }
    if ((dirtyFlags & 0x52L) != 0) {


            if (model != null) {
                // read model.MSendText
                modelMSendText = model.getMSendText();
            }
            updateRegistration(1, modelMSendText);


            if (modelMSendText != null) {
                // read model.MSendText.get()
                modelMSendTextGet = modelMSendText.get();
            }
    }
    if ((dirtyFlags & 0x54L) != 0) {


            if (model != null) {
                // read model.MEmailOrPhone
                modelMEmailOrPhone = model.getMEmailOrPhone();
            }
            updateRegistration(2, modelMEmailOrPhone);


            if (modelMEmailOrPhone != null) {
                // read model.MEmailOrPhone.get()
                modelMEmailOrPhoneGet = modelMEmailOrPhone.get();
            }
    }
    if ((dirtyFlags & 0x58L) != 0) {


            if (model != null) {
                // read model.MCode
                modelMCode = model.getMCode();
            }
            updateRegistration(3, modelMCode);


            if (modelMCode != null) {
                // read model.MCode.get()
                modelMCodeGet = modelMCode.get();
            }
    }
    // batch finished
    if ((dirtyFlags & 0x40L) != 0) {

        // Click listeners and text watchers depend on neither the model nor onClick, so they are
        // installed only on the full 0x40 pass.
        this.btLogin.setOnClickListener(mCallback3);
        // The inverse listener fills the watcher's change-notification slot, so every edit is
        // copied back into the model.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhoneNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneNumberandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputCodeandroidTextAttrChanged);
        this.ivBack.setOnClickListener(mCallback1);
        this.tvLocalLogin.setOnClickListener(mCallback5);
        this.tvSendCode.setOnClickListener(mCallback2);
        this.tvWxLogin.setOnClickListener(mCallback4);
    }
    if ((dirtyFlags & 0x54L) != 0) {

        // A null model or field passes null text to the view.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhoneNumber, modelMEmailOrPhoneGet);
    }
    if ((dirtyFlags & 0x58L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputCode, modelMCodeGet);
    }
    if ((dirtyFlags & 0x51L) != 0) {

        // The enabled state follows the model flag, gating sends.
        this.tvSendCode.setEnabled(modelMSendEnableGet);
    }
    if ((dirtyFlags & 0x52L) != 0) {

        // Send-code text is re-read only when the send-text field, the model or the whole binding
        // changed.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSendCode, modelMSendTextGet);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Every case reads mOnClick at click time, skips the call when it is null, and passes only the
    // clicked view, so the listener tells sources apart by that view.
    switch(sourceId) {
      // Source 1 is the back image.
      case 1: {
        // localize variables for thread safety
        // onClick != null
        boolean onClickJavaLangObjectNull = false;
        // onClick
        com.calvono.common.base.listener.OnClickListener onClick = mOnClick;



        onClickJavaLangObjectNull = (onClick) != (null);
        if (onClickJavaLangObjectNull) {




            onClick.onClick(callbackArg_0);
        }
        break;
      }
      // Source 2 is the send-code text.
      case 2: {
        // localize variables for thread safety
        // onClick != null
        boolean onClickJavaLangObjectNull = false;
        // onClick
        com.calvono.common.base.listener.OnClickListener onClick = mOnClick;



        onClickJavaLangObjectNull = (onClick) != (null);
        if (onClickJavaLangObjectNull) {




            onClick.onClick(callbackArg_0);
        }
        break;
      }
      // Source 3 is the login button.
      case 3: {
        // localize variables for thread safety
        // onClick != null
        boolean onClickJavaLangObjectNull = false;
        // onClick
        com.calvono.common.base.listener.OnClickListener onClick = mOnClick;



        onClickJavaLangObjectNull = (onClick) != (null);
        if (onClickJavaLangObjectNull) {




            onClick.onClick(callbackArg_0);
        }
        break;
      }
      // Source 4 is tvWxLogin.
      case 4: {
        // localize variables for thread safety
        // onClick != null
        boolean onClickJavaLangObjectNull = false;
        // onClick
        com.calvono.common.base.listener.OnClickListener onClick = mOnClick;



        onClickJavaLangObjectNull = (onClick) != (null);
        if (onClickJavaLangObjectNull) {




            onClick.onClick(callbackArg_0);
        }
        break;
      }
      // Source 5 is the local-login text.
      case 5: {
        // localize variables for thread safety
        // onClick != null
        boolean onClickJavaLangObjectNull = false;
        // onClick
        com.calvono.common.base.listener.OnClickListener onClick = mOnClick;



        onClickJavaLangObjectNull = (onClick) != (null);
        if (onClickJavaLangObjectNull) {




            onClick.onClick(callbackArg_0);
        }
        break;
      }
    }
  }
}
