/*
 * Gives typed access to the fragment_follow layout: a PullRefreshLayout, a RecyclerView and the
 * LinearLayout root. The four inflate overloads and the two bind overloads all lead to the base
 * class with R.layout.fragment_follow. The shorter overloads fill in the default component from
 * DataBindingUtil. The subclass constructor sets the three view fields once, in the order given by
 * the constructor parameters.
 */
package com.calvono.biref.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvono.biref.R;
import com.calvono.ui.refresh.PullRefreshLayout;

public abstract class FragmentFollowBinding extends ViewDataBinding {
  @NonNull
  public final PullRefreshLayout pullRefresh;

  /**
   * RecyclerView that mapBindings finds by its rcv_content id, in slot 2.
   */
  @NonNull
  public final RecyclerView rcvContent;

  /**
   * The root of the layout, from slot 0.
   */
  @NonNull
  public final LinearLayout rootView;

  protected FragmentFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PullRefreshLayout pullRefresh, RecyclerView rcvContent, LinearLayout rootView) {
    // _localFieldCount is passed to the base class unchanged; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.pullRefresh = pullRefresh;
    this.rcvContent = rcvContent;
    this.rootView = rootView;
  }

  @NonNull
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root; when it is false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentFollowBinding>inflateInternal(inflater, R.layout.fragment_follow, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view is returned unattached.
    return ViewDataBinding.<FragmentFollowBinding>inflateInternal(inflater, R.layout.fragment_follow, null, false, component);
  }

  public static FragmentFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFollowBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id makes the base class build the fragment_follow binding, so the cast succeeds.
    return (FragmentFollowBinding)bind(component, view, R.layout.fragment_follow);
  }
}
