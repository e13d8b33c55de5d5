/*
 * Runs RxJava Singles through addDisposable on an io thread and delivers them on the main thread.
 * Each subscription is held in a lazily created CompositeDisposable.
 */
package com.calvono.common.base

import android.app.Application

import androidx.annotation.CallSuper
import androidx.lifecycle.AndroidViewModel

import com.calvono.network.callback.AbstractDisposableCallBack

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

abstract class BaseViewModel constructor(application: Application) : AndroidViewModel(application) {

    var mDisposable: CompositeDisposable? = null

    @CallSuper
    fun <T : Any> addDisposable(single: Single<T>, callBack: AbstractDisposableCallBack<T>){
        if (mDisposable == null) {
            mDisposable = CompositeDisposable()
        }
        val disposableObserver = single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(callBack)
        mDisposable?.add(disposableObserver)
    }

    @CallSuper
    override fun onCleared() {
        super.onCleared()
        // The ViewModel is cleared when its owner is finished for good. Disposing here stops
        // callbacks from arriving afterwards and nulls the container.
        unDisposable()
    }


    private fun unDisposable(){
        mDisposable?.dispose()
        mDisposable = null
    }
}
