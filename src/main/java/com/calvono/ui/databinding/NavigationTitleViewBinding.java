/*
 * Declares the typed view references of the navigation title layout, plus static factories that
 * inflate or attach that layout through the data binding library. The overloads without a
 * component pass DataBindingUtil's default component. The bind overloads go through
 * ViewDataBinding's layout-id lookup, which reaches the mapper's getDataBinder and its tag check.
 * The concrete subclass fills the fields from the views it maps out of the tree.
 */
package com.calvono.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvono.ui.R;

public abstract class NavigationTitleViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivRightOne;

  @NonNull
  public final AppCompatImageView ivRightThree;

  @NonNull
  public final AppCompatImageView ivRightTwo;

  @NonNull
  public final View line;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final AppCompatImageView tvBack;

  /**
   * Each view argument must already be the view with the matching id; the subclass passes 0 for
   * _localFieldCount because it observes nothing.
   */
  protected NavigationTitleViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivRightOne, AppCompatImageView ivRightThree,
      AppCompatImageView ivRightTwo, View line, TextView titleView, AppCompatImageView tvBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRightOne = ivRightOne;
    this.ivRightThree = ivRightThree;
    this.ivRightTwo = ivRightTwo;
    this.line = line;
    this.titleView = titleView;
    this.tvBack = tvBack;
  }

  @NonNull
  public static NavigationTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavigationTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root and attachToRoot false, as the two-argument overloads pass, the returned
    // layout has no parent.
    return ViewDataBinding.<NavigationTitleViewBinding>inflateInternal(inflater, R.layout.navigation_title_view, root, attachToRoot, component);
  }

  @NonNull
  public static NavigationTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavigationTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NavigationTitleViewBinding>inflateInternal(inflater, R.layout.navigation_title_view, null, false, component);
  }

  public static NavigationTitleViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavigationTitleViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper throws if the view has no tag or its tag is not this layout's tag.
    return (NavigationTitleViewBinding)bind(component, view, R.layout.navigation_title_view);
  }
}
