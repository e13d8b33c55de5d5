/*
 * Defines the abstract binding for the local_login_layout resource, which holds a single bindable
 * click-listener variable. The static inflate and bind overloads that take no component delegate
 * to the ones that pass DataBindingUtil.getDefaultComponent(). Those in turn hand
 * R.layout.local_login_layout to ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 * Subclasses supply setOnClick, while getOnClick just returns the stored field.
 */
package com.calvono.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvono.common.base.listener.OnClickListener;
import com.calvono.login.R;

public abstract class LocalLoginLayoutBinding extends ViewDataBinding {
  /**
   * Read by getOnClick and assigned only by the subclass's setOnClick.
   */
  @Bindable
  protected OnClickListener mOnClick;

  /**
   * The local field count sizes the base class's table of observed fields.
   */
  protected LocalLoginLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setOnClick(OnClickListener onClick);

  @NonNull
  public static LocalLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocalLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it only when attachToRoot is true, and returns the
    // binding typed to this class.
    return ViewDataBinding.<LocalLoginLayoutBinding>inflateInternal(inflater, R.layout.local_login_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LocalLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocalLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a detached view whose layout params come from no
    // parent.
    return ViewDataBinding.<LocalLoginLayoutBinding>inflateInternal(inflater, R.layout.local_login_layout, null, false, component);
  }

  public static LocalLoginLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocalLoginLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id resolving to a binding of this class.
    return (LocalLoginLayoutBinding)bind(component, view, R.layout.local_login_layout);
  }
}
