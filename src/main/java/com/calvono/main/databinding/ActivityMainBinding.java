/*
 * Typed binding for activity_main. It exposes the FragmentTabView and the TabLayout as final
 * fields, which the concrete subclass fills from the inflated tree. The inflate and bind methods
 * come in pairs: each form without a component passes DataBindingUtil's default component to its
 * deprecated twin. The twin does the work through inflateInternal or bind with
 * R.layout.activity_main.
 */
package com.calvono.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvono.main.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final com.calvono.common.tab.FragmentTabView fragmentTabView;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  /**
   * The views arrive already found and the fields are final, so they refer to the same views for
   * the binding's whole life.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, com.calvono.common.tab.FragmentTabView fragmentTabView, com.google.android.material.tabs.TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentTabView = fragmentTabView;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false supplies layout params only; the view is not added
    // to it.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout params from the XML are not applied and nothing is
    // attached.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through the mapper chain with R.layout.activity_main. For a root with no tag, or a tag
    // other than "layout/activity_main_0", main's DataBinderMapperImpl throws.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
