/*
 * Base binding for fragment_channel_list. It exposes the pull-refresh container and the
 * RecyclerView as public fields and has no variables. The static inflate and bind overloads all
 * resolve to R.layout.fragment_channel_list, and those without a component pass DataBindingUtil's
 * default one to the deprecated forms, which call into ViewDataBinding. ChannelListFragment
 * reaches both fields through its mBinding.
 */
package com.calvono.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.calvono.ui.refresh.PullRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvono.channel.R;

public abstract class FragmentChannelListBinding extends ViewDataBinding {
  @NonNull
  public final PullRefreshLayout pullRefresh;

  @NonNull
  public final RecyclerView rcvContent;

  protected FragmentChannelListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PullRefreshLayout pullRefresh,
      RecyclerView rcvContent) {
    // _localFieldCount is the number of observable fields watched. FragmentChannelListBindingImpl
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.pullRefresh = pullRefresh;
    this.rcvContent = rcvContent;
  }

  @NonNull
  public static FragmentChannelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChannelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_channel_list and returns the binding the mapper builds for it, so the cast
    // holds only if that layout maps here.
    return ViewDataBinding.<FragmentChannelListBinding>inflateInternal(inflater, R.layout.fragment_channel_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChannelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChannelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root keeps its layout params unresolved until the caller
    // adds it somewhere.
    return ViewDataBinding.<FragmentChannelListBinding>inflateInternal(inflater, R.layout.fragment_channel_list, null, false, component);
  }

  public static FragmentChannelListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChannelListBinding bind(@NonNull View view, @Nullable Object component) {
    // The channel mapper checks the root's tag against "layout/fragment_channel_list_0" and throws
    // on any other tag.
    return (FragmentChannelListBinding)bind(component, view, R.layout.fragment_channel_list);
  }
}
