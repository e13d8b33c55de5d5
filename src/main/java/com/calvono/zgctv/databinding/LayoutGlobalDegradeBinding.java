/*
 * Typed handle on the global degrade layout, which exposes no child views and no variables. The
 * inflate overloads and bind all resolve to this layout's resource id. DataBindingUtil's default
 * component is used where none is passed. bind reaches the mapper, which checks the root's tag
 * before building the Impl.
 */
package com.calvono.zgctv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvono.zgctv.R;

public abstract class LayoutGlobalDegradeBinding extends ViewDataBinding {
  /**
   * The field count is passed through unchanged; the Impl gives 0, as there are no observable
   * fields.
   */
  protected LayoutGlobalDegradeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutGlobalDegradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout params and the caller adds the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static LayoutGlobalDegradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutGlobalDegradeBinding>inflateInternal(inflater, R.layout.layout_global_degrade, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGlobalDegradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static LayoutGlobalDegradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the root is returned unattached.
    return ViewDataBinding.<LayoutGlobalDegradeBinding>inflateInternal(inflater, R.layout.layout_global_degrade, null, false, component);
  }

  public static LayoutGlobalDegradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static LayoutGlobalDegradeBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutGlobalDegradeBinding)bind(component, view, R.layout.layout_global_degrade);
  }
}
