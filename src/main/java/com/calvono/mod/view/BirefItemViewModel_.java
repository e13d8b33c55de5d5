/*
 * Describes one full-width BirefItemView row for an Epoxy controller, holding a VideoInfoBean and
 * a follow-click callback. Each setter records which attribute was assigned and calls onMutation,
 * so all setters must run before the model is added to a controller. bind pushes both values into
 * a view built in code; when a previous model is given, it pushes only the values that differ.
 * equals and hashCode compare the bean by value but compare the listeners and the callback only by
 * whether they are set, and the library uses that hash to detect changes after add and during
 * bind.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class BirefItemViewModel_ extends EpoxyModel<BirefItemView>
 implements GeneratedModel<BirefItemView>, BirefItemViewModelBuilder {
  private OnModelBoundListener<BirefItemViewModel_, BirefItemView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<BirefItemViewModel_, BirefItemView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<BirefItemViewModel_, BirefItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<BirefItemViewModel_, BirefItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * itemBean sets bit 0 and onFollowClick sets bit 1, recording which attributes the caller
   * assigned; reset clears both bits.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);
  private VideoInfoBean itemBean_VideoInfoBean = null;
  private Function1<? super VideoInfoBean, Unit> onFollowClick_Function1 = null;

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo registers the model first, then addWithDebugValidation captures the state that
    // the validateStateHasNotChangedSinceAdded checks in handlePreBind and handlePostBind later
    // compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  protected BirefItemView buildView(ViewGroup parent) {
    // The view is created in code from the parent's context rather than inflated, which is why
    // layout and getDefaultLayout throw.
    BirefItemView v = new BirefItemView(parent.getContext());
    // The width fills the parent and the height wraps the content, so each row spans the list
    // horizontally and sizes to what it shows.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, BirefItemView viewToBind, int position) {
    // Raises an error if any setter changed the hashed state after the model was added, before the
    // view is touched.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(BirefItemView view) {
    super.bind(view);
    // The callback is set before the bean, so the view already holds its handler by the time it
    // receives the data.
    view.setOnFollowClick(onFollowClick_Function1);
    view.setItemBean(itemBean_VideoInfoBean);
  }

  @Override
  public void bind(BirefItemView view, EpoxyModel previousModel) {
    // A null or differently typed previous model cannot be diffed, so every attribute is bound
    // from scratch.
    if (!(previousModel instanceof BirefItemViewModel_)) {
      bind(view);
      return;
    }
    BirefItemViewModel_ that = (BirefItemViewModel_) previousModel;
    super.bind(view);
    // The callback is compared only by null-ness, matching equals: if one non-null function
    // replaces another, the view keeps the handler it already holds.
    if ((onFollowClick_Function1 == null) != (that.onFollowClick_Function1 == null)) {
      view.setOnFollowClick(onFollowClick_Function1);
    }
    // The bean is compared with equals. Two equal beans skip setItemBean entirely, while null
    // against non-null always rebinds.
    if (itemBean_VideoInfoBean != null ? !itemBean_VideoInfoBean.equals(that.itemBean_VideoInfoBean) : that.itemBean_VideoInfoBean != null) {
      view.setItemBean(itemBean_VideoInfoBean);
    }
  }

  @Override
  public void handlePostBind(BirefItemView object, int position) {
    // The bound listener runs before the second validation, so a listener that changes the model
    // is reported as well.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    // postBindModel runs last, after every attribute for this bind has been set.
    object.postBindModel();
  }

  @Override
  public BirefItemViewModel_ onBind(
      OnModelBoundListener<BirefItemViewModel_, BirefItemView> listener) {
    // Each setter calls onMutation before writing its field; the library uses this call to reject
    // changes to a model that has already been added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(BirefItemView view) {
    super.unbind(view);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
    // Clearing the callback stops a recycled view from invoking this model's function while it
    // shows other data.
    view.setOnFollowClick(null);
  }

  @Override
  public BirefItemViewModel_ onUnbind(
      OnModelUnboundListener<BirefItemViewModel_, BirefItemView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, BirefItemView view) {
    // The caller's listener sees the new visibility state before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public BirefItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BirefItemViewModel_, BirefItemView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, BirefItemView view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public BirefItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BirefItemViewModel_, BirefItemView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BirefItemViewModel_ itemBean(VideoInfoBean itemBean) {
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    // The bean is stored by reference, and its equals and hashCode decide both rebinding and
    // change detection.
    this.itemBean_VideoInfoBean = itemBean;
    return this;
  }

  public VideoInfoBean itemBean() {
    return itemBean_VideoInfoBean;
  }

  @Override
  public BirefItemViewModel_ onFollowClick(Function1<? super VideoInfoBean, Unit> onFollowClick) {
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.onFollowClick_Function1 = onFollowClick;
    return this;
  }

  public Function1<? super VideoInfoBean, Unit> onFollowClick() {
    return onFollowClick_Function1;
  }

  @Override
  public BirefItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BirefItemViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BirefItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BirefItemViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BirefItemViewModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public BirefItemViewModel_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public BirefItemViewModel_ layout(int layoutRes) {
    // Layout resources cannot be used, because buildView creates the view in code.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public BirefItemViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public BirefItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public BirefItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BirefItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public BirefItemViewModel_ reset() {
    // Every listener, both attributes and the assigned bits are cleared before super.reset,
    // returning the model to an unconfigured state for reuse.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    itemBean_VideoInfoBean = null;
    onFollowClick_Function1 = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof BirefItemViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BirefItemViewModel_ that = (BirefItemViewModel_) o;
    // Listeners count as equal whenever both are set or both are null, so distinct listener
    // instances never make two models differ.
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
    if (itemBean_VideoInfoBean != null ? !itemBean_VideoInfoBean.equals(that.itemBean_VideoInfoBean) : that.itemBean_VideoInfoBean != null) {
      return false;
    }
    if ((onFollowClick_Function1 == null) != (that.onFollowClick_Function1 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 if it is set and 0 if not. With only the follow callback set and no
    // bean, the result is 31^6 × super.hashCode() + 1, which is one more than the same model
    // without the callback.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (itemBean_VideoInfoBean != null ? itemBean_VideoInfoBean.hashCode() : 0);
    result = 31 * result + (onFollowClick_Function1 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the bean appears in the text, followed by the base class's own string.
    return "BirefItemViewModel_{" +
        "itemBean_VideoInfoBean=" + itemBean_VideoInfoBean +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // Always returns every span, so in a three-span grid this model takes all 3 and fills the row.
    return spanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
