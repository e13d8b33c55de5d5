/*
 * Declares the chainable setter surface for building a FollowItemViewModel_ for a FollowItemView.
 * The id overloads set identity, the listener setters attach bind, unbind and visibility
 * callbacks, spanSizeOverride sets grid span, and item supplies the only data string. Every method
 * returns the builder so calls can be chained.
 */
package com.calvono.mine.ui.view;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface FollowItemViewModelBuilder {
    FollowItemViewModelBuilder id(long id);

    FollowItemViewModelBuilder id(long id, long id2);

    FollowItemViewModelBuilder id(CharSequence key);

    FollowItemViewModelBuilder id(CharSequence key, long id);

    FollowItemViewModelBuilder id(CharSequence key, CharSequence... keys);

    FollowItemViewModelBuilder id(Number... ids);

    FollowItemViewModelBuilder onBind(
            OnModelBoundListener<FollowItemViewModel_, FollowItemView> listener);

    FollowItemViewModelBuilder onUnbind(
            OnModelUnboundListener<FollowItemViewModel_, FollowItemView> listener);

    FollowItemViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<FollowItemViewModel_, FollowItemView> listener);

    FollowItemViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<FollowItemViewModel_, FollowItemView> listener);

    FollowItemViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);

    /**
     * The string given here is what the model later passes to FollowItemView.setItem when it
     * binds.
     */
    FollowItemViewModelBuilder item(String item);
}
