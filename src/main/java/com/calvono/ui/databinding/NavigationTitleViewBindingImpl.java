/*
 * Concrete binding for the navigation title layout, which has no variables and no observed fields.
 * The public constructor walks the view tree once with mapBindings, collecting the root at index 0
 * and six views with ids at indexes 1 to 6. It hands those views to the parent constructor in that
 * constructor's parameter order. Dirty flags record whether a rebind is pending, and
 * executeBindings only clears them because there is nothing to set.
 */
package com.calvono.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvono.ui.R;

public class NavigationTitleViewBindingImpl extends NavigationTitleViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array, and the constructor's casts rely on
        // these slots, so changing a number means changing the matching cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_back, 1);
        sViewsWithIds.put(R.id.title_view, 2);
        sViewsWithIds.put(R.id.iv_right_three, 3);
        sViewsWithIds.put(R.id.iv_right_two, 4);
        sViewsWithIds.put(R.id.iv_right_one, 5);
        sViewsWithIds.put(R.id.line, 6);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    public NavigationTitleViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: slot 0 for the root plus the six views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private NavigationTitleViewBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {

        // 0 observed fields, in line with onFieldChange always returning false.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[5]
                , (AppCompatImageView) bindings[3]
                , (AppCompatImageView) bindings[4]
                , (View) bindings[6]
                , (TextView) bindings[2]
                , (AppCompatImageView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the root's layout tag after mapping and then calling setRootTag stores this
        // binding on the root, so the library can find it from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to bit 0, the only flag
     * this binding uses.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
          return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is accepted and ignored, since the layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
