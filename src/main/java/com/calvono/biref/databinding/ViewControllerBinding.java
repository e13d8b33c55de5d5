/*
 * Base binding for the view_controller layout. It exposes ivAuthorHead, ivComment, ivFollow,
 * ivShare, rlLike and tvAuthorName as public fields, and its static inflate and bind entry points
 * all resolve to R.layout.view_controller. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which do the work through
 * ViewDataBinding. A concrete subclass supplies the views through the protected constructor.
 */
package com.calvono.biref.databinding;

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

import com.calvono.biref.R;

public abstract class ViewControllerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAuthorHead;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RelativeLayout rlLike;

  @NonNull
  public final TextView tvAuthorName;

  protected ViewControllerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAuthorHead,
      ImageView ivComment,
      ImageView ivFollow,
      ImageView ivShare,
      RelativeLayout rlLike,
      TextView tvAuthorName) {
    // _localFieldCount is the number of observable fields the binding watches.
    // ViewControllerBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAuthorHead = ivAuthorHead;
    this.ivComment = ivComment;
    this.ivFollow = ivFollow;
    this.ivShare = ivShare;
    this.rlLike = rlLike;
    this.tvAuthorName = tvAuthorName;
  }

  @NonNull
  public static ViewControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when it is true, the inflated layout is added to root
    // as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates view_controller and looks up the binding registered for that layout
    // id. The cast only holds if that binding is a ViewControllerBinding.
    return ViewDataBinding.<ViewControllerBinding>inflateInternal(inflater, R.layout.view_controller, root, attachToRoot, component);
  }

  @NonNull
  public static ViewControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root's layout params are not resolved against any
    // parent.
    return ViewDataBinding.<ViewControllerBinding>inflateInternal(inflater, R.layout.view_controller, null, false, component);
  }

  public static ViewControllerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewControllerBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for the view_controller id through the mapper, then narrows the result
    // to this type.
    return (ViewControllerBinding)bind(component, view, R.layout.view_controller);
  }
}
