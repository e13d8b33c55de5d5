/*
 * Base binding for fragment_channel. It exposes ivSearch, the sliding tab strip and the view
 * pager, and holds one bindable variable, an OnClickListener from the common module. Subclasses
 * implement setOnClick. getOnClick returns the value set last, or null before any set. The static
 * inflate and bind overloads all target R.layout.fragment_channel, and the plain overloads fill in
 * DataBindingUtil's default component.
 */
package com.calvono.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.calvono.channel.R;
import com.calvono.common.base.listener.OnClickListener;
import com.calvono.ui.slidingtab.SlidingTabLayout;

public abstract class FragmentChannelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final SlidingTabLayout topTabLayout;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected OnClickListener mOnClick;

  protected FragmentChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSearch, SlidingTabLayout topTabLayout, ViewPager viewPager) {
    // _localFieldCount counts the observable fields watched. FragmentChannelBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSearch = ivSearch;
    this.topTabLayout = topTabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Abstract so the concrete binding can record the change in its dirty flags and notify observers
   * as well as store the value.
   */
  public abstract void setOnClick(@Nullable OnClickListener onClick);

  @Nullable
  public OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static FragmentChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_channel and returns the binding the mapper builds for it.
    return ViewDataBinding.<FragmentChannelBinding>inflateInternal(inflater, R.layout.fragment_channel, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach leaves the root's layout params unresolved.
    return ViewDataBinding.<FragmentChannelBinding>inflateInternal(inflater, R.layout.fragment_channel, null, false, component);
  }

  public static FragmentChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChannelBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper throws IllegalArgumentException when the view's tag is not fragment_channel's.
    return (FragmentChannelBinding)bind(component, view, R.layout.fragment_channel);
  }
}
