/*
 * Epoxy model that describes one FollowItemView row by a single item string plus optional
 * lifecycle listeners. A controller adds the model with addTo. Binding then runs handlePreBind,
 * then bind (with or without the previous model, for diffing), then handlePostBind, and unbind
 * comes later. Each setter calls onMutation before changing a field. equals and hashCode cover the
 * item string and only whether each listener is set. The view is built in code, so layout
 * resources are refused.
 */
package com.calvono.mine.ui.view;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.BitSet;

public class FollowItemViewModel_ extends EpoxyModel<FollowItemView>
        implements GeneratedModel<FollowItemView>, FollowItemViewModelBuilder {
    /**
     * The four listeners count in equals and hashCode only by presence, so swapping one non-null
     * listener for another does not make the model look changed.
     */
    private OnModelBoundListener<FollowItemViewModel_, FollowItemView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<FollowItemViewModel_, FollowItemView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<FollowItemViewModel_, FollowItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<FollowItemViewModel_, FollowItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Bit 0 is set by item(...) and cleared by reset; one bit is enough because item is the only
     * attribute.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);
    /**
     * Null until item(...) is called; bind passes a null item through to setItem as it is.
     */
    private String item_String = null;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Runs after the base addTo; it lets the later validateStateHasNotChangedSinceAdded checks
        // detect changes made after this point.
        addWithDebugValidation(controller);
    }

    @Override
    protected FollowItemView buildView(ViewGroup parent) {
        FollowItemView v = new FollowItemView(parent.getContext());
        // MATCH_PARENT width with WRAP_CONTENT height gives a full-width row whose height follows
        // its content.
        v.setLayoutParams(
                new ViewGroup.MarginLayoutParams(
                        ViewGroup.MarginLayoutParams.MATCH_PARENT,
                        ViewGroup.MarginLayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final FollowItemView object,
            final int position) {
        // Fails the bind if the model was changed after addTo, e.g. item(...) called on a model
        // already handed to the controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void bind(FollowItemView object) {
        super.bind(object);
        // Full bind with no previous state to compare, so the item is always pushed, even when
        // null.
        object.setItem(item_String);
    }

    @Override
    public void bind(FollowItemView object, EpoxyModel previousModel) {
        // A previous model of another class offers nothing to compare, so this falls back to a
        // full bind.
        if (!(previousModel instanceof FollowItemViewModel_)) {
            bind(object);
            return;
        }
        FollowItemViewModel_ that = (FollowItemViewModel_) previousModel;
        super.bind(object);
        // setItem runs only when the item differs: previous "a" and new "a" skip it; null versus
        // "a" in either order triggers it through this null check.
        if ((item_String == null) != (that.item_String == null)) {
          object.setItem(item_String);
        } else if (item_String != null && !item_String.equals(that.item_String)) {
            object.setItem(item_String);
        }
    }

    @Override
    public void handlePostBind(final FollowItemView object, int position) {
        // The listener runs before the validation, so a listener that changes the model is caught;
        // postBindModel on the view runs last, after every property is set.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        object.postBindModel();
    }

    @Override
    public FollowItemViewModel_ onBind(
            OnModelBoundListener<FollowItemViewModel_, FollowItemView> listener) {
        // onMutation runs before the field is assigned, so a change to an already added model is
        // reported before it takes effect.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(FollowItemView object) {
        // The base unbind runs first, and the listener is told afterwards.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public FollowItemViewModel_ onUnbind(
            OnModelUnboundListener<FollowItemViewModel_, FollowItemView> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, FollowItemView object) {
        // The listener sees the new visibility state before the base class handles it.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public FollowItemViewModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<FollowItemViewModel_, FollowItemView> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, FollowItemView object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public FollowItemViewModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<FollowItemViewModel_, FollowItemView> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public FollowItemViewModel_ item(String item) {
        // Marks the item as assigned; null is accepted and stored like any other value.
        assignedAttributes_epoxyGeneratedModel.set(0);
        onMutation();
        this.item_String = item;
        return this;
    }

    /**
     * Returns null if item was never set or after reset.
     */
    public String item() {
        return item_String;
    }

    /**
     * Each id overload delegates to the base model and narrows the return type so chained calls
     * keep FollowItemViewModel_.
     */
    @Override
    public FollowItemViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public FollowItemViewModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public FollowItemViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public FollowItemViewModel_ id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public FollowItemViewModel_ id(CharSequence id, CharSequence... otherIds) {
        super.id(id, otherIds);
        return this;
    }

    @Override
    public FollowItemViewModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public FollowItemViewModel_ layout(int layoutRes) {
        // buildView supplies the view, so a layout resource id is refused with an exception rather
        // than silently ignored.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public FollowItemViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public FollowItemViewModel_ show() {
        // The show and hide variants only narrow the return type of the base methods.
        super.show();
        return this;
    }

    @Override
    public FollowItemViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public FollowItemViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        // buildView makes a default layout meaningless here; calling this throws.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public FollowItemViewModel_ reset() {
        // Returns the model to its freshly constructed state: listeners, the assignment bit and
        // the item are cleared before the base reset.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        assignedAttributes_epoxyGeneratedModel.clear();
        item_String = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) { return true; }
        if (!(o instanceof FollowItemViewModel_)) { return false; }
        // The base model's state must match before this class's own fields are compared.
        if (!super.equals(o)) { return false; }
        FollowItemViewModel_ that = (FollowItemViewModel_) o;
        // Listeners compare only as present or absent: two models with different non-null bound
        // listeners are equal here.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
        return false; }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
        return false; }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
        return false; }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
        return false; }
        // Null-safe comparison: both null are equal, exactly one null is not, otherwise
        // String.equals decides.
        if ((item_String == null) != (that.item_String == null)) {
          return false;
        } else if (item_String != null && !item_String.equals(that.item_String)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Mirrors equals: each listener adds 1 or 0. With base hash h, only an unbound listener
        // set and a null item, the result is 31^5*h + 31^3, wrapping on int overflow.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (item_String != null ? item_String.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Shows only the item, followed by the base model's description.
        return "FollowItemViewModel_{" +
                "item_String=" + item_String +
                "}" + super.toString();
    }

    @Override
    protected int getViewType(

    ) {
        // Every instance of this model returns the same fixed view type, 0.
        return 0;
    }

    @Override
    public int getSpanSize(int spanCount,int position,int totalSpanCount) {
        // Returns the whole spanCount, so in a grid each follow item fills a full row.
        return spanCount;
    }
}
