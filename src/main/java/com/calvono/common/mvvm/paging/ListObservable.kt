/*
 * Marks itself changed before notifying, so every call reaches its observers.
 */
package com.calvono.common.mvvm.paging

import java.util.Observable

class ListObservable : Observable() {
    fun notifyDataChange() {
        setChanged()
        notifyObservers()
    }
}
