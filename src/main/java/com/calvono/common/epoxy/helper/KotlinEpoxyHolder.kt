/*
 * Gives holder subclasses child views that are resolved lazily. bindView stores the item view, and
 * each bind delegate looks up its id on first read and caches the result. A delegate read before
 * bindView hits the uninitialized lateinit view and throws. A missing id throws with the
 * property's name.
 */
package com.calvono.common.epoxy.helper

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Epoxy holder whose child views are looked up lazily through [bind] delegates.
 */

abstract class KotlinEpoxyHolder : EpoxyHolder() {

  private lateinit var view: View

  override fun bindView(itemView: View) {
    view = itemView
  }

  @Suppress("UNCHECKED_CAST")
  protected fun <V : View> bind(id: Int): ReadOnlyProperty<KotlinEpoxyHolder, V> =
      Lazy { holder, prop ->
        (holder.view.findViewById<View>(id)
            ?: throw IllegalStateException("View ID $id for '${prop.name}' not found."))
            as V
      }

  private class Lazy<V>(private val initializer: (KotlinEpoxyHolder, KProperty<*>) -> V) : ReadOnlyProperty<KotlinEpoxyHolder, V> {

    /**
     * EMPTY marks that no lookup has happened yet, so each property is looked up only once for
     * this holder.
     */
    private var value: Any? = EMPTY

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: KotlinEpoxyHolder, property: KProperty<*>): V {
      if (value == EMPTY) {
        value = initializer(thisRef, property)
      }
      return value as V
    }

    private object EMPTY
  }
}
