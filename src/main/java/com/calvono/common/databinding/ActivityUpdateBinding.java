/*
 * Gives typed access to the nine views with ids in the activity_update layout, plus the inflate
 * and bind entry points. The fields are final and are set once by the constructor, which
 * ActivityUpdateBindingImpl calls with views found in the inflated tree, so callers read them
 * directly. Each inflate overload without a component forwards
 * DataBindingUtil.getDefaultComponent() to the overload that takes one. bind wraps a root that is
 * already inflated and is tagged for this layout.
 */
package com.calvono.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvono.common.R;

public abstract class ActivityUpdateBinding extends ViewDataBinding {
  /**
   * The fields follow the constructor's parameter order, which is sorted by name and not by where
   * the views sit in the layout.
   */
  @NonNull
  public final TextView commonUpdateConfirm;

  @NonNull
  public final TextView commonUpdateInfo;

  @NonNull
  public final ImageView ivCancelUpdateApp;

  @NonNull
  public final LinearLayout llAppUpdate;

  @NonNull
  public final LinearLayout llAppUpdateProgress;

  @NonNull
  public final LinearLayout llUpdateParent;

  @NonNull
  public final ProgressBar mainProgress;

  @NonNull
  public final TextView tvAppUpdateDownloadProgress;

  @NonNull
  public final TextView tvDownloadApk;

  /**
   * The views are matched by position, so a caller must pass them in exactly this parameter order;
   * swapping two views of the same type would compile and bind the wrong views.
   */
  protected ActivityUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commonUpdateConfirm,
      TextView commonUpdateInfo,
      ImageView ivCancelUpdateApp,
      LinearLayout llAppUpdate,
      LinearLayout llAppUpdateProgress,
      LinearLayout llUpdateParent,
      ProgressBar mainProgress,
      TextView tvAppUpdateDownloadProgress,
      TextView tvDownloadApk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonUpdateConfirm = commonUpdateConfirm;
    this.commonUpdateInfo = commonUpdateInfo;
    this.ivCancelUpdateApp = ivCancelUpdateApp;
    this.llAppUpdate = llAppUpdate;
    this.llAppUpdateProgress = llAppUpdateProgress;
    this.llUpdateParent = llUpdateParent;
    this.mainProgress = mainProgress;
    this.tvAppUpdateDownloadProgress = tvAppUpdateDownloadProgress;
    this.tvDownloadApk = tvDownloadApk;
  }

  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root or only takes its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_update and returns the binding that the mapper
    // builds for its root.
    return ViewDataBinding.<ActivityUpdateBinding>inflateInternal(inflater, R.layout.activity_update, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the tree is inflated without parent layout parameters and is not
    // attached.
    return ViewDataBinding.<ActivityUpdateBinding>inflateInternal(inflater, R.layout.activity_update, null, false, component);
  }

  public static ActivityUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // If the view's tag is not layout/activity_update_0, DataBinderMapperImpl.getDataBinder throws
    // before any cast happens.
    return (ActivityUpdateBinding)bind(component, view, R.layout.activity_update);
  }
}
