/*
 * Abstract binding for the fragment_live_detail layout that exposes ten views and one bindable
 * click listener and provides the static factories that build it. The inflate overloads without a
 * component pass DataBindingUtil's default component to their deprecated twins. Those twins hand
 * the layout id to ViewDataBinding.inflateInternal, and bind does the same for a view that is
 * already inflated. The subclass maps the views, stores the listener through setOnClick and
 * attaches click wrappers that read mOnClick.
 */
package com.calvono.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvono.common.base.listener.OnClickListener;
import com.calvono.detail.R;

public abstract class FragmentLiveDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAuthorHead;

  @NonNull
  public final AppCompatTextView ivDetailCollect;

  @NonNull
  public final AppCompatTextView ivDetailLike;

  @NonNull
  public final TextView ivDetailShare;

  /**
   * The subclass fills this from a view found by id, and it gets no click listener.
   */
  @NonNull
  public final RecyclerView recyclerDetailInfo;

  @NonNull
  public final TextView tvAuthorFollow;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvDetailIntro;

  @NonNull
  public final TextView tvLiveName;

  @NonNull
  public final TextView tvLookMore;

  @Bindable
  protected OnClickListener mOnClick;

  /**
   * _localFieldCount is the number of observable fields watched, and the subclass passes 0. Views
   * arrive already cast, in this parameter order.
   */
  protected FragmentLiveDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAuthorHead, AppCompatTextView ivDetailCollect, AppCompatTextView ivDetailLike,
      TextView ivDetailShare, RecyclerView recyclerDetailInfo, TextView tvAuthorFollow,
      TextView tvAuthorName, TextView tvDetailIntro, TextView tvLiveName, TextView tvLookMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAuthorHead = ivAuthorHead;
    this.ivDetailCollect = ivDetailCollect;
    this.ivDetailLike = ivDetailLike;
    this.ivDetailShare = ivDetailShare;
    this.recyclerDetailInfo = recyclerDetailInfo;
    this.tvAuthorFollow = tvAuthorFollow;
    this.tvAuthorName = tvAuthorName;
    this.tvDetailIntro = tvDetailIntro;
    this.tvLiveName = tvLiveName;
    this.tvLookMore = tvLookMore;
  }

  /**
   * Implementations store the listener, mark the binding dirty and notify observers of BR.onClick.
   */
  public abstract void setOnClick(@Nullable OnClickListener onClick);

  @Nullable
  public OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static FragmentLiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveDetailBinding>inflateInternal(inflater, R.layout.fragment_live_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back detached and without layout parameters from a
    // parent.
    return ViewDataBinding.<FragmentLiveDetailBinding>inflateInternal(inflater, R.layout.fragment_live_detail, null, false, component);
  }

  public static FragmentLiveDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_live_detail.
    return (FragmentLiveDetailBinding)bind(component, view, R.layout.fragment_live_detail);
  }
}
