/*
 * Wires the logout dialog's cancel and confirm views to one shared click handler. The constructor
 * maps four views into slots and builds two click wrappers carrying ids 1 and 2, then invalidates
 * so that the first executeBindings pass attaches them. setOnClick stores the handler and requests
 * a rebind. Clicks land in _internalCallbackOnClick, which switches on the source id and forwards
 * the view to mOnClick as it stands at that moment. The dirty flags are read and written under
 * synchronized(this).
 */
package com.calvono.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvono.mine.BR;
import com.calvono.mine.R;

public class LogoutDefaultBindingImpl extends LogoutDefaultBinding implements com.calvono.mine.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The title has no binding expression, so it is located by id into slot 3. Slots 0 to 2
        // hold the root, tvCancel and tvConfirm.
        sViewsWithIds.put(R.id.tv_title, 3);
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    public LogoutDefaultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the slot count, covering the root, cancel, confirm and title at indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LogoutDefaultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The base class has no field for the root LinearLayout, so this subclass keeps it, and
        // its tag is cleared along with those of the two clickable views.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCancel.setTag(null);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.calvono.mine.generated.callback.OnClickListener(this, 1);
        // mCallback13 above carries id 1 for tvCancel, and this wrapper carries id 2 for
        // tvConfirm, matching the cases in _internalCallbackOnClick.
        mCallback14 = new com.calvono.mine.generated.callback.OnClickListener(this, 2);
        // invalidateAll is called last so that both wrappers exist before the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidate leaves only bit 0x2, the bit executeBindings needs before it
                // attaches the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This returns true while any bit is set, such as 0x1 after setOnClick, until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.onClick is the only id accepted. Others return false, and a value of the wrong type
        // fails the cast.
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
            // The listeners attached earlier need no update, because each click reads the current
            // mOnClick.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under one lock, so a bit set concurrently lands in
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvono.common.base.listener.OnClickListener onClick = mOnClick;
        // This runs when bit 0x2 is set, which happens after construction or invalidateAll. Flags
        // equal to 0x1 alone skip it.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvCancel.setOnClickListener(mCallback13);
            this.tvConfirm.setOnClickListener(mCallback14);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onClick
        com.calvono.common.base.listener.OnClickListener onClick1 = mOnClick;
        // onClick != null
        boolean onClickJavaLangObjectNull1 = false;
        // onClick
        com.calvono.common.base.listener.OnClickListener onClick = mOnClick;
        // onClick != null
        boolean onClickJavaLangObjectNull = false;



    // Tapping tvConfirm arrives as 2 and calls onClick.onClick with that view. Tapping tvCancel
    // arrives as 1. Both cases drop the click when no handler is set.
    switch(sourceId) {
        case 1: {
            onClickJavaLangObjectNull1 = (onClick1) != (null);
            if (onClickJavaLangObjectNull1) {


                onClick1.onClick(callbackArg_0);
            }
            break;
        }
        case 2: {
            onClickJavaLangObjectNull = (onClick) != (null);
            if (onClickJavaLangObjectNull) {


                onClick.onClick(callbackArg_0);
            }
            break;
        }
    }
    }

    /**
     * No observable local fields were registered in the constructor, so nothing here tracks field
     * changes.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields
        return false;
    }
}
