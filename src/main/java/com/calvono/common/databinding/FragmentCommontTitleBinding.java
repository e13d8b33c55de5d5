/*
 * Abstract binding for the fragment_commont_title layout that exposes its title bar and content
 * container and provides the static factories that create it. Each inflate overload without a
 * component passes DataBindingUtil's default component to its deprecated twin. That twin hands the
 * layout id to ViewDataBinding.inflateInternal, and bind works the same way for a view that is
 * already inflated. The concrete subclass fills both fields from the mapped views.
 */
package com.calvono.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvono.common.R;
import com.calvono.ui.title.NavigationBar;

/**
 * Binding for R.layout.fragment_commont_title: the title bar over the container that CommonTitleFragment fills with its content.
 */
public abstract class FragmentCommontTitleBinding extends ViewDataBinding {
  /**
   * Container for the content under the title bar, and never null once bound.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final NavigationBar titleBar;

  /**
   * _localFieldCount is the number of observable fields the binding watches, and the subclass
   * passes 0.
   */
  protected FragmentCommontTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContainer, NavigationBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
    this.titleBar = titleBar;
  }

  @NonNull
  public static FragmentCommontTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentCommontTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommontTitleBinding>inflateInternal(inflater, R.layout.fragment_commont_title, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommontTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentCommontTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back detached and without layout parameters from
    // a parent.
    return ViewDataBinding.<FragmentCommontTitleBinding>inflateInternal(inflater, R.layout.fragment_commont_title, null, false, component);
  }

  public static FragmentCommontTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentCommontTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_commont_title, and the cast holds only for a
    // view of this layout.
    return (FragmentCommontTitleBinding)bind(component, view, R.layout.fragment_commont_title);
  }
}
