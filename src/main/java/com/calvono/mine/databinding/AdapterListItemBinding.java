/*
 * Gives typed access to the list-item layout with a picture card. Its five views are fixed at
 * construction, and static inflate and bind methods create or attach the binding for that layout
 * through ViewDataBinding. Overloads without a component fill in DataBindingUtil's default one and
 * delegate to the deprecated forms that take it.
 */
package com.calvono.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvono.mine.R;

public abstract class AdapterListItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardPic;

  @NonNull
  public final ImageView ivItemPic;

  @NonNull
  public final RelativeLayout rlPic;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemTime;

  /**
   * Stores the five views as passed. _localFieldCount tells the base class how many observable
   * fields the subclass watches.
   */
  protected AdapterListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardPic, ImageView ivItemPic, RelativeLayout rlPic, TextView tvItemName,
      TextView tvItemTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardPic = cardPic;
    this.ivItemPic = ivItemPic;
    this.rlPic = rlPic;
    this.tvItemName = tvItemName;
    this.tvItemTime = tvItemTime;
  }

  /**
   * parent supplies the layout parameters. attachToParent decides whether the new view is also
   * added to it.
   */
  @NonNull
  public static AdapterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_list_item, parent, attachToParent, component);
  }

  @NonNull
  public static AdapterListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and false, the view is built detached and has no parent layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_list_item, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout.
   */
  public static AdapterListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterListItemBinding)bind(component, view, R.layout.adapter_list_item);
  }
}
