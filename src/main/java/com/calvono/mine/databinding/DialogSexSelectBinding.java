/*
 * Gives typed access to the sex-selection dialog layout. It exposes an action row with cancel and
 * finish text views, a hint title and a WheelView, plus one bindable click handler that a concrete
 * subclass stores through setOnClick. Static inflate and bind methods create or attach the binding
 * for that layout through ViewDataBinding, passing DataBindingUtil's default component when the
 * caller gives none.
 */
package com.calvono.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.contrarywind.view.WheelView;
import com.calvono.common.base.listener.OnClickListener;
import com.calvono.mine.R;

public abstract class DialogSexSelectBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvFinish;

  @NonNull
  public final TextView tvHintTitle;

  /**
   * The binding only holds a reference to the wheel picker. It does no setup on it, such as items
   * or listeners.
   */
  @NonNull
  public final WheelView wheelSex;

  /**
   * Bindable, so it has a BR id that setVariable can match. It stays null until setOnClick is
   * called.
   */
  @Bindable
  protected OnClickListener mOnClick;

  protected DialogSexSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAction, AppCompatTextView tvCancel, AppCompatTextView tvFinish,
      TextView tvHintTitle, WheelView wheelSex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAction = llAction;
    this.tvCancel = tvCancel;
    this.tvFinish = tvFinish;
    this.tvHintTitle = tvHintTitle;
    this.wheelSex = wheelSex;
  }

  /**
   * Abstract so the concrete binding can mark itself dirty and request a rebind as it stores the
   * value.
   */
  public abstract void setOnClick(@Nullable OnClickListener onClick);

  @Nullable
  public OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static DialogSexSelectBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSexSelectBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent decides whether the inflated view is added to parent or only takes its layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_sex_select, parent, attachToParent, component);
  }

  @NonNull
  public static DialogSexSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSexSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false builds the view detached, with no parent layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_sex_select, null, false, component);
  }

  public static DialogSexSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSexSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSexSelectBinding)bind(component, view, R.layout.dialog_sex_select);
  }
}
