/*
 * Declares the typed handles for the share dialog layout (a link image, two relative layouts and
 * two text views), plus a bindable click listener and static factories. All factories pass
 * R.layout.dialog_share to ViewDataBinding, and DataBinderMapperImpl turns a view tagged
 * layout/dialog_share_0 into DialogShareBindingImpl, which must implement the abstract setOnClick
 * declared here.
 */
package com.calvono.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvono.common.base.listener.OnClickListener;
import com.calvono.detail.R;

public abstract class DialogShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLinkImage;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final RelativeLayout rlShareLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvLinkText;

  /**
   * Exposed through getOnClick; its value changes only through the subclass's setOnClick.
   */
  @Bindable
  protected OnClickListener mOnClick;

  /**
   * Each view reaches its final field here. The subclass must pass the views in this exact order,
   * and the NonNull annotations mark none of them as null.
   */
  protected DialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLinkImage, RelativeLayout rlShare, RelativeLayout rlShareLayout,
      TextView tvCancel, TextView tvLinkText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLinkImage = ivLinkImage;
    this.rlShare = rlShare;
    this.rlShareLayout = rlShareLayout;
    this.tvCancel = tvCancel;
    this.tvLinkText = tvLinkText;
  }

  public abstract void setOnClick(@Nullable OnClickListener onClick);

  @Nullable
  public OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // root gives the inflated layout its parent params, and attachToRoot chooses whether it is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned binding's root view is unattached.
    return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, null, false, component);
  }

  public static DialogShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The view's tag must be layout/dialog_share_0, or the mapper throws IllegalArgumentException;
    // a null tag throws a RuntimeException.
    return (DialogShareBinding)bind(component, view, R.layout.dialog_share);
  }
}
