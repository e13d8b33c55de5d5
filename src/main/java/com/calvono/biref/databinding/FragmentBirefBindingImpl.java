/*
 * Concrete binding for fragment_biref. The constructor maps the root LinearLayout, the TabLayout
 * and the FrameLayout into a three-slot array and passes them up in the order the parent
 * constructor expects. setVariable sends the BR.onClick id to setOnClick, which only stores the
 * listener. The dirty flag is guarded by this object's lock. It is set by invalidateAll and the
 * initial value, and cleared by executeBindings.
 */
package com.calvono.biref.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.calvono.biref.BR;
import com.calvono.biref.R;
import com.calvono.common.base.listener.OnClickListener;

public class FragmentBirefBindingImpl extends FragmentBirefBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // tab_layout goes to slot 1 and fl_container to slot 2; slot 0 is the root, cast to
    // LinearLayout.
    sViewsWithIds.put(R.id.tab_layout, 1);
    sViewsWithIds.put(R.id.fl_container, 2);
  }

  public FragmentBirefBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 3 covers the root and the two id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentBirefBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots follow the parameter order of the parent constructor: container from 2, root from
    // 0, tabs from 1.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[2]
        , (LinearLayout) bindings[0]
        , (TabLayout) bindings[1]
        );
    // The root is also the rootView field, so its tag is cleared through that field.
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets bit 0x2 rather than 0x1; hasPendingBindings only tests for a non-zero value.
        mDirtyFlags = 0x2L;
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
    // Only BR.onClick is accepted. A non-null value that is not an OnClickListener makes the cast
    // throw ClassCastException. Any other id returns false.
    if (BR.onClick == variableId) {
      setOnClick((OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setOnClick(@Nullable OnClickListener OnClick) {
    // Stores the listener without changing mDirtyFlags or requesting a rebind.
    this.mOnClick = OnClick;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // No expression in this binding reads mOnClick, so running the bindings only resets the
        // flags.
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
