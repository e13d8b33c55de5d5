/*
 * Exposes the picture and name views of the diamond layout, and the inflate and bind entry points
 * for R.layout.layout_diamond. The overloads without a component supply the default one and defer
 * to the deprecated versions. Those either inflate through ViewDataBinding or wrap an inflated
 * view through its bind.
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

public abstract class LayoutDiamondBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivItemPic;

  @NonNull
  public final android.widget.TextView tvItemName;

  /**
   * Only subclasses call this, passing the views their own tree walk found. Both fields are final
   * and stay fixed for the binding's life.
   */
  protected LayoutDiamondBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivItemPic, android.widget.TextView tvItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemPic = ivItemPic;
    this.tvItemName = tvItemName;
  }

  @NonNull
  public static LayoutDiamondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the root to the given parent at once; false only borrows the parent's
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static LayoutDiamondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDiamondBinding>inflateInternal(inflater, R.layout.layout_diamond, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDiamondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static LayoutDiamondBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutDiamondBinding>inflateInternal(inflater, R.layout.layout_diamond, null, false, component);
  }

  public static LayoutDiamondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static LayoutDiamondBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding found for the view belongs to this layout.
    return (LayoutDiamondBinding)bind(component, view, R.layout.layout_diamond);
  }
}
