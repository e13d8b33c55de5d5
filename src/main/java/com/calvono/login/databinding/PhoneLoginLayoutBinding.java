/*
 * Defines the abstract binding for phone_login_layout, exposing eleven non-null view references
 * and two bindable variables: a PhoneLoginModel and a click listener. A subclass constructor hands
 * in the views, already cast from its mapped bindings array. It also implements both setters,
 * while the getters return the protected fields directly. The static inflate and bind overloads
 * mirror the other login binding: the component-less forms add
 * DataBindingUtil.getDefaultComponent(), then pass R.layout.phone_login_layout to
 * ViewDataBinding.inflateInternal or bind.
 */
package com.calvono.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvono.common.base.listener.OnClickListener;
import com.calvono.login.R;
import com.calvono.login.model.PhoneLoginModel;

public abstract class PhoneLoginLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btLogin;

  @NonNull
  public final EditText etPhoneNumber;

  /**
   * Its text is synced both ways with the model's code field.
   */
  @NonNull
  public final AppCompatEditText inputCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final AppCompatTextView tvAgreement;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvLocalLogin;

  /**
   * The subclass drives its enabled state from the model's send-enable field and its text from the
   * send-text field, and routes clicks to the listener.
   */
  @NonNull
  public final AppCompatTextView tvSendCode;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWxLogin;

  /**
   * May be null; the subclass reads every model field behind null checks, so a missing model
   * leaves default values in the views.
   */
  @Bindable
  protected PhoneLoginModel mModel;

  /**
   * One listener serves the five clickable views: back, send code, login, the social-login text
   * and the local-login text.
   */
  @Bindable
  protected OnClickListener mOnClick;

  /**
   * The view arguments are stored in final fields, so they are fixed for the binding's lifetime
   * and must match the inflated layout.
   */
  protected PhoneLoginLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btLogin, EditText etPhoneNumber, AppCompatEditText inputCode, ImageView ivBack,
      ImageView ivHeader, AppCompatTextView tvAgreement, TextView tvForgetPassword,
      TextView tvLocalLogin, AppCompatTextView tvSendCode, TextView tvTitle, TextView tvWxLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLogin = btLogin;
    this.etPhoneNumber = etPhoneNumber;
    this.inputCode = inputCode;
    this.ivBack = ivBack;
    this.ivHeader = ivHeader;
    this.tvAgreement = tvAgreement;
    this.tvForgetPassword = tvForgetPassword;
    this.tvLocalLogin = tvLocalLogin;
    this.tvSendCode = tvSendCode;
    this.tvTitle = tvTitle;
    this.tvWxLogin = tvWxLogin;
  }

  /**
   * The implementation marks the model dirty and schedules a rebind, which re-reads all four
   * observed model fields.
   */
  public abstract void setModel(@Nullable PhoneLoginModel model);

  @Nullable
  public PhoneLoginModel getModel() {
    return mModel;
  }

  public OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setOnClick(OnClickListener onClick);

  @NonNull
  public static PhoneLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhoneLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true; otherwise root just supplies layout params.
    return ViewDataBinding.<PhoneLoginLayoutBinding>inflateInternal(inflater, R.layout.phone_login_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PhoneLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhoneLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false creates the view detached.
    return ViewDataBinding.<PhoneLoginLayoutBinding>inflateInternal(inflater, R.layout.phone_login_layout, null, false, component);
  }

  public static PhoneLoginLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhoneLoginLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the view was inflated from phone_login_layout.
    return (PhoneLoginLayoutBinding)bind(component, view, R.layout.phone_login_layout);
  }
}
