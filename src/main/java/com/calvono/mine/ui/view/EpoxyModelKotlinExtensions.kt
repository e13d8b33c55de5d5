package com.calvono.mine.ui.view

import com.airbnb.epoxy.ModelCollector

// Kotlin extensions to help operate generated models in a type safe way

fun ModelCollector.listItemView(modelInitializer: ListItemViewModelBuilder.() -> Unit) {
    // Build the generated model, apply the caller's settings, then add it to the collector.
    add(ListItemViewModel_().apply(modelInitializer))
}


fun ModelCollector.followItemView(modelInitializer: FollowItemViewModelBuilder.() -> Unit) {
    add(FollowItemViewModel_().apply(modelInitializer))
}
