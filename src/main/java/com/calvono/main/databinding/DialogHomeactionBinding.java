/*
 * Holds the action image and the cancel text of the home action dialog, plus one bindable click
 * listener, and offers inflate and bind entry points that all resolve to
 * R.layout.dialog_homeaction. The listener field lives here, but only subclasses write it, through
 * the abstract setOnClick, so getOnClick returns null until a setter has been called.
 */
package com.calvono.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvono.main.R;

public abstract class DialogHomeactionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivActionImage;

  @NonNull
  public final android.widget.TextView ivCancel;

  @Bindable
  protected com.calvono.common.base.listener.OnClickListener mOnClick;

  protected DialogHomeactionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivActionImage, android.widget.TextView ivCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivActionImage = ivActionImage;
    this.ivCancel = ivCancel;
  }

  /**
   * Implementations must store the listener in mOnClick and schedule a rebind; the views change
   * only when that pass runs, not inside this call.
   */
  public abstract void setOnClick(@Nullable com.calvono.common.base.listener.OnClickListener onClick);

  @Nullable
  public com.calvono.common.base.listener.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static DialogHomeactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static DialogHomeactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogHomeactionBinding>inflateInternal(inflater, R.layout.dialog_homeaction, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHomeactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static DialogHomeactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back detached and must be added to a
    // window or container by the caller.
    return ViewDataBinding.<DialogHomeactionBinding>inflateInternal(inflater, R.layout.dialog_homeaction, null, false, component);
  }

  public static DialogHomeactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static DialogHomeactionBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogHomeactionBinding)bind(component, view, R.layout.dialog_homeaction);
  }
}
