/*
 * Concrete binding for fragment_follow. The constructor maps the root LinearLayout, the refresh
 * layout and the RecyclerView into three slots and passes them up in the parent's parameter order.
 * The root is exposed through rootView. The layout has no variables or observed fields, so each
 * rebind only resets the dirty flag. That flag is read and written under this object's lock.
 */
package com.calvono.biref.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvono.biref.R;
import com.calvono.ui.refresh.PullRefreshLayout;

public class FragmentFollowBindingImpl extends FragmentFollowBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // pull_refresh goes to slot 1 and rcv_content to slot 2; slot 0 is the root.
    sViewsWithIds.put(R.id.pull_refresh, 1);
    sViewsWithIds.put(R.id.rcv_content, 2);
  }

  public FragmentFollowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root plus the two views that have ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentFollowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent expects the refresh layout, then the list, then the root, so the slots go in as
    // 1, 2, 0.
    super(bindingComponent, root, 0
        , (PullRefreshLayout) bindings[1]
        , (RecyclerView) bindings[2]
        , (LinearLayout) bindings[0]
        );
    // The root is the same view as rootView, so its tag is cleared through that field.
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // hasPendingBindings only tests for a non-zero value, so bit 0x1 is enough.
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
      // Stores nothing and returns true for any id.
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // No expressions exist, so the pending state is simply reset.
        mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
