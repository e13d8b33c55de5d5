/*
 * Exposes the cancel, confirm and title text views of the logout_default layout and the click
 * handler that goes with them, along with static helpers that inflate the layout or bind an
 * existing view. The overloads without a component fill in DataBindingUtil.getDefaultComponent()
 * and delegate to the overloads that take one.
 */
package com.calvono.mine.databinding;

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
import com.calvono.mine.R;

public abstract class LogoutDefaultBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * This is read through getOnClick and written through the subclass's setOnClick, which also
   * notifies observers of BR.onClick.
   */
  @Bindable
  protected OnClickListener mOnClick;

  /**
   * The three views are stored once, before any binding pass. _localFieldCount is the subclass's
   * count of observable fields.
   */
  protected LogoutDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvConfirm, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass implements this to store the handler and request a rebind.
   */
  public abstract void setOnClick(@Nullable OnClickListener OnClick);

  @Nullable
  public OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static LogoutDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static LogoutDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the views are added to root. When it is false, root only supplies
    // layout parameters.
    return ViewDataBinding.<LogoutDefaultBinding>inflateInternal(inflater, R.layout.logout_default, root, attachToRoot, component);
  }

  @NonNull
  public static LogoutDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static LogoutDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates without a parent, so the caller attaches the returned root view itself.
    return ViewDataBinding.<LogoutDefaultBinding>inflateInternal(inflater, R.layout.logout_default, null, false, component);
  }

  @NonNull
  public static LogoutDefaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static LogoutDefaultBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding the library builds, and the cast assumes it is this type.
    return (LogoutDefaultBinding)bind(component, view, R.layout.logout_default);
  }
}
