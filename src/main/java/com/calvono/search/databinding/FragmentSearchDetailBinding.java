/*
 * Declares the fragment_search_detail views, pullRefresh and rcvSearchDetail, with no bindable
 * variables, along with static inflate and bind entry points. The constructor just stores the two
 * views found in the tree, and FragmentSearchDetailBindingImpl maps them. Every inflate or bind
 * variant ends in one call naming R.layout.fragment_search_detail, using the default
 * DataBindingComponent when none is passed.
 */
package com.calvono.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.calvono.search.R;
import com.calvono.ui.refresh.PullRefreshLayout;

public abstract class FragmentSearchDetailBinding extends ViewDataBinding {
  @NonNull
  public final PullRefreshLayout pullRefresh;

  @NonNull
  public final EpoxyRecyclerView rcvSearchDetail;

  /**
   * The Impl passes 0 for _localFieldCount, since this layout has nothing to observe.
   */
  protected FragmentSearchDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PullRefreshLayout pullRefresh, EpoxyRecyclerView rcvSearchDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pullRefresh = pullRefresh;
    this.rcvSearchDetail = rcvSearchDetail;
  }

  @NonNull
  public static FragmentSearchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is attached to root only when attachToRoot is true, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchDetailBinding>inflateInternal(inflater, R.layout.fragment_search_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root is left unattached and gets no container layout params.
    return ViewDataBinding.<FragmentSearchDetailBinding>inflateInternal(inflater, R.layout.fragment_search_detail, null, false, component);
  }

  public static FragmentSearchDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The search mapper throws unless the root tag reads layout/fragment_search_detail_0.
    return (FragmentSearchDetailBinding)bind(component, view, R.layout.fragment_search_detail);
  }
}
