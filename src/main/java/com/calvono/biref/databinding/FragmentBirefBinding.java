/*
 * Gives typed access to the fragment_biref layout: a tab strip, a FrameLayout container and the
 * LinearLayout root. It also holds one bindable OnClickListener variable. The inflate and bind
 * overloads all resolve to R.layout.fragment_biref. Callers set the listener through setOnClick,
 * which the subclass implements. getOnClick reads back the value that setOnClick stored.
 */
package com.calvono.biref.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.calvono.biref.R;
import com.calvono.common.base.listener.OnClickListener;

public abstract class FragmentBirefBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LinearLayout rootView;

  /**
   * Material TabLayout found by the tab_layout id, in slot 1.
   */
  @NonNull
  public final TabLayout tabLayout;

  @Bindable
  protected OnClickListener mOnClick;

  protected FragmentBirefBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, LinearLayout rootView, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.rootView = rootView;
    this.tabLayout = tabLayout;
  }

  /**
   * The subclass stores the value in mOnClick, and setVariable routes BR.onClick here.
   */
  public abstract void setOnClick(@Nullable OnClickListener onClick);

  @Nullable
  public OnClickListener getOnClick() {
    // Returns null if no listener has been set.
    return mOnClick;
  }

  @NonNull
  public static FragmentBirefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBirefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root straight away.
    return ViewDataBinding.<FragmentBirefBinding>inflateInternal(inflater, R.layout.fragment_biref, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBirefBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBirefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentBirefBinding>inflateInternal(inflater, R.layout.fragment_biref, null, false, component);
  }

  public static FragmentBirefBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBirefBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects the fragment_biref binding class.
    return (FragmentBirefBinding)bind(component, view, R.layout.fragment_biref);
  }
}
