/*
 * Declares the chainable builder surface for a ListItemViewModel_ bound to a ListItemView. The id
 * overloads set identity, the listener setters attach bind, unbind and visibility callbacks, and
 * spanSizeOverride controls grid span. videoInfo supplies the VideoInfoBean the row shows. Every
 * method returns the builder so calls can be chained.
 */
package com.calvono.mine.ui.view;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.calvono.routercenter.search.VideoInfoBean;

public interface ListItemViewModelBuilder {
    ListItemViewModelBuilder id(long id);

    ListItemViewModelBuilder id(long id, long id2);

    ListItemViewModelBuilder id(CharSequence key);

    ListItemViewModelBuilder id(CharSequence key, long id);

    ListItemViewModelBuilder id(CharSequence key, CharSequence... keys);

    ListItemViewModelBuilder id(Number... ids);

    ListItemViewModelBuilder onBind(
            OnModelBoundListener<ListItemViewModel_, ListItemView> listener);

    ListItemViewModelBuilder onUnbind(
            OnModelUnboundListener<ListItemViewModel_, ListItemView> listener);

    ListItemViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ListItemViewModel_, ListItemView> listener);

    ListItemViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<ListItemViewModel_, ListItemView> listener);

    /**
     * A callback given here chooses the span size per position instead of the model's own value.
     */
    ListItemViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);

    ListItemViewModelBuilder videoInfo(VideoInfoBean videoInfo);
}
