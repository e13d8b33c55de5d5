/*
 * Epoxy model that builds one ListItemView per video row. It holds a single attribute, the
 * VideoInfoBean, plus optional bound, unbound and visibility listeners. Every setter calls
 * onMutation, and handlePreBind and handlePostBind check around each bind that the state has not
 * changed since the model was added. When a view is rebound, the two-argument bind compares with
 * the previous model and calls setVideoInfo only if the video differs. equals and hashCode cover
 * the video and whether each listener is present, and Epoxy relies on these to tell whether a row
 * changed.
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

import com.calvono.routercenter.search.VideoInfoBean;

import java.util.BitSet;

public class ListItemViewModel_ extends EpoxyModel<ListItemView>
        implements GeneratedModel<ListItemView>, ListItemViewModelBuilder {
    /**
     * For the four listener fields, equals and hashCode check only whether each is set. Replacing
     * one listener with another therefore does not count as a change.
     */
    private OnModelBoundListener<ListItemViewModel_, ListItemView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<ListItemViewModel_, ListItemView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<ListItemViewModel_, ListItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<ListItemViewModel_, ListItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * One bit, for videoInfo, set by its setter and cleared by reset.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);
    /**
     * Null until videoInfo is called; bind passes the value to the view as is, null included.
     */
    private VideoInfoBean videoInfo_VideoInfoBean = null;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Registers the model with the controller along with the debug-validation bookkeeping that
        // the later state checks use.
        addWithDebugValidation(controller);
    }

    @Override
    protected ListItemView buildView(ViewGroup parent) {
        // The view is built in code, full width and wrap-content height, which is why layout and
        // getDefaultLayout throw.
        ListItemView v = new ListItemView(parent.getContext());
        v.setLayoutParams(
                new ViewGroup.MarginLayoutParams(
                        ViewGroup.MarginLayoutParams.MATCH_PARENT,
                        ViewGroup.MarginLayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final ListItemView object,
            final int position) {
        // Guards against the model's state changing between being added and being bound.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void bind(ListItemView object) {
        super.bind(object);
        object.setVideoInfo(videoInfo_VideoInfoBean);
    }

    @Override
    public void bind(ListItemView object, EpoxyModel previousModel) {
        // A previous model of another class gives nothing to compare against, so the row is bound
        // from scratch.
        if (!(previousModel instanceof ListItemViewModel_)) {
            bind(object);
            return;
        }
        ListItemViewModel_ that = (ListItemViewModel_) previousModel;
        super.bind(object);
        // The setter is skipped when both videos are null or equal by equals. Rebinding an equal
        // VideoInfoBean after a reload leaves the view untouched. Going from null to a video, or
        // to a bean that differs, calls setVideoInfo.
        if ((videoInfo_VideoInfoBean == null) != (that.videoInfo_VideoInfoBean == null)) {
          object.setVideoInfo(videoInfo_VideoInfoBean);
        } else if (videoInfo_VideoInfoBean != null && !videoInfo_VideoInfoBean.equals(that.videoInfo_VideoInfoBean)) {
            object.setVideoInfo(videoInfo_VideoInfoBean);
        }
    }

    @Override
    public void handlePostBind(final ListItemView object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            // The bound listener runs before the state check, so a listener that changes this
            // model makes the check throw.
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        // Runs after every attribute is set, so the view can act on the combined state.
        object.postBind();
    }

    @Override
    public ListItemViewModel_ onBind(
            OnModelBoundListener<ListItemViewModel_, ListItemView> listener) {
        // onMutation lets Epoxy catch a change made after the model was added to a controller;
        // every setter here calls it first.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(ListItemView object) {
        super.unbind(object);
        // The unbound listener runs after the base unbind has finished.
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public ListItemViewModel_ onUnbind(
            OnModelUnboundListener<ListItemViewModel_, ListItemView> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ListItemView object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            // The listener is told before the base handler runs.
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public ListItemViewModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ListItemViewModel_, ListItemView> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, ListItemView object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public ListItemViewModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<ListItemViewModel_, ListItemView> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ListItemViewModel_ videoInfo(VideoInfoBean videoInfo) {
        // Marks the attribute as assigned before the value is stored.
        assignedAttributes_epoxyGeneratedModel.set(0);
        onMutation();
        this.videoInfo_VideoInfoBean = videoInfo;
        return this;
    }

    public VideoInfoBean videoInfo() {
        return videoInfo_VideoInfoBean;
    }

    @Override
    public ListItemViewModel_ id(long id) {
        // Each id overload delegates to EpoxyModel and returns this typed, so calls chain.
        // AuthorDetailActivity keys rows by video.id through this overload.
        super.id(id);
        return this;
    }

    @Override
    public ListItemViewModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ListItemViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ListItemViewModel_ id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public ListItemViewModel_ id(CharSequence id, CharSequence... otherIds) {
        super.id(id, otherIds);
        return this;
    }

    @Override
    public ListItemViewModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public ListItemViewModel_ layout(int layoutRes) {
        // Always throws, because this row has no layout resource.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public ListItemViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public ListItemViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public ListItemViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ListItemViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public ListItemViewModel_ reset() {
        // Returns every listener, the assigned bits and the video to their initial state before
        // the base reset.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        assignedAttributes_epoxyGeneratedModel.clear();
        videoInfo_VideoInfoBean = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) { return true; }
        if (!(o instanceof ListItemViewModel_)) { return false; }
        // The base comparison has to pass before the fields here are compared.
        if (!super.equals(o)) { return false; }
        ListItemViewModel_ that = (ListItemViewModel_) o;
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
        return false; }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
        return false; }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
        return false; }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
        return false; }
        if ((videoInfo_VideoInfoBean == null) != (that.videoInfo_VideoInfoBean == null)) {
          return false;
        } else if (videoInfo_VideoInfoBean != null && !videoInfo_VideoInfoBean.equals(that.videoInfo_VideoInfoBean)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each listener adds 1 or 0, matching equals, which checks only presence. Models that are
        // equal under equals therefore hash the same.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        // Uses the bean's own hashCode, so the bean must keep equals and hashCode consistent for
        // row diffing to hold.
        result = 31 * result + (videoInfo_VideoInfoBean != null ? videoInfo_VideoInfoBean.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ListItemViewModel_{" +
                "videoInfo_VideoInfoBean=" + videoInfo_VideoInfoBean +
                "}" + super.toString();
    }

    @Override
    protected int getViewType(

    ) {
        // 0, since there is no layout resource to use as the view type.
        return 0;
    }

    @Override
    public int getSpanSize(int spanCount,int position,int totalSpanCount) {
        // Takes the full span count it is given, so in a 4-column grid one row uses all 4 columns.
        return spanCount;
    }
}
