/*
 * Sets up data-bound fragments. onCreateView inflates getLayoutId into mBinding and throws when
 * the id is 0. onViewCreated then sets the lifecycle owner and injects BackgroundLibrary with the
 * context saved in onAttach. After that it calls initView, initData and initListener in order.
 * addDisposable works as in BaseActivity, but it drops the request when the fragment is no longer
 * alive. onDestroy disposes everything.
 */
package com.calvono.common.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.CallSuper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.calvono.common.base.listener.OnClickListener
import com.calvono.network.callback.AbstractDisposableCallBack
import com.noober.background.BackgroundLibrary

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

abstract class BaseFragment<Binding : ViewDataBinding> : Fragment(), OnClickListener {
    /**
     * Valid from onAttach onward; onViewCreated relies on it.
     */
    protected lateinit var mContext: Context
    var mDisposable: CompositeDisposable? = null
    lateinit var mBinding: Binding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    /**
     * Only calls super; being final, it cannot be overridden by subclasses.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    abstract fun getLayoutId(): Int

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (getLayoutId() == 0) {
            throw IllegalStateException("layoutId don't null");
        } else {
            // attachToRoot is false because the fragment manager adds the returned root to
            // container itself.
            mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
            return mBinding.root;
        }
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Ties LiveData used in the layout to this fragment's lifecycle.
        mBinding.setLifecycleOwner(this)
        BackgroundLibrary.inject(mContext)
        initView(savedInstanceState)
        initData()
        initListener()
    }

    open fun initListener() {

    }

    open fun initData(){

    }

    abstract fun initView(savedInstanceState: Bundle?)

    fun <T : ViewModel> getViewModel(cls: Class<T>): T {
        return ViewModelProvider(this).get(cls)
    }

    @CallSuper
    open fun isAlive(): Boolean{
        // False once the fragment is being removed, is detached or has no activity.
        return !isRemoving && !isDetached && activity != null
    }

    @CallSuper
    fun <T : Any> addDisposable(single: Single<T>, callBack: AbstractDisposableCallBack<T>){
        // When not alive, the Single is never subscribed and callBack receives nothing.
        if (!isAlive()){
            return
        }
        if (mDisposable == null) {
            mDisposable = CompositeDisposable()
        }
        val disposableObserver = single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(callBack);
        mDisposable?.add(disposableObserver)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Requests are cancelled only when the fragment itself is destroyed, so they keep running
        // while only its view is torn down.
        unDisposable()
    }

    @CallSuper
    private fun unDisposable(){
        mDisposable?.dispose()
        mDisposable = null
    }
}
