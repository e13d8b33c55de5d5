/*
 * Each function creates a new model of its view, runs the caller's block on it to configure it,
 * and then adds it to the collector.
 */
package com.calvono.mod.view

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.birefItemView(modelInitializer: BirefItemViewModelBuilder.() -> Unit) {
  add(BirefItemViewModel_().apply(modelInitializer))
}

inline fun ModelCollector.simpleItemView(modelInitializer: SimpleItemViewModelBuilder.() -> Unit) {
  add(SimpleItemViewModel_().apply(modelInitializer))
}
