/*
 * Gives typed access to the nine views of the activity_setting layout and to a bindable click
 * listener. The views are the round head image and its containing row, five ItemView rows
 * (birthday, nickname, phone, reset password, sex), the navigation bar and the logout text. The
 * static inflate and bind methods hand R.layout.activity_setting to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, which return an instance built through
 * the protected constructor. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The listener is read through getOnClick, and storing it
 * is left to the subclass through the abstract setOnClick.
 */
package com.calvono.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calvono.common.base.listener.OnClickListener;
import com.calvono.mine.R;
import com.calvono.ui.layout.ItemView;
import com.calvono.ui.title.NavigationBar;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civSettingHead;

  @NonNull
  public final ItemView itemSettingBirthday;

  @NonNull
  public final ItemView itemSettingNickname;

  @NonNull
  public final ItemView itemSettingPhone;

  @NonNull
  public final ItemView itemSettingResetPassword;

  @NonNull
  public final ItemView itemSettingSex;

  @NonNull
  public final RelativeLayout rlSettingHead;

  @NonNull
  public final NavigationBar titleBar;

  @NonNull
  public final TextView tvLogout;

  @Bindable
  protected OnClickListener mOnClick;

  /**
   * Arguments follow the order the subclass passes them, not the on-screen order. The five
   * ItemView parameters share one type, so swapping two of them still compiles but wires the wrong
   * row to the wrong field.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView civSettingHead,
      ItemView itemSettingBirthday,
      ItemView itemSettingNickname,
      ItemView itemSettingPhone,
      ItemView itemSettingResetPassword,
      ItemView itemSettingSex,
      RelativeLayout rlSettingHead,
      NavigationBar titleBar,
      TextView tvLogout) {
    // _localFieldCount tells the base how many observable objects the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.civSettingHead = civSettingHead;
    this.itemSettingBirthday = itemSettingBirthday;
    this.itemSettingNickname = itemSettingNickname;
    this.itemSettingPhone = itemSettingPhone;
    this.itemSettingResetPassword = itemSettingResetPassword;
    this.itemSettingSex = itemSettingSex;
    this.rlSettingHead = rlSettingHead;
    this.titleBar = titleBar;
    this.tvLogout = tvLogout;
  }

  public abstract void setOnClick(@Nullable OnClickListener onClick);

  @Nullable
  public OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_setting, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the new views detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_setting, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_setting instead of creating a new tree.
   */
  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to activity_setting, whose binding type is this class.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
