/*
 * Declares the typed handles for the more dialog layout (an image, two relative layouts and two
 * text views), with a bindable click listener and static factories. The inflate and bind variants
 * all pass R.layout.dialog_more to ViewDataBinding, and DataBinderMapperImpl returns
 * DialogMoreBindingImpl for it, which implements setOnClick.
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

public abstract class DialogMoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFeedImage;

  @NonNull
  public final RelativeLayout rlMore;

  @NonNull
  public final RelativeLayout rlMoreLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFeedText;

  /**
   * Read through getOnClick and written only by the subclass's setOnClick.
   */
  @Bindable
  protected OnClickListener mOnClick;

  /**
   * Views arrive from the subclass already cast, and the order of these parameters must match the
   * order in its super call.
   */
  protected DialogMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFeedImage, RelativeLayout rlMore, RelativeLayout rlMoreLayout, TextView tvCancel,
      TextView tvFeedText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFeedImage = ivFeedImage;
    this.rlMore = rlMore;
    this.rlMoreLayout = rlMoreLayout;
    this.tvCancel = tvCancel;
    this.tvFeedText = tvFeedText;
  }

  public abstract void setOnClick(@Nullable OnClickListener onClick);

  @Nullable
  public OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static DialogMoreBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and attachToRoot decides whether the new view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMoreBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMoreBinding>inflateInternal(inflater, R.layout.dialog_more, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the binding's root view itself.
    return ViewDataBinding.<DialogMoreBinding>inflateInternal(inflater, R.layout.dialog_more, null, false, component);
  }

  public static DialogMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // bind expects a view inflated from dialog_more with the tag layout/dialog_more_0; any other
    // tag makes the mapper throw.
    return (DialogMoreBinding)bind(component, view, R.layout.dialog_more);
  }
}
