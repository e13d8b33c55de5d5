/*
 * Exposes the pull-to-refresh container and the content list of the home tab layout, along with
 * the inflate and bind entry points that resolve to R.layout.fragment_home_tab. The non-deprecated
 * overloads add DataBindingUtil's default component and defer to the deprecated ones, so changing
 * the layout id means editing the deprecated methods.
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

public abstract class FragmentHomeTabBinding extends ViewDataBinding {
  @NonNull
  public final com.calvono.ui.refresh.PullRefreshLayout pullRefresh;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerContent;

  protected FragmentHomeTabBinding(Object _bindingComponent, View _root, int _localFieldCount, com.calvono.ui.refresh.PullRefreshLayout pullRefresh, androidx.recyclerview.widget.RecyclerView recyclerContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pullRefresh = pullRefresh;
    this.recyclerContent = recyclerContent;
  }

  @NonNull
  public static FragmentHomeTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentHomeTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeTabBinding>inflateInternal(inflater, R.layout.fragment_home_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentHomeTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back detached, without layout params
    // from a container.
    return ViewDataBinding.<FragmentHomeTabBinding>inflateInternal(inflater, R.layout.fragment_home_tab, null, false, component);
  }

  public static FragmentHomeTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentHomeTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeTabBinding)bind(component, view, R.layout.fragment_home_tab);
  }
}
