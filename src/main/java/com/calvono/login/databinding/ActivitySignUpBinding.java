/*
 * Declares the view references and bindable variables for the sign-up layout
 * R.layout.activity_sign_up, plus static factories that inflate or bind that layout. A caller
 * first gets an instance through inflate or bind. It then passes a SignUpModel and an
 * OnClickListener to the abstract setters, which the concrete subclass implements to push model
 * values into the views and route clicks. The view fields are fixed at construction. mModel and
 * mOnClick are the only state that changes afterwards.
 */
package com.calvono.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvono.common.base.listener.OnClickListener;
import com.calvono.login.R;
import com.calvono.login.model.SignUpModel;
import com.calvono.ui.title.NavigationBar;

public abstract class ActivitySignUpBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText inputCode;

  @NonNull
  public final AppCompatEditText inputItemEmail;

  @NonNull
  public final AppCompatEditText inputItemPassword;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final CheckBox ivEye;

  @NonNull
  public final NavigationBar titleBar;

  @NonNull
  public final AppCompatTextView tvAccountTitle;

  @NonNull
  public final AppCompatTextView tvCode;

  @NonNull
  public final AppCompatTextView tvNewPassword;

  @NonNull
  public final AppCompatTextView tvSendCode;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Receives clicks on the screen's buttons. The setter is abstract so that the subclass can also
   * mark the binding dirty and schedule a rebind.
   */
  @Bindable
  protected OnClickListener mOnClick;

  @Bindable
  protected SignUpModel mModel;

  /**
   * _localFieldCount is how many observable objects the subclass can watch. The view arguments
   * come from the mapped layout and are stored unchanged.
   */
  protected ActivitySignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText inputCode, AppCompatEditText inputItemEmail,
      AppCompatEditText inputItemPassword, AppCompatImageView ivClear, CheckBox ivEye,
      NavigationBar titleBar, AppCompatTextView tvAccountTitle, AppCompatTextView tvCode,
      AppCompatTextView tvNewPassword, AppCompatTextView tvSendCode, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputCode = inputCode;
    this.inputItemEmail = inputItemEmail;
    this.inputItemPassword = inputItemPassword;
    this.ivClear = ivClear;
    this.ivEye = ivEye;
    this.titleBar = titleBar;
    this.tvAccountTitle = tvAccountTitle;
    this.tvCode = tvCode;
    this.tvNewPassword = tvNewPassword;
    this.tvSendCode = tvSendCode;
    this.tvSubmit = tvSubmit;
  }

  public abstract void setOnClick(@Nullable OnClickListener onClick);

  @Nullable
  public OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setModel(@Nullable SignUpModel model);

  @Nullable
  public SignUpModel getModel() {
    return mModel;
  }

  /**
   * Inflates with the default binding component. When attachToRoot is true the new views are added
   * to root.
   */
  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySignUpBinding>inflateInternal(inflater, R.layout.activity_sign_up, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view's layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySignUpBinding>inflateInternal(inflater, R.layout.activity_sign_up, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating a new one. The cast assumes the view
   * was inflated from activity_sign_up.
   */
  public static ActivitySignUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignUpBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySignUpBinding)bind(component, view, R.layout.activity_sign_up);
  }
}
