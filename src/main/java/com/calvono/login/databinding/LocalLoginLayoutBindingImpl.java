/*
 * Binds the local login layout, whose root LinearLayout is its only mapped view. It observes no
 * fields and evaluates no expressions. Its dirty flags only record that a full pass is pending,
 * and executeBindings just clears them. setVariable routes BR.onClick to setOnClick, which stores
 * the listener without marking anything dirty or requesting a rebind.
 */
package com.calvono.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvono.common.base.listener.OnClickListener;
import com.calvono.login.BR;

public class LocalLoginLayoutBindingImpl extends LocalLoginLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  /**
   * Starts with every bit set, so hasPendingBindings reports true until invalidateAll narrows it
   * to 0x2 and executeBindings clears it.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public LocalLoginLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A single slot is enough because the root at bindings[0] is the only view mapped, and there
    // are no includes or id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private LocalLoginLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag used to find the root during mapping.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first executeBindings pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Unknown variable ids return false so the caller can tell that this layout lacks the
    // variable.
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
    // Sets no dirty bit and calls neither notifyPropertyChanged nor requestRebind, so observers of
    // BR.onClick hear nothing.
    this.mOnClick = OnClick;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so every change is reported as needing no rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // batch finished
  }
}
