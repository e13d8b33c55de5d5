/*
 * Declares the binding type for the author-detail layout. It exposes fourteen views: appBar,
 * clAuthorInfo, ivAuthorHead, ivBack, rcvContent, swipeLayout, toolbar, tvAttention,
 * tvAuthorIntro, tvAuthorName, tvFollowNum, tvTitle, tvVideoNum and vLine. It also holds a
 * bindable click listener that a subclass stores through setOnClick. Each static inflate or bind
 * overload without a component passes DataBindingUtil's default component to its deprecated twin.
 * That twin calls ViewDataBinding.inflateInternal or bind with R.layout.activity_author_detail.
 */
package com.calvono.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.calvono.common.base.listener.OnClickListener;
import com.calvono.mine.R;
import com.calvono.ui.refresh.PullRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityAuthorDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout clAuthorInfo;

  /**
   * A CircleImageView from the de.hdodenhof library; the binding only holds the reference and
   * loads no image.
   */
  @NonNull
  public final CircleImageView ivAuthorHead;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * An EpoxyRecyclerView from the Epoxy library; this binding sets no adapter or models on it.
   */
  @NonNull
  public final EpoxyRecyclerView rcvContent;

  /**
   * The subclass fills this field from slot 0, the layout root, so the refresh container is the
   * view the binding was built on.
   */
  @NonNull
  public final PullRefreshLayout swipeLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvAuthorIntro;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvFollowNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideoNum;

  /**
   * A plain View, typed as View because nothing here needs a subclass.
   */
  @NonNull
  public final View vLine;

  @Bindable
  protected OnClickListener mOnClick;

  /**
   * Parameters are in alphabetical order, and the subclass's super call must pass its mapped slots
   * in exactly this order.
   */
  protected ActivityAuthorDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ConstraintLayout clAuthorInfo, CircleImageView ivAuthorHead,
      AppCompatImageView ivBack, EpoxyRecyclerView rcvContent, PullRefreshLayout swipeLayout,
      Toolbar toolbar, TextView tvAttention, TextView tvAuthorIntro, TextView tvAuthorName,
      TextView tvFollowNum, TextView tvTitle, TextView tvVideoNum, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.clAuthorInfo = clAuthorInfo;
    this.ivAuthorHead = ivAuthorHead;
    this.ivBack = ivBack;
    this.rcvContent = rcvContent;
    this.swipeLayout = swipeLayout;
    this.toolbar = toolbar;
    this.tvAttention = tvAttention;
    this.tvAuthorIntro = tvAuthorIntro;
    this.tvAuthorName = tvAuthorName;
    this.tvFollowNum = tvFollowNum;
    this.tvTitle = tvTitle;
    this.tvVideoNum = tvVideoNum;
    this.vLine = vLine;
  }

  /**
   * The subclass implementation stores the listener, sets its dirty bit and requests a rebind.
   */
  public abstract void setOnClick(@Nullable OnClickListener onClick);

  @Nullable
  public OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivityAuthorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityAuthorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated tree is added to root and this method still returns
    // the binding.
    return ViewDataBinding.<ActivityAuthorDetailBinding>inflateInternal(inflater, R.layout.activity_author_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuthorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityAuthorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout parameters reach the root PullRefreshLayout.
    return ViewDataBinding.<ActivityAuthorDetailBinding>inflateInternal(inflater, R.layout.activity_author_detail, null, false, component);
  }

  @NonNull
  public static ActivityAuthorDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityAuthorDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding for this layout id being an ActivityAuthorDetailBinding.
    return (ActivityAuthorDetailBinding)bind(component, view, R.layout.activity_author_detail);
  }
}
