/*
 * Concrete binding for the app-settings layout that sends clicks on all six rows to one shared
 * listener. mapBindings fills an eight-slot array: the root LinearLayout in slot 0, the rows in
 * slots 1 to 6 and the title bar in slot 7. The constructor then makes one callback per row, and
 * invalidateAll's 0x2 flag makes the first executeBindings attach them. Later clicks return
 * through _internalCallbackOnClick, which reads mOnClick at click time, so a listener passed to
 * setOnClick takes effect without reattaching callbacks.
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

public class ActivityAppSettingBindingImpl extends ActivityAppSettingBinding implements com.calvono.mine.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title bar is the only view found by id, in slot 7; the root and the rows fill slots
        // 0 to 6.
        sViewsWithIds.put(R.id.title_bar, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The number in each callback field name differs from the source id it carries; for example
     * mCallback12 uses id 5.
     */
    @NonNull
    private final View.OnClickListener mCallback12;
    @NonNull
    private final View.OnClickListener mCallback13;
    @NonNull
    private final View.OnClickListener mCallback10;
    @NonNull
    private final View.OnClickListener mCallback11;
    @NonNull
    private final View.OnClickListener mCallback9;
    @NonNull
    private final View.OnClickListener mCallback8;

    public ActivityAppSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAppSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are listed in the base constructor's alphabetical order: slot 4 is itemAboutUs, 6
        // itemCurrentVersion, 2 itemDisclaimer, 3 itemFeedback, 1 itemInstructions, 5
        // itemPrivacyPolicy.
        super(bindingComponent, root, 0
            , (com.calvono.ui.layout.ItemView) bindings[4]
            , (com.calvono.ui.layout.ItemView) bindings[6]
            , (com.calvono.ui.layout.ItemView) bindings[2]
            , (com.calvono.ui.layout.ItemView) bindings[3]
            , (com.calvono.ui.layout.ItemView) bindings[1]
            , (com.calvono.ui.layout.ItemView) bindings[5]
            , (com.calvono.ui.title.NavigationBar) bindings[7]
            );
        // Clears the tags the rows were mapped by, leaving each row's tag free for other use.
        this.itemAboutUs.setTag(null);
        this.itemCurrentVersion.setTag(null);
        this.itemDisclaimer.setTag(null);
        this.itemFeedback.setTag(null);
        this.itemInstructions.setTag(null);
        this.itemPrivacyPolicy.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Each source id matches its row's slot; for example id 1 (mCallback8) ends up on
        // itemInstructions, which came from slot 1.
        mCallback12 = new com.calvono.mine.generated.callback.OnClickListener(this, 5);
        mCallback13 = new com.calvono.mine.generated.callback.OnClickListener(this, 6);
        mCallback10 = new com.calvono.mine.generated.callback.OnClickListener(this, 3);
        mCallback11 = new com.calvono.mine.generated.callback.OnClickListener(this, 4);
        mCallback9 = new com.calvono.mine.generated.callback.OnClickListener(this, 2);
        mCallback8 = new com.calvono.mine.generated.callback.OnClickListener(this, 1);
        // This must come after the callbacks exist, because the executeBindings pass it triggers
        // attaches them to the rows.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit that executeBindings tests before it attaches the click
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
            // Sets bit 0x1, which executeBindings does not test; the callbacks read mOnClick when
            // a click happens, so no reattachment is needed.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the onClick property are told before the rebind is scheduled.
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
            // Copies and clears the flags under the lock, so a flag set while the views update is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvono.common.base.listener.OnClickListener onClick = mOnClick;
        // Only a full invalidation attaches callbacks. After only setOnClick, dirtyFlags is 0x1,
        // 0x1 & 0x2 is 0 and the block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.itemAboutUs.setOnClickListener(mCallback11);
            this.itemCurrentVersion.setOnClickListener(mCallback13);
            this.itemDisclaimer.setOnClickListener(mCallback9);
            this.itemFeedback.setOnClickListener(mCallback10);
            this.itemInstructions.setOnClickListener(mCallback8);
            this.itemPrivacyPolicy.setOnClickListener(mCallback12);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All six rows are handled the same way, so the id only decides whether the click is
        // accepted; any unknown id is ignored.
        switch (sourceId) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6: {
                // localize variables for thread safety
                com.calvono.common.base.listener.OnClickListener onClick = mOnClick;
                // mOnClick != null
                boolean mOnClickJavaLangObjectNull = false;

                mOnClickJavaLangObjectNull = (onClick) != (null);
                if (mOnClickJavaLangObjectNull) {

                    // The clicked row is passed along so one listener can tell the rows apart by
                    // view id; if no listener is set, the click does nothing.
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
