/*
 * Declares the view references and click-listener variable for the reset-password layout
 * R.layout.fragment_reset_password, plus static factories that inflate or bind it. A caller
 * inflates or binds, then passes an OnClickListener through setOnClick, which the subclass
 * implements to relay clicks on the submit text. The three input layouts are exposed only as
 * fields, with no model bound to them.
 */
package com.calvono.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvono.common.base.listener.OnClickListener;
import com.calvono.login.R;
import com.calvono.ui.input.InputButtonItemLayout;
import com.calvono.ui.input.InputItemLayout;

public abstract class FragmentResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final InputButtonItemLayout inputItemEmail;

  @NonNull
  public final InputItemLayout inputItemPassword;

  @NonNull
  public final InputItemLayout inputItemVerifyCode;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Listener for submit clicks. The subclass reads it at click time.
   */
  @Bindable
  protected OnClickListener mOnClick;

  /**
   * Stores the four views handed over from the mapped layout. The three inputs are the custom
   * InputButtonItemLayout and InputItemLayout widgets.
   */
  protected FragmentResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InputButtonItemLayout inputItemEmail, InputItemLayout inputItemPassword,
      InputItemLayout inputItemVerifyCode, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputItemEmail = inputItemEmail;
    this.inputItemPassword = inputItemPassword;
    this.inputItemVerifyCode = inputItemVerifyCode;
    this.tvSubmit = tvSubmit;
  }

  public abstract void setOnClick(@Nullable OnClickListener onClick);

  @Nullable
  public OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * Inflates with the default binding component. When attachToRoot is true the views are added to
   * root.
   */
  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentResetPasswordBinding>inflateInternal(inflater, R.layout.fragment_reset_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentResetPasswordBinding>inflateInternal(inflater, R.layout.fragment_reset_password, null, false, component);
  }

  /**
   * Binds an existing view. The cast assumes it was inflated from fragment_reset_password.
   */
  public static FragmentResetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentResetPasswordBinding)bind(component, view, R.layout.fragment_reset_password);
  }
}
