/*
 * Concrete launch binding that puts one click listener on both the splash image and the count
 * text. setOnClick, or setVariable with BR.onClick, stores the listener and raises flag 0x1.
 * invalidateAll raises 0x2. executeBindings copies the stored listener to both views whenever
 * either bit is set.
 */
package com.calvono.zgctv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvono.zgctv.BR;
import com.calvono.zgctv.R;

public class ActivityLaunchBindingImpl extends ActivityLaunchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // There is no id table: the two views carry binding tags, and mapBindings places them at slots
    // 1 and 2 by those tags.
    sViewsWithIds = null;
  }
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public ActivityLaunchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityLaunchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.imgWelcomeSplash.setTag(null);
    this.tvCount.setTag(null);
    setRootTag(root);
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
    // Any other id leaves the listener alone and returns false, telling the caller the variable
    // isn't part of this layout.
    if (BR.onClick == variableId) {
      setOnClick((com.calvono.common.base.listener.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setOnClick(@Nullable com.calvono.common.base.listener.OnClickListener OnClick) {
    // The field is written before the flag, so executeBindings, which reads it after clearing the
    // flags, sees the new listener.
    this.mOnClick = OnClick;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.onClick);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.calvono.common.base.listener.OnClickListener onClick = mOnClick;

    // Mask 0x3 covers both bits. After only setOnClick the flags are 0x1, and 0x1 & 0x3 = 0x1, so
    // both views get the listener; a null listener is passed on the same way.
    if ((dirtyFlags & 0x3L) != 0) {

      this.imgWelcomeSplash.setOnClickListener(onClick);
      this.tvCount.setOnClickListener(onClick);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): onClick
      flag 1 (0x2L): null
  flag mapping end*/
}
