/*
 * Gives typed access to the views of the activity_my_like layout (navigation bar, pull-to-refresh
 * container and Epoxy list) plus a bindable click listener. The static factories inflate or bind
 * with R.layout.activity_my_like, and the instance they return is built through the protected
 * constructor. The overloads that take no component use DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads that accept one. Reading the listener goes through
 * getOnClick. Writing it goes through the abstract setOnClick, which the subclass implements.
 */
package com.calvono.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.calvono.common.base.listener.OnClickListener;
import com.calvono.mine.R;
import com.calvono.ui.refresh.PullRefreshLayout;
import com.calvono.ui.title.NavigationBar;

public abstract class ActivityMyLikeBinding extends ViewDataBinding {
  @NonNull
  public final PullRefreshLayout pullRefresh;

  @NonNull
  public final EpoxyRecyclerView rcvContent;

  @NonNull
  public final NavigationBar titleBar;

  @Bindable
  protected OnClickListener mOnClick;

  /**
   * The views arrive already located in the inflated tree; _localFieldCount tells the base how
   * many observable objects the subclass tracks.
   */
  protected ActivityMyLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PullRefreshLayout pullRefresh,
      EpoxyRecyclerView rcvContent,
      NavigationBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pullRefresh = pullRefresh;
    this.rcvContent = rcvContent;
    this.titleBar = titleBar;
  }

  public abstract void setOnClick(@Nullable OnClickListener onClick);

  @Nullable
  public OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivityMyLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_my_like, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMyLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyLikeBinding>inflateInternal(inflater, R.layout.activity_my_like, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyLikeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the views are left detached for the caller to place.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_my_like, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMyLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyLikeBinding>inflateInternal(inflater, R.layout.activity_my_like, null, false, component);
  }

  /**
   * Binds an existing view from activity_my_like instead of inflating a new one.
   */
  public static ActivityMyLikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityMyLikeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_my_like.
    return (ActivityMyLikeBinding)bind(component, view, R.layout.activity_my_like);
  }
}
