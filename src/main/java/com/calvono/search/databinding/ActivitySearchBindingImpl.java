/*
 * Keeps the activity_search views in step with SearchActivity's mSearchKeyword and routes three
 * clicks to the onClick variable. Setters and observable changes set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock and applies
 * only the parts they cover. Text flows both ways: the keyword is pushed into etSearch, and
 * etSearchandroidTextAttrChanged writes typed text back into the keyword, which is watched through
 * local field slot 0.
 */
package com.calvono.search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.calvono.search.BR;
import com.calvono.search.R;

public class ActivitySearchBindingImpl extends ActivitySearchBinding implements com.calvono.search.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the container is found by id. The other five views are located by their binding
        // tags, giving six slots with the root at 0.
        sViewsWithIds.put(R.id.fl_fragment_container, 5);
    }
    // views
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // listeners
    private InverseBindingListener etSearchandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on every text change in etSearch. If no activity is bound, or its keyword field is
        // null, the typed text is not stored.
        @Override
        public void onChange() {
            // Inverse of activity.mSearchKeyword.get()
            //         is activity.mSearchKeyword.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // activity.mSearchKeyword
            androidx.databinding.ObservableField<java.lang.String> activityMSearchKeyword = null;
            // activity
            com.calvono.search.ui.SearchActivity activity = mActivity;

            if ((activity) != (null)) {
                activityMSearchKeyword = activity.getMSearchKeyword();
                if ((activityMSearchKeyword) != (null)) {
                    activityMSearchKeyword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping: 0 rootView, 1 ivBack, 2 etSearch, 3 ivClear, 4 tvCancel, 5
        // flFragmentContainer.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        // The views' tags are cleared once mapping has used them, and setRootTag then records this
        // binding on the root.
        this.etSearch.setTag(null);
        this.ivBack.setTag(null);
        this.ivClear.setTag(null);
        this.rootView.setTag(null);
        this.tvCancel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.calvono.search.generated.callback.OnClickListener(this, 3);
        // mCallback1 to mCallback3 all target this object and differ only in the source id they
        // pass back. executeBindings decides which view gets which.
        mCallback2 = new com.calvono.search.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.calvono.search.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone selects every block in executeBindings. It lies inside the 0xb
                // mask for the text and is the sole test for listener setup.
                mDirtyFlags = 0x8L;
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
        if (BR.activity == variableId) {
            setActivity((com.calvono.search.ui.SearchActivity) variable);
        }
        else if (BR.onClick == variableId) {
            setOnClick((com.calvono.common.base.listener.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.calvono.search.ui.SearchActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread the keyword field and re-register it, since a new
            // activity may hold a different field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    public void setOnClick(@Nullable com.calvono.common.base.listener.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Bit 0x4 lies outside both masks in executeBindings, because the click stub reads
            // mOnClick when the click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActivityMSearchKeyword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityMSearchKeyword(androidx.databinding.ObservableField<java.lang.String> ActivityMSearchKeyword, int fieldId) {
        // Only a whole-object change (BR._all), which is what ObservableField.set reports, marks
        // the text dirty. Other ids return false, so no rebind is requested.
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
            // Bits are taken and cleared under the lock, so a change arriving during this pass
            // queues another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String activityMSearchKeywordGet = null;
        androidx.databinding.ObservableField<java.lang.String> activityMSearchKeyword = null;
        com.calvono.search.ui.SearchActivity activity = mActivity;

        // The 0xb mask covers the keyword, activity and initial bits. For example, after
        // setActivity only 0x2 is set, so the text is refreshed but the listeners are not
        // reattached.
        if ((dirtyFlags & 0xbL) != 0) {



                if (activity != null) {
                    // read activity.mSearchKeyword
                    activityMSearchKeyword = activity.getMSearchKeyword();
                }
                // Re-registering slot 0 moves observation to the current field, or drops it when
                // the activity or field is null.
                updateRegistration(0, activityMSearchKeyword);


                if (activityMSearchKeyword != null) {
                    // read activity.mSearchKeyword.get()
                    activityMSearchKeywordGet = activityMSearchKeyword.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, activityMSearchKeywordGet);
        }
        // Only invalidateAll sets 0x8, so the text watcher and click listeners are installed once
        // per invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
            this.ivBack.setOnClickListener(mCallback1);
            this.ivClear.setOnClickListener(mCallback2);
            this.tvCancel.setOnClickListener(mCallback3);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // ids 1 to 3 are iv_back, iv_clear and tv_cancel; all three go to onClick
        // onClick
        com.calvono.common.base.listener.OnClickListener onClick = mOnClick;
        // With no onClick bound, taps on these views have no effect.
        if ((onClick) != (null)) {
            onClick.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity.mSearchKeyword
        flag 1 (0x2L): activity
        flag 2 (0x4L): onClick
        flag 3 (0x8L): null
    flag mapping end*/
}
