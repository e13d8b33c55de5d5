/*
 * Binds the sex-selection dialog layout to one click handler. The constructor maps the inflated
 * views into slots and builds two click wrappers, then marks everything dirty so the first
 * executeBindings pass attaches them to tvCancel and tvFinish. setOnClick, or setVariable with
 * BR.onClick, stores the handler and requests a rebind. A click reaches _internalCallbackOnClick
 * with source id 1 or 2, which reads mOnClick at that moment and passes the clicked view to it.
 * mDirtyFlags is the shared state, and every method here touches it inside synchronized(this).
 */
package com.calvono.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvono.mine.BR;
import com.calvono.mine.R;

public class DialogSexSelectBindingImpl extends DialogSexSelectBinding implements com.calvono.mine.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have an id but no binding expression are found by id and placed in slots 3 to
        // 5 of the bindings array, while slots 0 to 2 hold the root and the two clickable views.
        sViewsWithIds.put(R.id.tv_hint_title, 3);
        sViewsWithIds.put(R.id.wheel_sex, 4);
        sViewsWithIds.put(R.id.ll_action, 5);
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public DialogSexSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the slot count for mapBindings, one slot for each index from 0 to 5 that the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogSexSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base constructor in the order 5, 1, 2, 3, 4. The leading 0 is the number
        // of observable local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.contrarywind.view.WheelView) bindings[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root and the clickable views have their tags cleared after mapping, and setRootTag
        // then attaches this binding to the root view.
        this.rootLayout.setTag(null);
        this.tvCancel.setTag(null);
        this.tvFinish.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.calvono.mine.generated.callback.OnClickListener(this, 1);
        // Each wrapper, mCallback9 above and this one, holds this binding and a source id:
        // executeBindings gives id 1 to tvCancel and id 2 to tvFinish.
        mCallback10 = new com.calvono.mine.generated.callback.OnClickListener(this, 2);
        // invalidateAll runs last so that both wrappers exist before the first binding pass tries
        // to attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed, so a full invalidate leaves just bit
                // 0x2, the bit executeBindings tests before attaching the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, so after setOnClick this returns true until the next
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.onClick is accepted. Any other id returns false and changes nothing, and a value
        // of the wrong type fails the cast with a ClassCastException.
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
            // Bit 0x1 records the handler change. The attached listeners need no rewiring because
            // they read mOnClick when each click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a bit that another thread sets
        // afterwards survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvono.common.base.listener.OnClickListener onClick = mOnClick;
        // Listeners are attached only when bit 0x2 is set, which invalidateAll does. For example,
        // flags equal to 0x1 after setOnClick skip this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvCancel.setOnClickListener(mCallback9);
            this.tvFinish.setOnClickListener(mCallback10);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onClick
        com.calvono.common.base.listener.OnClickListener onClick = mOnClick;
        // onClick != null
        boolean onClickJavaLangObjectNull = false;



        // Both ids share one handler. A tap on tvFinish arrives as sourceId 2 and calls
        // onClick.onClick with that view. If no handler is set, the tap is ignored.
        if (sourceId == 1 || sourceId == 2) {
            onClickJavaLangObjectNull = (onClick) != (null);
            if (onClickJavaLangObjectNull) {




                onClick.onClick(callbackArg_0);
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields
        return false;
    }
}
