/*
 * Gives typed access to the fragment_biref_tab layout: a PullRefreshLayout and an
 * EpoxyRecyclerView. The inflate overloads create the view tree from R.layout.fragment_biref_tab.
 * The bind overloads wrap a tree that is already inflated. All of them end in the base class with
 * that same layout id. The subclass constructor fills the two view fields once.
 */
package com.calvono.biref.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.calvono.biref.R;
import com.calvono.ui.refresh.PullRefreshLayout;

public abstract class FragmentBirefTabBinding extends ViewDataBinding {
  @NonNull
  public final PullRefreshLayout pullRefresh;

  @NonNull
  public final EpoxyRecyclerView recyclerContent;

  protected FragmentBirefTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PullRefreshLayout pullRefresh, EpoxyRecyclerView recyclerContent) {
    // The subclass passes 0 for _localFieldCount because this layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.pullRefresh = pullRefresh;
    this.recyclerContent = recyclerContent;
  }

  @NonNull
  public static FragmentBirefTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil so that callers can leave it out.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBirefTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root is used for layout parameters; the tree is only attached to it when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentBirefTabBinding>inflateInternal(inflater, R.layout.fragment_biref_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBirefTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBirefTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the view to a
    // hierarchy.
    return ViewDataBinding.<FragmentBirefTabBinding>inflateInternal(inflater, R.layout.fragment_biref_tab, null, false, component);
  }

  public static FragmentBirefTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBirefTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id makes the base class return this layout's binding, which is what makes the
    // cast valid.
    return (FragmentBirefTabBinding)bind(component, view, R.layout.fragment_biref_tab);
  }
}
