/*
 * Declares the chainable setters for a SimpleItemViewModel_: the item's VideoInfoBean, bind,
 * unbind and visibility listeners, id overloads and a span override, each returning the builder
 * for chaining. Unlike BirefItemViewModelBuilder, it has no follow-click callback.
 */
package com.calvono.mod.view;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.calvono.routercenter.search.VideoInfoBean;

public interface SimpleItemViewModelBuilder {

    /**
     * Takes the VideoInfoBean that the model carries for its SimpleItemView.
     */
    SimpleItemViewModelBuilder itemBean(VideoInfoBean itemBean);

    SimpleItemViewModelBuilder onBind(OnModelBoundListener<SimpleItemViewModel_, SimpleItemView> listener);

    SimpleItemViewModelBuilder onUnbind(OnModelUnboundListener<SimpleItemViewModel_, SimpleItemView> listener);

    SimpleItemViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SimpleItemViewModel_, SimpleItemView> listener);

    SimpleItemViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SimpleItemViewModel_, SimpleItemView> listener);

    /**
     * The controller tells models apart by id, so each model needs one; the overloads accept one
     * or two longs, string keys, a key with a long, or any number of Numbers.
     */
    SimpleItemViewModelBuilder id(long id);

    SimpleItemViewModelBuilder id(long id1, long id2);

    SimpleItemViewModelBuilder id(CharSequence key);

    SimpleItemViewModelBuilder id(CharSequence key, long id);

    SimpleItemViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

    SimpleItemViewModelBuilder id(Number... ids);

    SimpleItemViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
