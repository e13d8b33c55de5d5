/*
 * Declares the fragment_search view references and its one bindable variable, onClick, along with
 * static inflate and bind entry points. The constructor stores views found in the tree into final
 * fields, and FragmentSearchBindingImpl supplies setOnClick and the rebinding. Each inflate or
 * bind variant ends in one call naming R.layout.fragment_search, using the default
 * DataBindingComponent when none is given.
 */
package com.calvono.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvono.common.base.listener.OnClickListener;
import com.calvono.search.R;
import com.calvono.ui.flowlayout.FlowLayout;

public abstract class FragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final FlowLayout flRecently;

  @NonNull
  public final FlowLayout flTop;

  @NonNull
  public final RelativeLayout rlRecently;

  @NonNull
  public final TextView tvRecentlyClear;

  @NonNull
  public final TextView tvRecentlyTitle;

  /**
   * Receives clicks from tvRecentlyClear. While it is null, those clicks are ignored.
   */
  @Bindable
  protected OnClickListener mOnClick;

  /**
   * _localFieldCount counts the observable fields the subclass tracks. The Impl passes 0 because
   * nothing in this layout is observed.
   */
  protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowLayout flRecently, FlowLayout flTop, RelativeLayout rlRecently, TextView tvRecentlyClear,
      TextView tvRecentlyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRecently = flRecently;
    this.flTop = flTop;
    this.rlRecently = rlRecently;
    this.tvRecentlyClear = tvRecentlyClear;
    this.tvRecentlyTitle = tvRecentlyTitle;
  }

  public abstract void setOnClick(@Nullable OnClickListener onClick);

  @Nullable
  public OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root is neither attached nor given a container's layout params.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
  }

  public static FragmentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The root tag must read layout/fragment_search_0, or the search mapper throws.
    return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
  }
}
