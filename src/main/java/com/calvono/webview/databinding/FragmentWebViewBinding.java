/*
 * Typed handle on the fragment web view layout, with its navigation bar and web container as
 * fields set once in the constructor. The inflate overloads fill in DataBindingUtil's default
 * component and the attach flag, then inflate this layout through inflateInternal. bind does the
 * same for an existing view, by way of the mapper's tag check.
 */
package com.calvono.webview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvono.ui.title.NavigationBar;
import com.calvono.webview.R;

public abstract class FragmentWebViewBinding extends ViewDataBinding {
  @NonNull
  public final NavigationBar titleBar;

  @NonNull
  public final LinearLayout web;

  protected FragmentWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NavigationBar titleBar, LinearLayout web) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.web = web;
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Only this pair of overloads takes a parent; with attachToRoot false it supplies layout
    // params, and the caller still adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWebViewBinding>inflateInternal(inflater, R.layout.fragment_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the returned root has no container layout params.
    return ViewDataBinding.<FragmentWebViewBinding>inflateInternal(inflater, R.layout.fragment_web_view, null, false, component);
  }

  public static FragmentWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // A view tagged for another layout makes the mapper throw before this cast is reached.
    return (FragmentWebViewBinding)bind(component, view, R.layout.fragment_web_view);
  }
}
