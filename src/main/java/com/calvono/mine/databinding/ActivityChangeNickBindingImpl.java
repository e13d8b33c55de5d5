/*
 * Implements the nickname-change binding. It fills the view slots and keeps the EditText in
 * two-way sync with the model's nickname field. It shows the clear icon only while the nickname is
 * non-empty, and forwards clicks on the clear icon and the submit text to the bound listener.
 * Setters and field callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under a lock and refreshes just the views whose inputs
 * changed. The text watcher and click listeners are attached on the pass that follows
 * invalidateAll.
 */
package com.calvono.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.calvono.mine.BR;
import com.calvono.mine.R;

public class ActivityChangeNickBindingImpl extends ActivityChangeNickBinding implements com.calvono.mine.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the title bar is looked up by id, in slot 4. Slots 0 to 3 are the root and the
        // views that carry binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback41;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    // listeners
    private InverseBindingListener inputItemNicknameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.mNickName.get()
            //         is model.mNickName.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputItemNickname);
            // model.mNickName
            androidx.databinding.ObservableField<java.lang.String> modelMNickName = null;
            // model
            com.calvono.mine.model.UserViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.mNickName != null
            boolean modelMNickNameJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelMNickName = model.getMNickName();

                modelMNickNameJavaLangObjectNull = (modelMNickName) != (null);
                if (modelMNickNameJavaLangObjectNull) {




                    modelMNickName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityChangeNickBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root layout, 1 the nickname input, 2 the clear icon, 3 the submit
        // text and 4 the title bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityChangeNickBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observable slot, which executeBindings and onFieldChange use for the
        // nickname field.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.calvono.ui.title.NavigationBar) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mark bound views in the layout; mapBindings has already used them
        // to fill the slots.
        this.inputItemNickname.setTag(null);
        this.ivClear.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSubmit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback41 = new com.calvono.mine.generated.callback.OnClickListener(this, 2);
        mCallback40 = new com.calvono.mine.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings pass sets the text, the icon
        // visibility and the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x8 alone matches both masks in executeBindings
                // (0x8 & 0xb and 0x8 & 0x8), so this single bit refreshes every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending while any dirty bit is set; executeBindings clears all of them
            // at once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so a generic caller can tell the
        // variable was not applied.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.calvono.mine.model.UserViewModel) variable);
        }
        else if (BR.onClick == variableId) {
            setOnClick((com.calvono.common.base.listener.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null model is allowed: the next pass shows empty text, hides the clear icon and drops the
     * old field registration.
     */
    public void setModel(@Nullable com.calvono.mine.model.UserViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0xb, so the next pass rereads the nickname field and
            // registers on it again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    /**
     * Sets only bit 0x4, which no mask in executeBindings tests, so no view changes. The new
     * listener still takes effect because the click callbacks read mOnClick when the click
     * happens.
     */
    public void setOnClick(@Nullable com.calvono.common.base.listener.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the nickname field registered in executeBindings; no other slot exists here.
        switch (localFieldId) {
            case 0 :
                return onChangeModelMNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMNickName(androidx.databinding.ObservableField<java.lang.String> ModelMNickName, int fieldId) {
        // ObservableField.set reports BR._all, so a new nickname value arrives here and sets bit
        // 0x1. Any other field id returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a change that arrives while views
            // update sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelMNickNameGet = null;
        int modelMNickNameJavaLangStringIsEmptyViewINVISIBLEViewVISIBLE = 0;
        com.calvono.mine.model.UserViewModel model = mModel;
        androidx.databinding.ObservableField<java.lang.String> modelMNickName = null;
        com.calvono.common.base.listener.OnClickListener onClick = mOnClick;
        boolean modelMNickNameJavaLangStringIsEmpty = false;

        // 0xb combines 0x1 (nickname value), 0x2 (model) and 0x8 (full refresh). For example,
        // after setModel the flags are 0x2, and 0x2 & 0xb is nonzero, so this block runs; after
        // setOnClick alone they are 0x4, and it is skipped.
        if ((dirtyFlags & 0xbL) != 0) {



                if (model != null) {
                    // read model.mNickName
                    modelMNickName = model.getMNickName();
                }
            // Registers on the current field in slot 0, replacing any earlier registration. With
            // no model the value is null, which removes the old listener.
            updateRegistration(0, modelMNickName);


            if (modelMNickName != null) {
                // read model.mNickName.get()
                modelMNickNameGet = modelMNickName.get();
            }


            // read model.mNickName.get().isEmpty()
            modelMNickNameJavaLangStringIsEmpty = android.text.TextUtils.isEmpty(modelMNickNameGet);
            // TextUtils.isEmpty treats null and "" alike, so a missing model, a missing field or
            // an empty value gives INVISIBLE. INVISIBLE keeps the icon's space in the layout, and
            // "abc" gives VISIBLE.
            if((dirtyFlags & 0xbL) != 0) {
                if(modelMNickNameJavaLangStringIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read model.mNickName.get().isEmpty() ? View.INVISIBLE : View.VISIBLE
                modelMNickNameJavaLangStringIsEmptyViewINVISIBLEViewVISIBLE = ((modelMNickNameJavaLangStringIsEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // Text and icon visibility come from the same read, so the icon state always matches the
        // text just shown.
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputItemNickname, modelMNickNameGet);
            this.ivClear.setVisibility(modelMNickNameJavaLangStringIsEmptyViewINVISIBLEViewVISIBLE);
        }
        // Only the full-refresh bit attaches the text watcher and the two click listeners, so they
        // are installed once after invalidateAll and not on every model change.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputItemNickname, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputItemNicknameandroidTextAttrChanged);
            this.ivClear.setOnClickListener(mCallback40);
            this.tvSubmit.setOnClickListener(mCallback41);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both ids pass the clicked view to the same bound listener and do nothing while that
        // listener is null.
        switch(sourceId) {
            case 1: {
                // onClick != null
                boolean onClickJavaLangObjectNull = false;
                // onClick
                com.calvono.common.base.listener.OnClickListener onClick = mOnClick;



                onClickJavaLangObjectNull = (onClick) != (null);
                if (onClickJavaLangObjectNull) {




                    onClick.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // onClick != null
                boolean onClickJavaLangObjectNull = false;
                // onClick
                com.calvono.common.base.listener.OnClickListener onClick = mOnClick;



                onClickJavaLangObjectNull = (onClick) != (null);
                if (onClickJavaLangObjectNull) {




                    onClick.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.mNickName
        flag 1 (0x2L): model
        flag 2 (0x4L): onClick
        flag 3 (0x8L): null
        flag 4 (0x10L): model.mNickName.get().isEmpty() ? View.INVISIBLE : View.VISIBLE
        flag 5 (0x20L): model.mNickName.get().isEmpty() ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
