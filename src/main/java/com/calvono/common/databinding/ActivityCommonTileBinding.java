/*
 * Gives typed access to the two views with ids in the activity_common_tile layout, and the ways to
 * obtain that binding. The inflate overloads inflate the layout through
 * ViewDataBinding.inflateInternal, with or without a parent, and bind wraps a root that is already
 * inflated. The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.calvono.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvono.common.R;
import com.calvono.ui.title.NavigationBar;

/**
 * Binding for R.layout.activity_common_tile: the title bar over the container that CommonTitleActivity fills with its content.
 */
public abstract class ActivityCommonTileBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final NavigationBar titleBar;

  /**
   * _localFieldCount is the number of observable fields the binding watches;
   * ActivityCommonTileBindingImpl passes 0.
   */
  protected ActivityCommonTileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContainer, NavigationBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityCommonTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot set to true, the inflated tree is added to root; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityCommonTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommonTileBinding>inflateInternal(inflater, R.layout.activity_common_tile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommonTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityCommonTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the tree is inflated without parent layout parameters and is not
    // attached.
    return ViewDataBinding.<ActivityCommonTileBinding>inflateInternal(inflater, R.layout.activity_common_tile, null, false, component);
  }

  public static ActivityCommonTileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityCommonTileBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root tagged layout/activity_common_tile_0, because
    // DataBinderMapperImpl.getDataBinder throws for any other tag on this layout.
    return (ActivityCommonTileBinding)bind(component, view, R.layout.activity_common_tile);
  }
}
