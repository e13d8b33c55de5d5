/*
 * Gives typed access to the follow-list row layout. Its four views are set once through the
 * constructor, and static inflate and bind methods create or attach a binding for that layout
 * through ViewDataBinding. The forms without a component pass DataBindingUtil's default component
 * on to the deprecated forms that take one.
 */
package com.calvono.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvono.mine.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AdapterFollowItemBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivAuthorHead;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvAuthorIntro;

  @NonNull
  public final TextView tvAuthorName;

  /**
   * _localFieldCount is the number of observable fields the concrete subclass watches. The view
   * arguments are stored exactly as given.
   */
  protected AdapterFollowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivAuthorHead, TextView tvAttention, TextView tvAuthorIntro,
      TextView tvAuthorName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAuthorHead = ivAuthorHead;
    this.tvAttention = tvAttention;
    this.tvAuthorIntro = tvAuthorIntro;
    this.tvAuthorName = tvAuthorName;
  }

  /**
   * parent supplies the layout parameters. attachToParent decides whether the new row is also
   * added to it.
   */
  @NonNull
  public static AdapterFollowItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterFollowItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_follow_item, parent, attachToParent, component);
  }

  @NonNull
  public static AdapterFollowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterFollowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false builds a detached view that has no parent layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_follow_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static AdapterFollowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterFollowItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterFollowItemBinding)bind(component, view, R.layout.adapter_follow_item);
  }
}
