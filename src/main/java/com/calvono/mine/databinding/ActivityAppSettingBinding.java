/*
 * Declares the binding type for the app-settings layout. It exposes six ItemView rows
 * (itemAboutUs, itemCurrentVersion, itemDisclaimer, itemFeedback, itemInstructions,
 * itemPrivacyPolicy), the navigation bar and a bindable click listener. The constructor stores
 * views that a subclass has already resolved, and that subclass implements setOnClick. Each static
 * inflate or bind overload without a component passes DataBindingUtil's default component to its
 * deprecated twin, which calls ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_app_setting.
 */
package com.calvono.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvono.common.base.listener.OnClickListener;
import com.calvono.mine.R;
import com.calvono.ui.layout.ItemView;
import com.calvono.ui.title.NavigationBar;

public abstract class ActivityAppSettingBinding extends ViewDataBinding {
  /**
   * Each row field is final and assigned once in the constructor, so callers can reach a row
   * directly to set text or read state.
   */
  @NonNull
  public final ItemView itemAboutUs;

  @NonNull
  public final ItemView itemCurrentVersion;

  @NonNull
  public final ItemView itemDisclaimer;

  @NonNull
  public final ItemView itemFeedback;

  @NonNull
  public final ItemView itemInstructions;

  @NonNull
  public final ItemView itemPrivacyPolicy;

  @NonNull
  public final NavigationBar titleBar;

  @Bindable
  protected OnClickListener mOnClick;

  /**
   * Parameters are in alphabetical order, and the subclass's super call must supply its mapped
   * slots in exactly this order.
   */
  protected ActivityAppSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemView itemAboutUs, ItemView itemCurrentVersion, ItemView itemDisclaimer,
      ItemView itemFeedback, ItemView itemInstructions, ItemView itemPrivacyPolicy,
      NavigationBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAboutUs = itemAboutUs;
    this.itemCurrentVersion = itemCurrentVersion;
    this.itemDisclaimer = itemDisclaimer;
    this.itemFeedback = itemFeedback;
    this.itemInstructions = itemInstructions;
    this.itemPrivacyPolicy = itemPrivacyPolicy;
    this.titleBar = titleBar;
  }

  /**
   * The subclass implementation stores the listener, marks it dirty and requests a rebind.
   */
  public abstract void setOnClick(@Nullable OnClickListener onClick);

  @Nullable
  public OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivityAppSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityAppSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated tree is added to root and this method still returns
    // the binding.
    return ViewDataBinding.<ActivityAppSettingBinding>inflateInternal(inflater, R.layout.activity_app_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityAppSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout parameters reach the root LinearLayout.
    return ViewDataBinding.<ActivityAppSettingBinding>inflateInternal(inflater, R.layout.activity_app_setting, null, false, component);
  }

  @NonNull
  public static ActivityAppSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityAppSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding for this layout id being an ActivityAppSettingBinding.
    return (ActivityAppSettingBinding)bind(component, view, R.layout.activity_app_setting);
  }
}
