/*
 * Declares the binding type for the about-us layout. It holds the navigation bar view and a
 * bindable click listener. Its static factories either inflate R.layout.activity_about_us or
 * attach to a view that is already inflated. Each overload without a component argument passes
 * DataBindingUtil's default component to its deprecated twin, so every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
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

import com.calvono.common.base.listener.OnClickListener;
import com.calvono.mine.R;
import com.calvono.ui.title.NavigationBar;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  @Bindable
  protected OnClickListener mOnClick;

  @NonNull
  public final NavigationBar titleBar;

  /**
   * Receives views the subclass has already resolved from the layout; _localFieldCount is the
   * number of observed fields, which the subclass passes as 0.
   */
  protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NavigationBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
  }

  /**
   * The subclass implements this, so whether a listener change schedules a rebind depends on that
   * implementation.
   */
  public abstract void setOnClick(@Nullable OnClickListener onClick);

  @Nullable
  public OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the new view is not added to
   * it.
   */
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout parameters are applied to the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding for this layout id being an ActivityAboutUsBinding.
    return (ActivityAboutUsBinding)bind(component, view, R.layout.activity_about_us);
  }
}
