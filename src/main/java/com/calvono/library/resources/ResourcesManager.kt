/*
 * Holds one application Context for resource lookups, plus a list of observers to tell when
 * resources change. init must be called before any getter because mContext is lateinit. attach,
 * detach and notifyResUpdate manage and walk the observer list, while the getters resolve ids
 * through ContextCompat or the context's Resources.
 */
package com.calvono.library.resources

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import com.calvono.library.resources.service.IResourceLoader
import com.calvono.library.resources.service.IResourceUpdate

class ResourcesManager private constructor() : IResourceLoader {
    private lateinit var mContext: Context
    private var mResObservers: MutableList<IResourceUpdate>? = null
    private object SingletonProvider {
        val holder = ResourcesManager()
    }
    fun init(context: Context) {
        // Keeps the application context rather than the caller's, so the singleton does not hold
        // on to an Activity or other short-lived context.
        mContext = context.applicationContext
    }

    override fun attach(observer: IResourceUpdate) {
        // The list is created on the first attach. Attaching the same observer twice keeps one
        // entry, and detach or notify before any attach do nothing.
        if (mResObservers == null) {
            mResObservers = ArrayList()
        }
        if (!mResObservers!!.contains(observer)) {
            mResObservers!!.add(observer)
        }
    }

    override fun detach(observer: IResourceUpdate) {
        mResObservers?.remove(observer)
    }

    override fun notifyResUpdate() {
        val observers = mResObservers
        if (observers != null) {
            for (observer in observers) {
                observer.onReUpdate()
            }
        }
    }

    fun getColor(resId: Int): Int {
        return ContextCompat.getColor(mContext, resId)
    }

    fun getDrawable(resId: Int): Drawable? {
        return ContextCompat.getDrawable(mContext, resId)
    }

    fun getString(resId: Int): String {
        return mContext.resources.getString(resId)
    }

    fun getString(
        resId: Int,
        vararg formatArgs: Any?
    ): String {
        return mContext.resources.getString(resId, *formatArgs)
    }

    fun getColorStateList(resId: Int): ColorStateList? {
        return ContextCompat.getColorStateList(
            mContext,
            resId
        )
    }

    companion object {
        val instance: ResourcesManager = SingletonProvider.holder
    }
}
