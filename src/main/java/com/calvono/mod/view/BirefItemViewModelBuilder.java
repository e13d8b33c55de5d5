/*
 * Declares the chainable setters that configure a BirefItemViewModel_: the item's VideoInfoBean, a
 * follow-click callback, bind, unbind and visibility listeners, id overloads and a span override.
 * Each setter returns the builder, so a whole model can be configured in one expression.
 */
package com.calvono.mod.view;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.calvono.routercenter.search.VideoInfoBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface BirefItemViewModelBuilder {

    BirefItemViewModelBuilder itemBean(VideoInfoBean itemBean);

    /**
     * The callback takes a VideoInfoBean and returns Unit, and the model hands it to the view when
     * it binds.
     */
    BirefItemViewModelBuilder onFollowClick(Function1<? super VideoInfoBean, Unit> onFollowClick);

    BirefItemViewModelBuilder onBind(OnModelBoundListener<BirefItemViewModel_, BirefItemView> listener);

    BirefItemViewModelBuilder onUnbind(OnModelUnboundListener<BirefItemViewModel_, BirefItemView> listener);

    BirefItemViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BirefItemViewModel_, BirefItemView> listener);

    BirefItemViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BirefItemViewModel_, BirefItemView> listener);

    BirefItemViewModelBuilder id(long id);

    BirefItemViewModelBuilder id(long id1, long id2);

    BirefItemViewModelBuilder id(CharSequence key);

    BirefItemViewModelBuilder id(CharSequence key, long id);

    /**
     * The id overloads build a single id from numbers, string keys or a mix of both, so callers
     * can reuse existing data as the id.
     */
    BirefItemViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

    BirefItemViewModelBuilder id(Number... ids);

    BirefItemViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
