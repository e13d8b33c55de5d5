/*
 * Gives typed access to the three text views of the dialog_token_invalid layout and to the onClick
 * variable, plus the inflate and bind entry points. The listener lives in mOnClick: it is set
 * through the abstract setOnClick and read back through getOnClick. The @Bindable field is what
 * BR.onClick (3) refers to, and DataBinderMapperImpl maps that id back to the name "onClick".
 */
package com.calvono.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvono.common.R;
import com.calvono.common.base.listener.OnClickListener;

/**
 * Binding for R.layout.dialog_token_invalid: the message, and cancel and confirm, whose clicks go to
 * the one onClick listener.
 */
public abstract class DialogTokenInvalidBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  /**
   * Protected so that a subclass can store the listener here; nothing in this class assigns it.
   */
  @Bindable
  protected OnClickListener mOnClick;

  /**
   * The views arrive by position in the order cancel, confirm, content; a subclass must keep this
   * order, because all three share the TextView type.
   */
  protected DialogTokenInvalidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvConfirm, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
  }

  /**
   * Abstract, so how the listener is stored and passed on to the views is up to the concrete
   * binding.
   */
  public abstract void setOnClick(@Nullable OnClickListener onClick);

  @Nullable
  public OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static DialogTokenInvalidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static DialogTokenInvalidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_token_invalid and returns the binding built for its
    // root, optionally attached to root.
    return ViewDataBinding.<DialogTokenInvalidBinding>inflateInternal(inflater, R.layout.dialog_token_invalid, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTokenInvalidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static DialogTokenInvalidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the dialog's root is inflated without parent layout parameters.
    return ViewDataBinding.<DialogTokenInvalidBinding>inflateInternal(inflater, R.layout.dialog_token_invalid, null, false, component);
  }

  public static DialogTokenInvalidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static DialogTokenInvalidBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must carry the tag layout/dialog_token_invalid_0, or
    // DataBinderMapperImpl.getDataBinder throws.
    return (DialogTokenInvalidBinding)bind(component, view, R.layout.dialog_token_invalid);
  }
}
