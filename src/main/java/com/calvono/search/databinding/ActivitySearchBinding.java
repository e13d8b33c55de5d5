/*
 * Declares the view references and bindable variables of the activity_search layout, along with
 * the static entry points that inflate or bind it. The constructor takes views already found in
 * the tree and stores them in final fields. The setters are left abstract for
 * ActivitySearchBindingImpl, which also drives rebinding. Every inflate and bind variant funnels
 * into one call naming R.layout.activity_search, using the default DataBindingComponent when none
 * is given.
 */
package com.calvono.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvono.common.base.listener.OnClickListener;
import com.calvono.search.R;
import com.calvono.search.ui.SearchActivity;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flFragmentContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  /**
   * Set only through setActivity. The layout reads its mSearchKeyword and writes edits back into
   * it.
   */
  @Bindable
  protected SearchActivity mActivity;

  /**
   * Receives clicks from the back, clear and cancel views. While it is null, those clicks do
   * nothing.
   */
  @Bindable
  protected OnClickListener mOnClick;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the Impl passes
   * 1.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, FrameLayout flFragmentContainer, ImageView ivBack, ImageView ivClear,
      LinearLayout rootView, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.flFragmentContainer = flFragmentContainer;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.rootView = rootView;
    this.tvCancel = tvCancel;
  }

  public abstract void setActivity(@Nullable SearchActivity activity);

  @Nullable
  public SearchActivity getActivity() {
    return mActivity;
  }

  public abstract void setOnClick(@Nullable OnClickListener onClick);

  @Nullable
  public OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root is neither attached nor given a container's layout params.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup goes through the binding mappers, so the root tag must read
    // layout/activity_search_0 or the search mapper throws.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
