/*
 * Gives typed access to the photo-choice dialog layout. It exposes the three buttons and one
 * bindable click handler, mOnClick, which the concrete subclass stores through setOnClick. Static
 * inflate and bind methods create or attach the binding for that layout, filling in
 * DataBindingUtil's default component when none is given.
 */
package com.calvono.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvono.common.base.listener.OnClickListener;
import com.calvono.mine.R;

public abstract class DialogChoosePhotoBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSelectPictures;

  @NonNull
  public final TextView btnTakePictures;

  @Bindable
  protected OnClickListener mOnClick;

  protected DialogChoosePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnSelectPictures, TextView btnTakePictures) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSelectPictures = btnSelectPictures;
    this.btnTakePictures = btnTakePictures;
  }

  /**
   * Abstract so the concrete binding can mark itself dirty and request a rebind whenever the
   * handler changes.
   */
  public abstract void setOnClick(@Nullable OnClickListener onClick);

  @Nullable
  public OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static DialogChoosePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChoosePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent decides whether the inflated view is added to parent or only takes its layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_choose_photo, parent, attachToParent, component);
  }

  @NonNull
  public static DialogChoosePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChoosePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_choose_photo, null, false, component);
  }

  public static DialogChoosePhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChoosePhotoBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogChoosePhotoBinding)bind(component, view, R.layout.dialog_choose_photo);
  }
}
