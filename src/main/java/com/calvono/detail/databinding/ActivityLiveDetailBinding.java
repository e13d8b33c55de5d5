/*
 * Declares the typed view handles and the bindable click listener for the live detail activity
 * layout, plus static factories that inflate or bind that layout. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_live_detail, which
 * DataBinderMapperImpl turns into ActivityLiveDetailBindingImpl. The abstract setOnClick is left
 * to that subclass, which also rebinds the views.
 */
package com.calvono.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dueeeke.videoplayer.player.VideoView;
import com.calvono.common.base.listener.OnClickListener;
import com.calvono.detail.R;

public abstract class ActivityLiveDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final FrameLayout llDetailContainer;

  @NonNull
  public final LinearLayout llToolMenu;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final VideoView videoView;

  /**
   * Set only through setOnClick; it is bindable, so notifyPropertyChanged(BR.onClick) reports
   * changes to observers.
   */
  @Bindable
  protected OnClickListener mOnClick;

  /**
   * Receives views already located by the subclass, in this parameter order; _localFieldCount is
   * the number of observable fields the subclass tracks.
   */
  protected ActivityLiveDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivMore, FrameLayout llDetailContainer, LinearLayout llToolMenu,
      ConstraintLayout rootView, Toolbar toolBar, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMore = ivMore;
    this.llDetailContainer = llDetailContainer;
    this.llToolMenu = llToolMenu;
    this.rootView = rootView;
    this.toolBar = toolBar;
    this.videoView = videoView;
  }

  public abstract void setOnClick(@Nullable OnClickListener onClick);

  @Nullable
  public OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivityLiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // root gives the inflated layout its parent layout params, and attachToRoot decides whether
    // the new view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveDetailBinding>inflateInternal(inflater, R.layout.activity_live_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view gets no layout params from a container until it
    // is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveDetailBinding>inflateInternal(inflater, R.layout.activity_live_detail, null, false, component);
  }

  public static ActivityLiveDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout. The view must carry the layout
    // tag, or DataBinderMapperImpl throws.
    return (ActivityLiveDetailBinding)bind(component, view, R.layout.activity_live_detail);
  }
}
