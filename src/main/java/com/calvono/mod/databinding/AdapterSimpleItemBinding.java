/*
 * Declares the three views of the adapter_simple_item layout as public fields and gives the static
 * ways to get a binding for that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. The bind overloads wrap a view that was
 * already inflated from it. The overloads without a component pass DataBindingUtil's default one.
 * The Impl subclass fills the final fields through the constructor.
 */
package com.calvono.mod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvono.mod.R;

public abstract class AdapterSimpleItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivItemPic;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemTime;

  /**
   * The subclass passes 0 for _localFieldCount. The views arrive in the alphabetical order of the
   * field names.
   */
  protected AdapterSimpleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivItemPic,
      TextView tvItemName,
      TextView tvItemTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemPic = ivItemPic;
    this.tvItemName = tvItemName;
    this.tvItemTime = tvItemTime;
  }

  @NonNull
  public static AdapterSimpleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSimpleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterSimpleItemBinding>inflateInternal(inflater, R.layout.adapter_simple_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSimpleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSimpleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attachToRoot, so the returned root view is attached nowhere.
    return ViewDataBinding.<AdapterSimpleItemBinding>inflateInternal(inflater, R.layout.adapter_simple_item, null, false, component);
  }

  public static AdapterSimpleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSimpleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because DataBinderMapperImpl builds AdapterSimpleItemBindingImpl only for
    // this layout id, after its tag check passes.
    return (AdapterSimpleItemBinding)bind(component, view, R.layout.adapter_simple_item);
  }
}
