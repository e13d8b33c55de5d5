/*
 * Concrete binding for fragment_channel with one variable, onClick. The constructor maps four
 * views (the root, ivSearch by its tag, and the tab strip and pager by ID), creates one click
 * callback with source id 1, and marks the binding dirty. The first executeBindings sets that
 * callback on ivSearch. Each click then goes through _internalCallbackOnClick, which reads the
 * current mOnClick, so a later listener takes effect without touching the view again.
 */
package com.calvono.channel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvono.channel.BR;
import com.calvono.channel.R;

public class FragmentChannelBindingImpl extends FragmentChannelBinding implements com.calvono.channel.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // ivSearch is not listed here. It takes slot 1 from its tag instead of an ID, which is why its
    // tag is cleared in the constructor, and the two IDs fill slots 2 and 3.
    sViewsWithIds.put(R.id.top_tab_layout, 2);
    sViewsWithIds.put(R.id.view_pager, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // listeners
  @Nullable
  private final View.OnClickListener mCallback1;

  public FragmentChannelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 slots: the root, ivSearch, the tab strip and the pager.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentChannelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (com.calvono.ui.slidingtab.SlidingTabLayout) bindings[2]
        , (androidx.viewpager.widget.ViewPager) bindings[3]
        );
    // Clears the tag that marked ivSearch as a bound view, since it has now been mapped.
    this.ivSearch.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The callback keeps this binding and id 1, which comes back as sourceId. It is built once, so
    // the view always holds the same listener object.
    mCallback1 = new com.calvono.channel.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-rebind flag. The onClick bit 0x1 is left clear because the listener is
        // read at click time.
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
    // Any other id returns false, so the caller knows the variable is not in this layout.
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
    // The field is written first, so a click arriving afterwards already sees the new listener.
    this.mOnClick = OnClick;
    synchronized(this) {
      // Sets bit 0x1. executeBindings does not test this bit, because the click path reads
      // mOnClick directly.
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
      // The flags are copied and cleared under the lock, so a flag set while binding is running
      // waits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
      // Runs only on the full-rebind bit. The first pass, with 0xffff…, sets the listener, while a
      // later pass with only 0x1 from setOnClick skips it.
      this.ivSearch.setOnClickListener(mCallback1);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    com.calvono.common.base.listener.OnClickListener onClick = mOnClick;
    // A click before setOnClick, or after it is set to null, does nothing.
    boolean onClickJavaLangObjectNull = (onClick) != (null);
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
