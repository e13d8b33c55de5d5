/*
 * Describes one full-width list row for an Epoxy controller. It builds a SimpleItemView in code,
 * holds a single VideoInfoBean plus four optional lifecycle listeners, and pushes the bean into
 * the view on bind. Every setter calls onMutation before storing its value, and handlePreBind and
 * handlePostBind check around bind that nothing changed after the model was added. equals and
 * hashCode cover the bean and whether each listener is set, so models that differ only in which
 * non-null listener they hold compare as equal.
 */
package com.calvono.mod.view;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.calvono.routercenter.search.VideoInfoBean;

import java.util.BitSet;

public class SimpleItemViewModel_ extends EpoxyModel<SimpleItemView>
    implements GeneratedModel<SimpleItemView>, SimpleItemViewModelBuilder {
  private OnModelBoundListener<SimpleItemViewModel_, SimpleItemView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SimpleItemViewModel_, SimpleItemView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SimpleItemViewModel_, SimpleItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SimpleItemViewModel_, SimpleItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 stands for itemBean; it is set in itemBean(VideoInfoBean) and cleared by reset.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);

  /**
   * Stays null until itemBean is called and again after reset; bind hands it to the view
   * unchanged, so the view can receive null.
   */
  private VideoInfoBean itemBean_VideoInfoBean = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo, so the recorded add-time state is what
    // validateStateHasNotChangedSinceAdded later compares against.
    addWithDebugValidation(controller);
  }

  @Override
  protected SimpleItemView buildView(ViewGroup parent) {
    SimpleItemView v = new SimpleItemView(parent.getContext());
    // Rows take the parent's full width and size their height to their content.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, SimpleItemView object, int position) {
    // Throws if any setter ran between addTo and bind, because the model being bound would no
    // longer match the one that was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Binds all attributes to the given view.
   */
  @Override
  public void bind(SimpleItemView object) {
    super.bind(object);
    object.setItemBean(itemBean_VideoInfoBean);
  }

  /**
   * Binds only the attributes that changed between this model and the previous model that was
   * bound to the view.
   */
  @Override
  public void bind(SimpleItemView object, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to compare, so every attribute is bound from
    // scratch.
    if (!(previousModel instanceof SimpleItemViewModel_)) {
      bind(object);
      return;
    }
    SimpleItemViewModel_ that = (SimpleItemViewModel_) previousModel;
    super.bind(object);
    // Null-safe comparison: setItemBean runs only when the bean changed. Two null beans or equal
    // beans skip the call, while null against non-null makes it.
    if (itemBean_VideoInfoBean != null ? !itemBean_VideoInfoBean.equals(that.itemBean_VideoInfoBean) : that.itemBean_VideoInfoBean != null) {
      object.setItemBean(itemBean_VideoInfoBean);
    }
  }

  @Override
  public void handlePostBind(SimpleItemView object, int position) {
    // The bound listener runs before the mutation check, so a listener that changes this model
    // makes the check below throw.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    // The view's own post-bind hook comes last, after the bean is set and the listener has run.
    object.postBindModel();
  }

  @Override
  public SimpleItemViewModel_ onBind(OnModelBoundListener<SimpleItemViewModel_, SimpleItemView> listener) {
    // onMutation comes before the assignment, so a change to a model that was already added is
    // caught before it takes effect.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(SimpleItemView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public SimpleItemViewModel_ onUnbind(OnModelUnboundListener<SimpleItemViewModel_, SimpleItemView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SimpleItemView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    // The listener sees the new visibility state before the base class handles it.
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SimpleItemViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SimpleItemViewModel_, SimpleItemView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, SimpleItemView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    // As with the state callback, the listener is told before the base class.
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SimpleItemViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<SimpleItemViewModel_, SimpleItemView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SimpleItemViewModel_ itemBean(VideoInfoBean itemBean) {
    // Marks itemBean as assigned even when the value passed is null.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.itemBean_VideoInfoBean = itemBean;
    return this;
  }

  public VideoInfoBean itemBean() {
    return itemBean_VideoInfoBean;
  }

  @Override
  public SimpleItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SimpleItemViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SimpleItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SimpleItemViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SimpleItemViewModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public SimpleItemViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SimpleItemViewModel_ layout(int layoutRes) {
    // Views are only ever created by buildView, so a layout resource has no meaning here.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public SimpleItemViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public SimpleItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SimpleItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SimpleItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the whole span count makes each row fill a full grid line. For example, with 3
    // spans it takes all 3, whatever the position.
    return totalSpanCount;
  }

  @Override
  protected int getDefaultLayout() {
    // There is no layout to inflate; buildView supplies the view instead.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public SimpleItemViewModel_ reset() {
    // Clears the four listeners, the assigned bits and the bean before super.reset handles the
    // base fields, leaving the model as if newly built.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    itemBean_VideoInfoBean = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SimpleItemViewModel_)) {
      return false;
    }
    // The base class comparison runs first, so models that differ in base state fail before any
    // field here is checked.
    if (!super.equals(o)) {
      return false;
    }
    SimpleItemViewModel_ that = (SimpleItemViewModel_) o;
    // Listeners are compared only by whether they are set. A model with a bound listener never
    // equals one without, but two different non-null listeners still match.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Same null-safe rule as in bind: both null counts as equal, and null against non-null does
    // not.
    if (itemBean_VideoInfoBean != null ? !itemBean_VideoInfoBean.equals(that.itemBean_VideoInfoBean) : that.itemBean_VideoInfoBean != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds only 1 or 0, which keeps the hash consistent with equals. For example,
    // starting from a base hash of 0 with only the bound listener set, this step gives 31*0+1 = 1.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // A null bean adds 0, matching equals treating two null beans as equal.
    result = 31 * result + (itemBean_VideoInfoBean != null ? itemBean_VideoInfoBean.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows the bean first, followed by the base class's description.
    return "SimpleItemViewModel_{"
        + "itemBean_VideoInfoBean=" + itemBean_VideoInfoBean
        + "}"
        + super.toString();
  }
}
