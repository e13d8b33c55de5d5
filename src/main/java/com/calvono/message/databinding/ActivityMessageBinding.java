/*
 * Gives typed access to the activity_message layout: its pull-to-refresh container, its list and
 * its title bar, held as final fields. Every inflate overload ends in inflateInternal with
 * R.layout.activity_message, and the shorter overloads fill in DataBindingUtil's default
 * component. bind casts whatever the base bind returns for the same layout. The views reach these
 * fields already cast, through the protected constructor.
 */
package com.calvono.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.calvono.ui.refresh.PullRefreshLayout;
import com.calvono.ui.title.NavigationBar;
import com.calvono.message.R;

public abstract class ActivityMessageBinding extends ViewDataBinding {
  @NonNull
  public final PullRefreshLayout pullRefresh;

  @NonNull
  public final RecyclerView rcvContent;

  @NonNull
  public final NavigationBar titleBar;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The views come
   * already cast, in the order pullRefresh, rcvContent, titleBar.
   */
  protected ActivityMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PullRefreshLayout pullRefresh,
      RecyclerView rcvContent,
      NavigationBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pullRefresh = pullRefresh;
    this.rcvContent = rcvContent;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageBinding>inflateInternal(inflater, R.layout.activity_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is inflated detached and gets no layout
    // params from a parent.
    return ViewDataBinding.<ActivityMessageBinding>inflateInternal(inflater, R.layout.activity_message, null, false, component);
  }

  public static ActivityMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so whatever binding the runtime resolves for
    // activity_message must be an ActivityMessageBinding.
    return (ActivityMessageBinding)bind(component, view, R.layout.activity_message);
  }
}
