/*
 * Gives typed access to the fragment_recommend_two layout: a RecyclerView and a
 * SwipeRefreshLayout. The inflate overloads create the tree from R.layout.fragment_recommend_two,
 * and the bind overloads wrap a tree that already exists. Every path ends in the base class with
 * that same layout id. The shorter overloads use the default component from DataBindingUtil, and
 * the constructor fills the two view fields once.
 */
package com.calvono.biref.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calvono.biref.R;

public abstract class FragmentRecommendTwoBinding extends ViewDataBinding {
  /**
   * RecyclerView held as a final, non-null field, set once in the constructor.
   */
  @NonNull
  public final RecyclerView rcvView;

  /**
   * SwipeRefreshLayout from the androidx library, set in the constructor with the list.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  protected FragmentRecommendTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcvView, SwipeRefreshLayout refreshLayout) {
    // _localFieldCount is passed to the base class unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvView = rcvView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentRecommendTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component so that the caller can leave it out.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecommendTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the tree is not added
    // to it.
    return ViewDataBinding.<FragmentRecommendTwoBinding>inflateInternal(inflater, R.layout.fragment_recommend_two, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecommendTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecommendTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned view to a hierarchy.
    return ViewDataBinding.<FragmentRecommendTwoBinding>inflateInternal(inflater, R.layout.fragment_recommend_two, null, false, component);
  }

  public static FragmentRecommendTwoBinding bind(@NonNull View view) {
    // Uses the default component with the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecommendTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id makes the base class produce the fragment_recommend_two binding, which keeps
    // the cast valid.
    return (FragmentRecommendTwoBinding)bind(component, view, R.layout.fragment_recommend_two);
  }
}
