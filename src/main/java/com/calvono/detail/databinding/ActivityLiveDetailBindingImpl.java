/*
 * Connects the live detail layout to its click listener. The constructor locates six views,
 * creates one click callback with source id 1 and marks the binding dirty. executeBindings then
 * installs that callback on ivMore. Each click goes to whatever OnClickListener is held at that
 * moment, so replacing the listener needs no rebinding.
 */
package com.calvono.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvono.detail.BR;
import com.calvono.detail.R;

public class ActivityLiveDetailBindingImpl extends ActivityLiveDetailBinding implements com.calvono.detail.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views found by id go to slots 2 to 5 of the bindings array. Slots 0 and 1, the root and
    // ivMore, are found by their binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.video_view, 2);
    sViewsWithIds.put(R.id.tool_bar, 3);
    sViewsWithIds.put(R.id.ll_tool_menu, 4);
    sViewsWithIds.put(R.id.ll_detail_container, 5);
  }
  // listeners
  private final View.OnClickListener mCallback1;

  public ActivityLiveDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityLiveDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.Toolbar) bindings[3]
        , (com.dueeeke.videoplayer.player.VideoView) bindings[2]
        );
    // Clears the binding tags once the views are mapped; setRootTag then ties this binding to the
    // root view.
    this.ivMore.setTag(null);
    this.rootView.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.calvono.detail.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the flags rather than ORing them in: bit 0x2 is the one that makes
        // executeBindings attach the listener.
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
      // Bit 0x1 only triggers a rebind. executeBindings does not test it, because the callback
      // reads mOnClick at click time.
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
    // Takes and clears the flags under the lock, so a change made during binding sets fresh flags
    // for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.calvono.common.base.listener.OnClickListener onClick = mOnClick;
    if ((dirtyFlags & 0x2L) != 0) {

      this.ivMore.setOnClickListener(mCallback1);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    boolean onClickJavaLangObjectNull = false;
    com.calvono.common.base.listener.OnClickListener onClick = mOnClick;

    // A null listener makes clicks do nothing, for example before setOnClick is first called.
    onClickJavaLangObjectNull = (onClick) != (null);
    if (onClickJavaLangObjectNull) {
      onClick.onClick(callbackArg_0);
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): onClick
      flag 1 (0x2L): null
    flag mapping end*/
}
