/*
 * Implements the feedback binding. It fills the view slots, keeps the contact and suggestion
 * inputs in two-way sync with two observable string fields of the model, and forwards submit
 * clicks to the bound listener. Each input has its own observable slot and dirty bit, so a change
 * to one field refreshes only its own input. Setters and field callbacks only set bits and request
 * a rebind. executeBindings takes and clears those bits under a lock, rereads only what they
 * cover, and attaches listeners on the pass after invalidateAll.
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

public class ActivityFeedBackBindingImpl extends ActivityFeedBackBinding implements com.calvono.mine.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 10 hold views reached only by id. Slots 0 to 3 are the root, both inputs and
        // the submit button, which carry binding expressions.
        sViewsWithIds.put(R.id.title_bar, 4);
        sViewsWithIds.put(R.id.sv_root, 5);
        sViewsWithIds.put(R.id.rg_group, 6);
        sViewsWithIds.put(R.id.rb_bug, 7);
        sViewsWithIds.put(R.id.rb_content, 8);
        sViewsWithIds.put(R.id.rb_suggest, 9);
        sViewsWithIds.put(R.id.recycleView, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    // listeners
    private InverseBindingListener etMailPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.feedBackContact.get()
            //         is model.feedBackContact.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etMailPhone);
            // model
            com.calvono.mine.model.FeedBackViewModel model = mModel;
            // model.feedBackContact
            androidx.databinding.ObservableField<java.lang.String> modelFeedBackContact = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.feedBackContact != null
            boolean modelFeedBackContactJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelFeedBackContact = model.getFeedBackContact();

                modelFeedBackContactJavaLangObjectNull = (modelFeedBackContact) != (null);
                if (modelFeedBackContactJavaLangObjectNull) {




                    modelFeedBackContact.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Follows the same path as the contact listener, but for the suggestion box and
     * model.getFeedBackContent(); its field change marks bit 0x2.
     */
    private InverseBindingListener etSugandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.feedBackContent.get()
            //         is model.feedBackContent.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSug);
            // model
            com.calvono.mine.model.FeedBackViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.feedBackContent != null
            boolean modelFeedBackContentJavaLangObjectNull = false;
            // model.feedBackContent
            androidx.databinding.ObservableField<java.lang.String> modelFeedBackContent = null;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelFeedBackContent = model.getFeedBackContent();

                modelFeedBackContentJavaLangObjectNull = (modelFeedBackContent) != (null);
                if (modelFeedBackContentJavaLangObjectNull) {




                    modelFeedBackContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityFeedBackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 is the root LinearLayout, 1 the suggestion input, 2 the contact input
        // and 3 the submit button, followed by the id-only views at 4 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityFeedBackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the contact field and 1 for the content field. Arguments
        // follow the base constructor's order, not slot order, so btSubmit is slot 3, etMailPhone
        // slot 2 and etSug slot 1.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.RadioGroup) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.calvono.ui.title.NavigationBar) bindings[4]
            );
        // Clears the tags that mark bound views in the layout, after mapBindings has used them.
        this.btSubmit.setTag(null);
        this.etMailPhone.setTag(null);
        this.etSug.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.calvono.mine.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 alone matches every mask in executeBindings (0x15, 0x16 and 0x10). This
                // one bit therefore rebuilds both inputs and installs the listeners, so
                // overwriting the other bits loses nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending while any bit is set; executeBindings clears all of them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.calvono.mine.model.FeedBackViewModel) variable);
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
     * A null model leaves both inputs empty and drops both field registrations on the next pass.
     */
    public void setModel(@Nullable com.calvono.mine.model.FeedBackViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 is in both 0x15 and 0x16, so a new model refreshes both inputs and registers
            // on its fields again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setOnClick(@Nullable com.calvono.common.base.listener.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Bit 0x8 is in no mask, so no view updates. The click callback reads mOnClick at
            // click time and picks up the new listener then.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slots match the updateRegistration calls in executeBindings: 0 is the contact
        // field, 1 the content field.
        switch (localFieldId) {
            case 0 :
                return onChangeModelFeedBackContact((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelFeedBackContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelFeedBackContact(androidx.databinding.ObservableField<java.lang.String> ModelFeedBackContact, int fieldId) {
        // ObservableField.set reports BR._all, so a new contact value sets bit 0x1; any other id
        // is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelFeedBackContent(androidx.databinding.ObservableField<java.lang.String> ModelFeedBackContent, int fieldId) {
        // Same rule for the content field, which sets bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a change during the update sets bits
        // for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelFeedBackContactGet = null;
        java.lang.String modelFeedBackContentGet = null;
        com.calvono.mine.model.FeedBackViewModel model = mModel;
        androidx.databinding.ObservableField<java.lang.String> modelFeedBackContact = null;
        com.calvono.common.base.listener.OnClickListener onClick = mOnClick;
        androidx.databinding.ObservableField<java.lang.String> modelFeedBackContent = null;

        // 0x15 is 0x1 | 0x4 | 0x10. For example, a contact edit gives flags 0x1: 0x1 & 0x15 is
        // 0x1, so this block runs, while 0x1 & 0x16 is 0, so the content block is skipped and
        // etSug is not touched.
        if ((dirtyFlags & 0x15L) != 0) {



                if (model != null) {
                    // read model.feedBackContact
                    modelFeedBackContact = model.getFeedBackContact();
                }
            // Slot 0 now follows the current contact field; null, when there is no model, removes
            // the old listener.
            updateRegistration(0, modelFeedBackContact);


            if (modelFeedBackContact != null) {
                // read model.feedBackContact.get()
                modelFeedBackContactGet = modelFeedBackContact.get();
            }
        }
        // 0x16 is 0x2 | 0x4 | 0x10: the content value, the model or a full refresh.
        if ((dirtyFlags & 0x16L) != 0) {



                if (model != null) {
                    // read model.feedBackContent
                    modelFeedBackContent = model.getFeedBackContent();
                }
            // Slot 1 follows the current content field and is replaced or dropped the same way.
            updateRegistration(1, modelFeedBackContent);


            if (modelFeedBackContent != null) {
                // read model.feedBackContent.get()
                modelFeedBackContentGet = modelFeedBackContent.get();
            }
        }
        // The submit listener and both text watchers are attached only on the full refresh, not on
        // every model change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btSubmit.setOnClickListener(mCallback16);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMailPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMailPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSug, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSugandroidTextAttrChanged);
        }
        // Writes the contact text only when one of its inputs changed; a null value shows as empty
        // text.
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMailPhone, modelFeedBackContactGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSug, modelFeedBackContentGet);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1, the submit button, is the only case. The clicked view goes to the listener, and
        // nothing happens while the listener is null.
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
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.feedBackContact
        flag 1 (0x2L): model.feedBackContent
        flag 2 (0x4L): model
        flag 3 (0x8L): onClick
        flag 4 (0x10L): null
    flag mapping end*/
}
