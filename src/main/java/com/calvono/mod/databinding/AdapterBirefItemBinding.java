/*
 * Declares the views of the adapter_biref_item layout as public fields and gives the static ways
 * to get a binding for that layout. The inflate overloads inflate the layout through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view that was already inflated from
 * it. The overloads without a component pass DataBindingUtil's default one. The fields are set
 * once in the constructor, which the Impl subclass calls, and are final after that.
 */
package com.calvono.mod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvono.mod.R;

public abstract class AdapterBirefItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAuthorHead;

  @NonNull
  public final ImageView ivItemPic;

  @NonNull
  public final RelativeLayout rlAuthor;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemTime;

  @NonNull
  public final TextView tvViews;

  /**
   * _localFieldCount is the number of observed fields, and the subclass passes 0. The view
   * arguments come in the alphabetical order of the field names, not in layout order.
   */
  protected AdapterBirefItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAuthorHead,
      ImageView ivItemPic,
      RelativeLayout rlAuthor,
      TextView tvAttention,
      TextView tvAuthorName,
      TextView tvItemName,
      TextView tvItemTime,
      TextView tvViews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAuthorHead = ivAuthorHead;
    this.ivItemPic = ivItemPic;
    this.rlAuthor = rlAuthor;
    this.tvAttention = tvAttention;
    this.tvAuthorName = tvAuthorName;
    this.tvItemName = tvItemName;
    this.tvItemTime = tvItemTime;
    this.tvViews = tvViews;
  }

  @NonNull
  public static AdapterBirefItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterBirefItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params; the new view is added to root only when attachToRoot is
    // true.
    return ViewDataBinding.<AdapterBirefItemBinding>inflateInternal(inflater, R.layout.adapter_biref_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterBirefItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterBirefItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attachToRoot, so the returned root view is attached nowhere.
    return ViewDataBinding.<AdapterBirefItemBinding>inflateInternal(inflater, R.layout.adapter_biref_item, null, false, component);
  }

  public static AdapterBirefItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterBirefItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because DataBinderMapperImpl builds AdapterBirefItemBindingImpl only for this
    // layout id, after checking the view's tag.
    return (AdapterBirefItemBinding)bind(component, view, R.layout.adapter_biref_item);
  }
}
