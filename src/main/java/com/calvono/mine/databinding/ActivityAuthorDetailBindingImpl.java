/*
 * Concrete binding for the author-detail layout that sends clicks on seven views to one shared
 * listener. mapBindings fills a fourteen-slot array: slot 0 is the root PullRefreshLayout, slots 1
 * to 7 are the clickable views and slots 8 to 13 are the views listed by id. The constructor makes
 * one callback per clickable view with source ids 1 to 7, and invalidateAll's 0x2 flag makes the
 * first executeBindings attach them. Each click runs through _internalCallbackOnClick and reads
 * the current mOnClick, so setOnClick changes behaviour without reattaching anything.
 */
package com.calvono.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvono.mine.BR;
import com.calvono.mine.R;

public class ActivityAuthorDetailBindingImpl extends ActivityAuthorDetailBinding implements com.calvono.mine.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found only by id take slots 8 to 13; with slots 0 to 7 this gives the array size
        // of 14 passed to mapBindings.
        sViewsWithIds.put(R.id.app_bar, 8);
        sViewsWithIds.put(R.id.cl_author_info, 9);
        sViewsWithIds.put(R.id.v_line, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.tv_title, 12);
        sViewsWithIds.put(R.id.rcv_content, 13);
    }
    /**
     * The number in each callback field name differs from its source id; for example mCallback38
     * carries id 6 and is attached to ivBack.
     */
    @NonNull
    private final View.OnClickListener mCallback38;
    @NonNull
    private final View.OnClickListener mCallback39;
    @NonNull
    private final View.OnClickListener mCallback36;
    @NonNull
    private final View.OnClickListener mCallback37;
    @NonNull
    private final View.OnClickListener mCallback34;
    @NonNull
    private final View.OnClickListener mCallback35;
    @NonNull
    private final View.OnClickListener mCallback33;

    public ActivityAuthorDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityAuthorDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the base constructor's alphabetical order, for example appBar from slot 8,
        // swipeLayout from root slot 0 and vLine from slot 10.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[13]
            , (com.calvono.ui.refresh.PullRefreshLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[10]
            );
        // Resets tags only on the root and the seven clickable views; the six views found by id
        // are left as they are.
        this.ivAuthorHead.setTag(null);
        this.ivBack.setTag(null);
        this.swipeLayout.setTag(null);
        this.tvAttention.setTag(null);
        this.tvAuthorIntro.setTag(null);
        this.tvAuthorName.setTag(null);
        this.tvFollowNum.setTag(null);
        this.tvVideoNum.setTag(null);
        setRootTag(root);
        // Each source id equals its view's slot: 1 ivAuthorHead, 2 tvAuthorName, 3 tvAuthorIntro,
        // 4 tvVideoNum, 5 tvFollowNum, 6 ivBack, 7 tvAttention.
        mCallback38 = new com.calvono.mine.generated.callback.OnClickListener(this, 6);
        mCallback39 = new com.calvono.mine.generated.callback.OnClickListener(this, 7);
        mCallback36 = new com.calvono.mine.generated.callback.OnClickListener(this, 4);
        mCallback37 = new com.calvono.mine.generated.callback.OnClickListener(this, 5);
        mCallback34 = new com.calvono.mine.generated.callback.OnClickListener(this, 2);
        mCallback35 = new com.calvono.mine.generated.callback.OnClickListener(this, 3);
        mCallback33 = new com.calvono.mine.generated.callback.OnClickListener(this, 1);
        // This must come after the callbacks exist, because the executeBindings pass it triggers
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit that executeBindings tests before it attaches the seven click
                // callbacks.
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

    public void setOnClick(@Nullable com.calvono.common.base.listener.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Sets bit 0x1, which executeBindings never tests; the listener is read at click time,
            // so the callbacks stay as they are.
            mDirtyFlags |= 0x1L;
        }
        // Observers of onClick are told before the rebind is requested.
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
            // Takes a snapshot of the flags and clears them under the lock, so any flag set during
            // this pass waits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvono.common.base.listener.OnClickListener onClick = mOnClick;
        // After a listener change alone, dirtyFlags is 0x1, 0x1 & 0x2 is 0 and the seven
        // setOnClickListener calls are skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivAuthorHead.setOnClickListener(mCallback33);
            this.ivBack.setOnClickListener(mCallback38);
            this.tvAttention.setOnClickListener(mCallback39);
            this.tvAuthorIntro.setOnClickListener(mCallback35);
            this.tvAuthorName.setOnClickListener(mCallback34);
            this.tvFollowNum.setOnClickListener(mCallback37);
            this.tvVideoNum.setOnClickListener(mCallback36);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1 to 7 share one branch, so the id only filters out unknown sources; the view
        // argument tells the clicks apart.
        switch (sourceId) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7: {
                // localize variables for thread safety
                com.calvono.common.base.listener.OnClickListener onClick = mOnClick;
                // mOnClick != null
                boolean mOnClickJavaLangObjectNull = false;

                mOnClickJavaLangObjectNull = (onClick) != (null);
                if (mOnClickJavaLangObjectNull) {

                    // Passing the clicked view lets the single listener tell, for example, ivBack
                    // from tvAttention by view id; if no listener is set, the click is dropped.
                    onClick.onClick(callbackArg_0);
                }
                break;
            }
            default:
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
