/*
 * Connects the profile screen's eleven clickable views to one shared click handler. The
 * constructor sorts the sixteen inflated views into slots and hands them to the base class, then
 * builds eleven click wrappers, each carrying its own source id, and invalidates. The first
 * executeBindings pass attaches each wrapper to its view. Later calls to setOnClick only store the
 * handler and request a rebind, because _internalCallbackOnClick reads mOnClick at click time and
 * switches on the source id. The dirty flags in mDirtyFlags are read and written under
 * synchronized(this).
 */
package com.calvono.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvono.mine.BR;
import com.calvono.mine.R;

public class FragmentProfileBindingImpl extends FragmentProfileBinding implements com.calvono.mine.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These four views have ids but no binding expression, so they are located by id into
        // slots 12 to 15. Slots 0 to 11 hold the root and the clickable views.
        sViewsWithIds.put(R.id.scrollView, 12);
        sViewsWithIds.put(R.id.tv_user_tag, 13);
        sViewsWithIds.put(R.id.ll_user_line_root, 14);
        sViewsWithIds.put(R.id.mine_order_list, 15);
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;

    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 is the size of the slot array, covering indices 0 to 15, all of which the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not in index order. For
        // example, slot 1 becomes ivHeader, slot 11 becomes llAppSetting and slot 0 becomes
        // rootView. The leading 0 means no observable local fields are tracked.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (com.calvono.ui.textview.CustomTextView) bindings[4]
            , (com.calvono.ui.textview.CustomTextView) bindings[5]
            , (com.calvono.ui.textview.CustomTextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            );
        // The twelve views taken from slots 0 to 11 have their tags cleared. The four views mapped
        // by id are not touched.
        this.ivHeader.setTag(null);
        this.llAppSetting.setTag(null);
        this.mineMyCollection.setTag(null);
        this.mineMyFollow.setTag(null);
        this.mineMyIntegral.setTag(null);
        this.mineSetting.setTag(null);
        this.rlHistory.setTag(null);
        this.rlIntegral.setTag(null);
        this.rlLike.setTag(null);
        this.rlWorks.setTag(null);
        this.rootView.setTag(null);
        this.tvUserName.setTag(null);
        // setRootTag attaches this binding to the root view after the child tags are cleared.
        setRootTag(root);
        // listeners
        mCallback16 = new com.calvono.mine.generated.callback.OnClickListener(this, 9);
        mCallback12 = new com.calvono.mine.generated.callback.OnClickListener(this, 5);
        mCallback2 = new com.calvono.mine.generated.callback.OnClickListener(this, 1);
        mCallback14 = new com.calvono.mine.generated.callback.OnClickListener(this, 7);
        mCallback10 = new com.calvono.mine.generated.callback.OnClickListener(this, 3);
        mCallback3 = new com.calvono.mine.generated.callback.OnClickListener(this, 2);
        mCallback17 = new com.calvono.mine.generated.callback.OnClickListener(this, 10);
        mCallback13 = new com.calvono.mine.generated.callback.OnClickListener(this, 6);
        mCallback11 = new com.calvono.mine.generated.callback.OnClickListener(this, 4);
        mCallback1 = new com.calvono.mine.generated.callback.OnClickListener(this, 8);
        mCallback15 = new com.calvono.mine.generated.callback.OnClickListener(this, 11);
        // invalidateAll comes after all eleven wrappers exist, so that the first binding pass
        // attaches non-null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting the flags with 0x2 drops any pending 0x1 bit and leaves the one bit
                // that triggers listener attachment.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means pending, including 0x1 after a handler change, until
            // executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.onClick is the one variable this layout accepts. Other ids return false, and a value
        // of the wrong type fails the cast.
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
            // Setting bit 0x1 does not lead to rewiring. The listeners attached earlier pick up
            // the new handler on their next click because they read mOnClick when it arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock ensures that a flag set during
            // this pass is kept for the next one rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvono.common.base.listener.OnClickListener onClick = mOnClick;
        // This block runs when bit 0x2 is set, as after construction or invalidateAll, and
        // attaches each wrapper to the view that matches its source id.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivHeader.setOnClickListener(mCallback2);
            this.llAppSetting.setOnClickListener(mCallback15);
            this.mineMyCollection.setOnClickListener(mCallback11);
            this.mineMyFollow.setOnClickListener(mCallback12);
            this.mineMyIntegral.setOnClickListener(mCallback13);
            this.mineSetting.setOnClickListener(mCallback10);
            // rlHistory gets the wrapper with id 9, so its clicks arrive as case 9 in
            // _internalCallbackOnClick.
            this.rlHistory.setOnClickListener(mCallback16);
            this.rlIntegral.setOnClickListener(mCallback17);
            this.rlLike.setOnClickListener(mCallback1);
            this.rlWorks.setOnClickListener(mCallback14);
            this.tvUserName.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onClick
        com.calvono.common.base.listener.OnClickListener onClick3 = mOnClick;
        // onClick != null
        boolean onClickJavaLangObjectNull3 = false;
        // onClick
        com.calvono.common.base.listener.OnClickListener onClick11 = mOnClick;
        // onClick != null
        boolean onClickJavaLangObjectNull11 = false;
        // onClick
        com.calvono.common.base.listener.OnClickListener onClick16 = mOnClick;
        // onClick != null
        boolean onClickJavaLangObjectNull16 = false;
        // onClick
        com.calvono.common.base.listener.OnClickListener onClick1 = mOnClick;
        // onClick != null
        boolean onClickJavaLangObjectNull1 = false;
        // onClick
        com.calvono.common.base.listener.OnClickListener onClick14 = mOnClick;
        // onClick != null
        boolean onClickJavaLangObjectNull14 = false;
        // onClick
        com.calvono.common.base.listener.OnClickListener onClick17 = mOnClick;
        // onClick != null
        boolean onClickJavaLangObjectNull17 = false;
        // onClick
        com.calvono.common.base.listener.OnClickListener onClick13 = mOnClick;
        // onClick != null
        boolean onClickJavaLangObjectNull13 = false;
        // onClick
        com.calvono.common.base.listener.OnClickListener onClick10 = mOnClick;
        // onClick != null
        boolean onClickJavaLangObjectNull10 = false;
        // onClick
        com.calvono.common.base.listener.OnClickListener onClick2 = mOnClick;
        // onClick != null
        boolean onClickJavaLangObjectNull2 = false;
        // onClick
        com.calvono.common.base.listener.OnClickListener onClick = mOnClick;
        // onClick != null
        boolean onClickJavaLangObjectNull = false;
        // onClick
        com.calvono.common.base.listener.OnClickListener onClick15 = mOnClick;
        // onClick != null
        boolean onClickJavaLangObjectNull15 = false;



    // Each case uses a local copied from mOnClick before the switch, so every case calls the same
    // handler, the one present when the click began. For example, tapping rlLike arrives as 8 and
    // runs case 8. Ids outside 1 to 11 match no case and do nothing.
    switch(sourceId) {
        // Case 9 handles rlHistory.
        case 9: {
            onClickJavaLangObjectNull3 = (onClick3) != (null);
            if (onClickJavaLangObjectNull3) {


                onClick3.onClick(callbackArg_0);
            }
            break;
        }
        case 5: {
            onClickJavaLangObjectNull11 = (onClick11) != (null);
            if (onClickJavaLangObjectNull11) {


                onClick11.onClick(callbackArg_0);
            }
            break;
        }
        // Case 1 handles ivHeader, the header image.
        case 1: {
            onClickJavaLangObjectNull16 = (onClick16) != (null);
            if (onClickJavaLangObjectNull16) {


                onClick16.onClick(callbackArg_0);
            }
            break;
        }
        // Case 8 handles rlLike. As in every case, a null handler means the click is dropped.
        case 8: {
            onClickJavaLangObjectNull1 = (onClick1) != (null);
            if (onClickJavaLangObjectNull1) {


                onClick1.onClick(callbackArg_0);
            }
            break;
        }
        case 7: {
            onClickJavaLangObjectNull14 = (onClick14) != (null);
            if (onClickJavaLangObjectNull14) {


                onClick14.onClick(callbackArg_0);
            }
            break;
        }
        case 10: {
            onClickJavaLangObjectNull17 = (onClick17) != (null);
            if (onClickJavaLangObjectNull17) {


                onClick17.onClick(callbackArg_0);
            }
            break;
        }
        case 6: {
            onClickJavaLangObjectNull13 = (onClick13) != (null);
            if (onClickJavaLangObjectNull13) {


                onClick13.onClick(callbackArg_0);
            }
            break;
        }
        case 4: {
            onClickJavaLangObjectNull10 = (onClick10) != (null);
            if (onClickJavaLangObjectNull10) {


                onClick10.onClick(callbackArg_0);
            }
            break;
        }
        case 3: {
            onClickJavaLangObjectNull2 = (onClick2) != (null);
            if (onClickJavaLangObjectNull2) {


                onClick2.onClick(callbackArg_0);
            }
            break;
        }
        // Case 2 handles tvUserName, which forwards its click to the same handler as the header
        // image.
        case 2: {
            onClickJavaLangObjectNull = (onClick) != (null);
            if (onClickJavaLangObjectNull) {


                onClick.onClick(callbackArg_0);
            }
            break;
        }
        // Case 11 handles llAppSetting, the highest id in use.
        case 11: {
            onClickJavaLangObjectNull15 = (onClick15) != (null);
            if (onClickJavaLangObjectNull15) {


                onClick15.onClick(callbackArg_0);
            }
            break;
        }
    }
    }

    /**
     * With zero observable local fields passed to the base constructor, no field is registered for
     * change tracking, so this reports that nothing changed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields
        return false;
    }
}
