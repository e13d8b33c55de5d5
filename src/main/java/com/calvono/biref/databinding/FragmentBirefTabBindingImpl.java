/*
 * Concrete binding for fragment_biref_tab. The public constructor runs mapBindings over a
 * three-slot array and passes the refresh layout and the recycler to the parent. It keeps the root
 * LinearLayout in a private field. The layout has no variables, so setVariable stores nothing and
 * executeBindings only resets the dirty flag. That flag is shared by invalidateAll and
 * hasPendingBindings under this object's lock.
 */
package com.calvono.biref.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.calvono.biref.R;
import com.calvono.ui.refresh.PullRefreshLayout;

public class FragmentBirefTabBindingImpl extends FragmentBirefTabBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // pull_refresh goes to slot 1 and recycler_content to slot 2; slot 0 is the root.
    sViewsWithIds.put(R.id.pull_refresh, 1);
    sViewsWithIds.put(R.id.recycler_content, 2);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public FragmentBirefTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root plus the two views that have ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentBirefTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (PullRefreshLayout) bindings[1]
        , (EpoxyRecyclerView) bindings[2]
        );
    // The root is kept here rather than in the parent, because the parent declares no field for
    // it.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Ties this binding to the root view so that later lookups on that view return it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value counts as pending until executeBindings sets the flag to 0.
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
      // Returns true for every id and keeps nothing, because no variable field exists.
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
    // No observed fields exist, so a field change never asks for a rebind.
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
