/*
 * Gives typed access to the views of the activity_play_list layout. The inflate overloads build a
 * new view tree from that layout and return its binding, and bind wraps a tree that was already
 * inflated. Each overload ends by passing R.layout.activity_play_list to the base class, so the
 * returned binding always matches this layout. The subclass constructor supplies the one
 * FrameLayout view.
 */
package com.calvono.biref.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvono.biref.R;

public abstract class ActivityPlayListBinding extends ViewDataBinding {
  /**
   * Container view that mapBindings finds by its frame_layout id; it is set once in the
   * constructor and never reassigned.
   */
  @NonNull
  public final FrameLayout frameLayout;

  protected ActivityPlayListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout) {
    // _localFieldCount is passed to the base class unchanged; the subclass passes 0 because this
    // layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
  }

  @NonNull
  public static ActivityPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so callers do not need to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated tree, and the
    // caller adds the view to the hierarchy itself.
    return ViewDataBinding.<ActivityPlayListBinding>inflateInternal(inflater, R.layout.activity_play_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root view has no parent yet.
    return ViewDataBinding.<ActivityPlayListBinding>inflateInternal(inflater, R.layout.activity_play_list, null, false, component);
  }

  public static ActivityPlayListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlayListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind uses the layout id to pick the binding class; the cast depends on that id
    // resolving to this layout's binding.
    return (ActivityPlayListBinding)bind(component, view, R.layout.activity_play_list);
  }
}
