/*
 * Binds the live-detail layout, where seven tappable views forward clicks to one OnClickListener
 * variable while the live name, intro and recycler view are only exposed. The constructor maps
 * eleven slots, clears the binding tags of the views found by tag, builds click wrappers with
 * source ids 1 to 7 and calls invalidateAll, whose pass attaches them. Clicks reach
 * _internalCallbackOnClick and go to the current mOnClick, so setOnClick only stores the listener
 * and sets flag 0x1. The setters, invalidateAll, hasPendingBindings and executeBindings read and
 * write mDirtyFlags under the instance lock.
 */
package com.calvono.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvono.detail.BR;
import com.calvono.detail.R;

public class FragmentLiveDetailBindingImpl extends FragmentLiveDetailBinding implements com.calvono.detail.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_live_name, 8);
    sViewsWithIds.put(R.id.tv_detail_intro, 9);
    // Slots 8 to 10 are found by id. Slots 0 to 7, the root and the seven tappable views, are
    // found by binding tag.
    sViewsWithIds.put(R.id.recycler_detail_info, 10);
  }
  // views
  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;
  // listeners
  private final View.OnClickListener mCallback12;
  private final View.OnClickListener mCallback13;
  private final View.OnClickListener mCallback14;
  private final View.OnClickListener mCallback15;
  private final View.OnClickListener mCallback16;
  private final View.OnClickListener mCallback17;
  /**
   * Each wrapper's source id equals its view's slot: 1 ivAuthorHead, 2 tvAuthorName, 3
   * tvAuthorFollow, 4 tvLookMore, 5 ivDetailCollect, 6 ivDetailLike, 7 ivDetailShare.
   */
  private final View.OnClickListener mCallback18;

  public FragmentLiveDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FragmentLiveDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's alphabetical parameter order, so slots are not
    // passed in sequence: ivAuthorHead is slot 1, ivDetailCollect slot 5 and tvLiveName slot 8.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[4]
        );
    // Tags are cleared only on views found by tag. tvDetailIntro, tvLiveName and the recycler view
    // were found by id.
    this.ivAuthorHead.setTag(null);
    this.ivDetailCollect.setTag(null);
    this.ivDetailLike.setTag(null);
    this.ivDetailShare.setTag(null);
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.tvAuthorFollow.setTag(null);
    this.tvAuthorName.setTag(null);
    this.tvLookMore.setTag(null);
    setRootTag(root);
    // listeners
    mCallback12 = new com.calvono.detail.generated.callback.OnClickListener(this, 1);
    mCallback13 = new com.calvono.detail.generated.callback.OnClickListener(this, 2);
    mCallback14 = new com.calvono.detail.generated.callback.OnClickListener(this, 3);
    mCallback15 = new com.calvono.detail.generated.callback.OnClickListener(this, 4);
    mCallback16 = new com.calvono.detail.generated.callback.OnClickListener(this, 5);
    mCallback17 = new com.calvono.detail.generated.callback.OnClickListener(this, 6);
    mCallback18 = new com.calvono.detail.generated.callback.OnClickListener(this, 7);
    // Runs after the wrappers exist, since the pass it schedules attaches them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a pending 0x1 is dropped. Nothing is lost because
        // executeBindings acts only on 0x2.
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
    // Only BR.onClick is accepted, and other ids return false. A value of another type throws
    // ClassCastException.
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
      mDirtyFlags |= 0x1L;
    }
    // Observers of onClick are notified, then a pass is scheduled that only clears 0x1.
    notifyPropertyChanged(BR.onClick);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observable fields, so nothing outside the setters triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Because clearing happens under the lock, flags set while the pass runs carry over to the
      // next pass.
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {

      this.ivAuthorHead.setOnClickListener(mCallback12);
      this.ivDetailCollect.setOnClickListener(mCallback16);
      this.ivDetailLike.setOnClickListener(mCallback17);
      this.ivDetailShare.setOnClickListener(mCallback18);
      this.tvAuthorFollow.setOnClickListener(mCallback14);
      this.tvAuthorName.setOnClickListener(mCallback13);
      this.tvLookMore.setOnClickListener(mCallback15);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // Every source (1 to 7) forwards the clicked view to onClick when one is set.
    com.calvono.common.base.listener.OnClickListener onClick = mOnClick;
    // The local copy keeps a concurrent setOnClick(null) from causing a NullPointerException after
    // the check. sourceId is not used, so the listener can tell views apart only by the View it
    // receives.
    if ((onClick) != (null)) {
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
