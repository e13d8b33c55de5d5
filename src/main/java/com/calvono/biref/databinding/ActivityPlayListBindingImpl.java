/*
 * Concrete binding for activity_play_list. The public constructor walks the inflated tree once and
 * fills a two-slot array with the root RelativeLayout and the FrameLayout. It hands the
 * FrameLayout to the parent and then marks the binding dirty. The layout has no variables or
 * observed fields, so a rebind only clears mDirtyFlags. invalidateAll, hasPendingBindings and
 * executeBindings each read or write that flag under this object's lock.
 */
package com.calvono.biref.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvono.biref.R;

public class ActivityPlayListBindingImpl extends ActivityPlayListBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // frame_layout goes to slot 1 of the array that mapBindings fills; slot 0 is kept for the root
    // view.
    sViewsWithIds.put(R.id.frame_layout, 1);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public ActivityPlayListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Array size 2 covers the root (slot 0) and the single id-mapped view (slot 1).
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ActivityPlayListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[1]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Clears the root view's tag once mapping has located it.
    this.mboundView0.setTag(null);
    // Records this binding on the root view so a later bind call on the same view can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value makes hasPendingBindings return true until executeBindings resets the
        // flag to 0.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Stores nothing and returns true for any id or value passed.
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because this binding observes no fields, so no change ever triggers a rebind.
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
