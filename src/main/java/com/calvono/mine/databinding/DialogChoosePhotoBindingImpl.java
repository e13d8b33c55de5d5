/*
 * Concrete binding for the photo-choice dialog. Its three buttons share one click handler through
 * numbered listeners that call back into this object. The constructor clears the view tags, builds
 * the listeners and sets a full-refresh bit, and executeBindings attaches the listeners when it
 * sees that bit. Clicks look up the current mOnClick, so setOnClick has nothing to reattach. A
 * two-bit dirty mask, guarded by this object's lock, tracks what is pending.
 */
package com.calvono.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvono.mine.BR;

public class DialogChoosePhotoBindingImpl extends DialogChoosePhotoBinding implements com.calvono.mine.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by resource id, so mapBindings fills all four slots without an id
        // map.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The listener numbers, not the field names, pick the click case. mCallback30 is 1 (take
     * pictures), mCallback31 is 2 (select pictures) and mCallback32 is 3 (cancel).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    public DialogChoosePhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root LinearLayout at 0 and the three buttons at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogChoosePhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots go to the parent class in reverse order: 3 becomes btnCancel, 2
        // btnSelectPictures and 1 btnTakePictures.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.btnCancel.setTag(null);
        this.btnSelectPictures.setTag(null);
        this.btnTakePictures.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new com.calvono.mine.generated.callback.OnClickListener(this, 3);
        mCallback30 = new com.calvono.mine.generated.callback.OnClickListener(this, 1);
        mCallback31 = new com.calvono.mine.generated.callback.OnClickListener(this, 2);
        // Sets the full-refresh bit 0x2. executeBindings needs that bit before it attaches the
        // listeners.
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
            // Sets bit 0x1 without disturbing 0x2. executeBindings acts only on 0x2, so a handler
            // change on its own attaches nothing new.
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
        // Copies and clears the mask under the lock. Bits that another thread sets during the pass
        // survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvono.common.base.listener.OnClickListener onClick = mOnClick;

        // Example: the first pass after construction sees 0x2 and wires all three buttons. A pass
        // triggered only by setOnClick sees 0x1, the test gives 0, and the wiring is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnCancel.setOnClickListener(mCallback32);
            this.btnSelectPictures.setOnClickListener(mCallback31);
            this.btnTakePictures.setOnClickListener(mCallback30);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mOnClick once into a local, so the null check and the call see the same
        // value. With no handler set, the click is ignored. The clicked view is passed on so the
        // handler can tell the buttons apart.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // onClick != null
                boolean onClickJavaLangObjectNull2 = false;
                // onClick
                com.calvono.common.base.listener.OnClickListener onClick2 = mOnClick;
                onClickJavaLangObjectNull2 = (onClick2) != (null);
                if (onClickJavaLangObjectNull2) {


                    onClick2.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // onClick != null
                boolean onClickJavaLangObjectNull3 = false;
                // onClick
                com.calvono.common.base.listener.OnClickListener onClick3 = mOnClick;
                onClickJavaLangObjectNull3 = (onClick3) != (null);
                if (onClickJavaLangObjectNull3) {


                    onClick3.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // onClick != null
                boolean onClickJavaLangObjectNull1 = false;
                // onClick
                com.calvono.common.base.listener.OnClickListener onClick1 = mOnClick;
                onClickJavaLangObjectNull1 = (onClick1) != (null);
                if (onClickJavaLangObjectNull1) {


                    onClick1.onClick(callbackArg_0);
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
