/*
 * Gives typed access to the fragment_recommend layout: a LinearLayout root, a SlidingTabLayout and
 * a ViewPager. The inflate overloads build the tree from R.layout.fragment_recommend. The bind
 * overloads attach a binding to a tree that is already inflated. Each overload resolves to that
 * single layout id in the base class. The subclass constructor supplies the three views once.
 */
package com.calvono.biref.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.calvono.biref.R;
import com.calvono.ui.slidingtab.SlidingTabLayout;

public abstract class FragmentRecommendBinding extends ViewDataBinding {
  /**
   * The root of the layout, taken from slot 0 of the mapped array.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * SlidingTabLayout found by the tab_layout id, in slot 1.
   */
  @NonNull
  public final SlidingTabLayout tabLayout;

  /**
   * ViewPager found by the view_pager id, in slot 2.
   */
  @NonNull
  public final ViewPager viewPager;

  protected FragmentRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootView, SlidingTabLayout tabLayout, ViewPager viewPager) {
    // The subclass passes 0 for _localFieldCount because this layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The tree is attached to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentRecommendBinding>inflateInternal(inflater, R.layout.fragment_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached tree; the caller must add the root view to a parent.
    return ViewDataBinding.<FragmentRecommendBinding>inflateInternal(inflater, R.layout.fragment_recommend, null, false, component);
  }

  public static FragmentRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the fragment_recommend binding, which keeps the cast valid.
    return (FragmentRecommendBinding)bind(component, view, R.layout.fragment_recommend);
  }
}
