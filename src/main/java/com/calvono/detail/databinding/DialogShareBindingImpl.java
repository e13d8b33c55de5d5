/*
 * Binds a share dialog whose five views, the root among them, all forward clicks to one
 * OnClickListener variable. The constructor maps the views by tag, builds five click wrappers with
 * source ids 1 to 5 and calls invalidateAll, and the next executeBindings attaches them. A click
 * reaches _internalCallbackOnClick with its source id and goes to whatever mOnClick holds at that
 * moment, so setOnClick only stores the listener and marks flag 0x1. The setters, invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags and access it under the instance lock.
 */
package com.calvono.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvono.detail.BR;

public class DialogShareBindingImpl extends DialogShareBinding implements com.calvono.detail.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Every view is reached through its tag, and those tags are cleared below, so no id table is
    // needed.
    sIncludes = null;
    sViewsWithIds = null;
  }
  // listeners
  private final View.OnClickListener mCallback10;
  private final View.OnClickListener mCallback11;
  private final View.OnClickListener mCallback8;
  private final View.OnClickListener mCallback9;
  /**
   * Field names and source ids differ by six. mCallback7 is source 1 on rlShareLayout, mCallback8
   * source 2 on rlShare, mCallback9 source 3 on ivLinkImage, mCallback10 source 4 on tvLinkText
   * and mCallback11 source 5 on tvCancel.
   */
  private final View.OnClickListener mCallback7;

  public DialogShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots: 0 rlShareLayout (the root), 1 rlShare, 2 ivLinkImage, 3 tvLinkText, 4 tvCancel.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DialogShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    this.ivLinkImage.setTag(null);
    this.rlShare.setTag(null);
    this.rlShareLayout.setTag(null);
    this.tvCancel.setTag(null);
    this.tvLinkText.setTag(null);
    // Records this binding on the root, so a later lookup of the root's binding returns this
    // instance.
    setRootTag(root);
    // listeners
    mCallback10 = new com.calvono.detail.generated.callback.OnClickListener(this, 4);
    mCallback11 = new com.calvono.detail.generated.callback.OnClickListener(this, 5);
    mCallback8 = new com.calvono.detail.generated.callback.OnClickListener(this, 2);
    mCallback9 = new com.calvono.detail.generated.callback.OnClickListener(this, 3);
    mCallback7 = new com.calvono.detail.generated.callback.OnClickListener(this, 1);
    // Called last, after all five wrappers exist, because the pass it schedules attaches them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only the listener-attachment flag is set, since clicks read mOnClick when they happen.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Stays true while any flag is set, including the 0x1 left by setOnClick until the next
        // pass clears it.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.onClick is accepted, and other ids return false. A value of another type throws
    // ClassCastException at the cast.
    if (BR.onClick == variableId) {
      setOnClick((com.calvono.common.base.listener.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOnClick(@Nullable com.calvono.common.base.listener.OnClickListener OnClick) {
    this.mOnClick = OnClick;
    synchronized(this) {
      // Flag 0x1 only records the change. executeBindings clears it and does nothing else with it,
      // since clicks read mOnClick directly.
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of the bindable onClick property, then schedules a binding pass.
    notifyPropertyChanged(BR.onClick);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // This layout observes no fields, so no field change ever asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Because copying and clearing happen under the lock, a flag set while the pass runs stays
      // set for the next pass.
      mDirtyFlags = 0;
    }
    com.calvono.common.base.listener.OnClickListener onClick = mOnClick;
    // The five listeners are attached only after invalidateAll. Changing onClick alone never
    // re-attaches them.
    if ((dirtyFlags & 0x2L) != 0) {

      this.ivLinkImage.setOnClickListener(mCallback9);
      this.rlShare.setOnClickListener(mCallback8);
      this.rlShareLayout.setOnClickListener(mCallback7);
      this.tvCancel.setOnClickListener(mCallback11);
      this.tvLinkText.setOnClickListener(mCallback10);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    boolean onClickJavaLangObjectNull = false;
    // All five ids behave the same: if mOnClick is set, it receives the clicked View. An id
    // outside 1–5 does nothing.
    switch(sourceId) {
      case 1: {
        onClickJavaLangObjectNull = false;
        // Reading mOnClick once into a local keeps a concurrent setOnClick(null) from causing a
        // NullPointerException between the check and the call.
        com.calvono.common.base.listener.OnClickListener onClick = mOnClick;

        onClickJavaLangObjectNull = (onClick) != (null);
        if (onClickJavaLangObjectNull) {
          onClick.onClick(callbackArg_0);
        }
        break;
      }
      case 2: {
        onClickJavaLangObjectNull = false;
        com.calvono.common.base.listener.OnClickListener onClick = mOnClick;

        onClickJavaLangObjectNull = (onClick) != (null);
        if (onClickJavaLangObjectNull) {
          onClick.onClick(callbackArg_0);
        }
        break;
      }
      case 3: {
        onClickJavaLangObjectNull = false;
        com.calvono.common.base.listener.OnClickListener onClick = mOnClick;

        onClickJavaLangObjectNull = (onClick) != (null);
        if (onClickJavaLangObjectNull) {
          onClick.onClick(callbackArg_0);
        }
        break;
      }
      case 4: {
        onClickJavaLangObjectNull = false;
        com.calvono.common.base.listener.OnClickListener onClick = mOnClick;

        onClickJavaLangObjectNull = (onClick) != (null);
        if (onClickJavaLangObjectNull) {
          onClick.onClick(callbackArg_0);
        }
        break;
      }
      case 5: {
        onClickJavaLangObjectNull = false;
        com.calvono.common.base.listener.OnClickListener onClick = mOnClick;

        onClickJavaLangObjectNull = (onClick) != (null);
        if (onClickJavaLangObjectNull) {
          onClick.onClick(callbackArg_0);
        }
        break;
      }
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): onClick
      flag 1 (0x2L): null
    flag mapping end*/
}
