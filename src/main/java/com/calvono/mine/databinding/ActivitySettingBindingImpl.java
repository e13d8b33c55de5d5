/*
 * Binds the settings screen layout: views from the inflated tree become typed fields, seven of
 * them send clicks to one shared handler, and a bit mask records pending work. The constructor
 * maps the views, clears their tags, builds seven listeners numbered 1 to 7 that all call back
 * into this object, and then marks a full refresh so the next pass attaches them. setOnClick only
 * stores the handler and schedules a rebind, because each click reads the current handler at the
 * moment it happens. Once constructed, the mask is read and written only inside blocks
 * synchronized on this object.
 */
package com.calvono.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvono.mine.BR;
import com.calvono.mine.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding implements com.calvono.mine.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Two views are found by resource id and given fixed slots in the bindings array: the
        // title bar goes to slot 8 and the head image to slot 9. Neither of them gets a click
        // listener.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 8);
        sViewsWithIds.put(R.id.civ_setting_head, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Seven click listeners, one per clickable view. The number each one was created with, not its
     * field name, picks its case in _internalCallbackOnClick: 1 head row, 2 nickname, 3 sex, 4
     * birthday, 5 phone, 6 reset password, 7 logout.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 10 slots (indices 0 to 9), which the
        // private constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, so onFieldChange has nothing to handle.
        // The casts must match the array contents: slot 9 goes in as the CircleImageView and slot
        // 8 as the NavigationBar, and a view of the wrong type fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[9]
            , (com.calvono.ui.layout.ItemView) bindings[4]
            , (com.calvono.ui.layout.ItemView) bindings[2]
            , (com.calvono.ui.layout.ItemView) bindings[5]
            , (com.calvono.ui.layout.ItemView) bindings[6]
            , (com.calvono.ui.layout.ItemView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.calvono.ui.title.NavigationBar) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.itemSettingBirthday.setTag(null);
        this.itemSettingNickname.setTag(null);
        this.itemSettingPhone.setTag(null);
        this.itemSettingResetPassword.setTag(null);
        this.itemSettingSex.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlSettingHead.setTag(null);
        this.tvLogout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.calvono.mine.generated.callback.OnClickListener(this, 7);
        mCallback5 = new com.calvono.mine.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.calvono.mine.generated.callback.OnClickListener(this, 6);
        mCallback3 = new com.calvono.mine.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.calvono.mine.generated.callback.OnClickListener(this, 4);
        mCallback1 = new com.calvono.mine.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.calvono.mine.generated.callback.OnClickListener(this, 2);
        // Sets the full-refresh bit 0x2. executeBindings attaches the listeners only when that bit
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so a pending 0x1 is replaced by 0x2. Nothing is lost, because
        // executeBindings does not test 0x1.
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

    /**
     * Only BR.onClick is accepted. Any other id returns false so the caller knows this layout has
     * no such variable. A value of another type fails the cast.
     */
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
        // The field is written outside the lock. Clicks read it fresh each time, so the new
        // handler applies to the next click even before a rebind runs.
        this.mOnClick = OnClick;
        synchronized(this) {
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
        // Copies and clears the mask in one locked step. A bit that another thread sets during the
        // pass is then kept for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvono.common.base.listener.OnClickListener onClick = mOnClick;

        // Worked case: right after construction dirtyFlags is 0x2, so all seven listeners are
        // attached. After a later setOnClick it is 0x1, 0x1 & 0x2 is 0, and the block is skipped,
        // since the attached listeners already read mOnClick on each click.
        if ((dirtyFlags & 0x2L) != 0) {
            this.itemSettingBirthday.setOnClickListener(mCallback4);
            this.itemSettingNickname.setOnClickListener(mCallback2);
            this.itemSettingPhone.setOnClickListener(mCallback5);
            this.itemSettingResetPassword.setOnClickListener(mCallback6);
            this.itemSettingSex.setOnClickListener(mCallback3);
            this.rlSettingHead.setOnClickListener(mCallback1);
            this.tvLogout.setOnClickListener(mCallback7);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the number the firing listener was built with. Each case copies mOnClick
        // into a local once, so the null check and the call see the same value even if another
        // thread changes it. With no handler set, the click is ignored. Every case passes the
        // clicked view through, so the handler tells the rows apart by that view.
        switch(sourceId) {
            case 7: {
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
            case 5: {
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
            case 6: {
                // localize variables for thread safety
                // onClick != null
                boolean onClickJavaLangObjectNull4 = false;
                // onClick
                com.calvono.common.base.listener.OnClickListener onClick4 = mOnClick;
                onClickJavaLangObjectNull4 = (onClick4) != (null);
                if (onClickJavaLangObjectNull4) {


                    onClick4.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // onClick != null
                boolean onClickJavaLangObjectNull5 = false;
                // onClick
                com.calvono.common.base.listener.OnClickListener onClick5 = mOnClick;
                onClickJavaLangObjectNull5 = (onClick5) != (null);
                if (onClickJavaLangObjectNull5) {


                    onClick5.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // onClick != null
                boolean onClickJavaLangObjectNull6 = false;
                // onClick
                com.calvono.common.base.listener.OnClickListener onClick6 = mOnClick;
                onClickJavaLangObjectNull6 = (onClick6) != (null);
                if (onClickJavaLangObjectNull6) {


                    onClick6.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // onClick != null
                boolean onClickJavaLangObjectNull7 = false;
                // onClick
                com.calvono.common.base.listener.OnClickListener onClick7 = mOnClick;
                onClickJavaLangObjectNull7 = (onClick7) != (null);
                if (onClickJavaLangObjectNull7) {


                    onClick7.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // onClick != null
                boolean onClickJavaLangObjectNull8 = false;
                // onClick
                com.calvono.common.base.listener.OnClickListener onClick8 = mOnClick;
                onClickJavaLangObjectNull8 = (onClick8) != (null);
                if (onClickJavaLangObjectNull8) {


                    onClick8.onClick(callbackArg_0);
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
