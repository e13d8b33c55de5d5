/*
 * Typed handle on the launch layout, with its splash image and count text as fields, plus a
 * bindable click listener. setOnClick is abstract so the Impl can mark the binding dirty when the
 * listener changes; getOnClick just returns the stored field. The inflate and bind overloads all
 * resolve to this layout's resource id. They fall back to DataBindingUtil's default component when
 * none is passed.
 */
package com.calvono.zgctv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvono.zgctv.R;

public abstract class ActivityLaunchBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgWelcomeSplash;

  @NonNull
  public final android.widget.TextView tvCount;

  /**
   * Written by setOnClick in the Impl; null until a listener is set.
   */
  @Bindable
  protected com.calvono.common.base.listener.OnClickListener mOnClick;

  protected ActivityLaunchBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgWelcomeSplash, android.widget.TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgWelcomeSplash = imgWelcomeSplash;
    this.tvCount = tvCount;
  }

  /**
   * Setting the listener through this method, not the field, is what marks the binding dirty, so
   * the views get the new listener on the next rebind.
   */
  public abstract void setOnClick(@Nullable com.calvono.common.base.listener.OnClickListener onClick);

  @Nullable
  public com.calvono.common.base.listener.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLaunchBinding>inflateInternal(inflater, R.layout.activity_launch, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the inflated root is returned unattached.
    return ViewDataBinding.<ActivityLaunchBinding>inflateInternal(inflater, R.layout.activity_launch, null, false, component);
  }

  public static ActivityLaunchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityLaunchBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails in the mapper, not at the cast, when the view's tag names another layout.
    return (ActivityLaunchBinding)bind(component, view, R.layout.activity_launch);
  }
}
