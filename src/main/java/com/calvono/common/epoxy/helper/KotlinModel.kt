/*
 * Serves as a base for Epoxy models that keep the view only between bind and unbind and look up
 * child views by id on every read, with no caching. Epoxy's bind(view) stores the view and then
 * calls the subclass's bind(), where the delegates are read.
 */
package com.calvono.common.epoxy.helper

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Epoxy model that keeps the bound view and looks up child views through [bind] delegates.
 */

abstract class KotlinModel(private val layoutRes: Int) : EpoxyModel<View>() {

  abstract fun bind()

  private var view: View? = null

  override fun getDefaultLayout(): Int {
    return layoutRes
  }

  override fun bind(view: View) {
    this.view = view
    bind()
  }

  override fun unbind(view: View) {
    this.view = null
  }

  @Suppress("UNCHECKED_CAST")
  protected fun <V : View> bind(id: Int): ReadOnlyProperty<KotlinModel, V> = object : ReadOnlyProperty<KotlinModel, V> {

    override fun getValue(thisRef: KotlinModel, property: KProperty<*>): V {
      // Outside bind the view is null, so any read throws the same not-found error.
      return (view?.findViewById<View>(id)
          ?: throw IllegalStateException("View ID $id for '${property.name}' not found.")) as V
    }
  }
}
