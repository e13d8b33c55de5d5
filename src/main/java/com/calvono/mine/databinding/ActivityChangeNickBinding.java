/*
 * Typed view handle for the nickname-change screen. It holds references to the nickname input, the
 * clear icon, the navigation bar and the submit text, plus two bindable variables: a user model
 * and a click listener. Every static inflate and bind factory passes R.layout.activity_change_nick
 * to the data-binding base class. The abstract setters are implemented by a subclass that turns
 * variable changes into view updates.
 */
package com.calvono.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvono.common.base.listener.OnClickListener;
import com.calvono.mine.R;
import com.calvono.mine.model.UserViewModel;
import com.calvono.ui.title.NavigationBar;

public abstract class ActivityChangeNickBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText inputItemNickname;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final NavigationBar titleBar;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Holds the last model given to setModel, and getModel returns it as is. It may be null until a
   * model is set.
   */
  @Bindable
  protected UserViewModel mModel;

  /**
   * Click handling reads this at click time, so it may be null and may be replaced at any moment.
   */
  @Bindable
  protected OnClickListener mOnClick;

  /**
   * Takes views already found in the inflated layout. The local field count tells the base class
   * how many observable slots to track.
   */
  protected ActivityChangeNickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText inputItemNickname, AppCompatImageView ivClear, NavigationBar titleBar,
      TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputItemNickname = inputItemNickname;
    this.ivClear = ivClear;
    this.titleBar = titleBar;
    this.tvSubmit = tvSubmit;
  }

  public abstract void setModel(@Nullable UserViewModel model);

  @Nullable
  public UserViewModel getModel() {
    return mModel;
  }

  public abstract void setOnClick(@Nullable OnClickListener onClick);

  @Nullable
  public OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * Uses the default binding component. attachToRoot follows LayoutInflater rules: with a null
   * root, the view comes back unattached whatever the flag says.
   */
  @NonNull
  public static ActivityChangeNickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_change_nick, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityChangeNickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangeNickBinding>inflateInternal(inflater, R.layout.activity_change_nick, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivityChangeNickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_change_nick, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityChangeNickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChangeNickBinding>inflateInternal(inflater, R.layout.activity_change_nick, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_change_nick instead of inflating a new
   * one. The cast in the two-argument form assumes the view came from that layout.
   */
  public static ActivityChangeNickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityChangeNickBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChangeNickBinding)bind(component, view, R.layout.activity_change_nick);
  }
}
