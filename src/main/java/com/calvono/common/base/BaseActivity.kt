/*
 * Sets up data-bound screens. onCreate applies the status bar style, inflates getLayoutId into
 * mBinding, registers with EventBus and injects BackgroundLibrary. It then calls initView,
 * initData, initListener and initTitleBar in that fixed order. A layout id of 0 stops onCreate
 * right after super, so none of those steps run. Singles passed to addDisposable run on an io
 * thread and deliver on the main thread. Each subscription is kept in mDisposable, which onDestroy
 * disposes while also unregistering from EventBus.
 */
package com.calvono.common.base

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.calvono.common.R
import com.calvono.common.base.listener.OnClickListener
import com.calvono.library.statusbar.StatusBarUtils
import com.calvono.library.utils.LocalUtils
import com.calvono.network.callback.AbstractDisposableCallBack
import com.calvono.network.params.BaseEntity
import com.calvono.ui.title.NavigationBar
import com.noober.background.BackgroundLibrary

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseActivity<Binding : ViewDataBinding> : AppCompatActivity(), OnClickListener {

    /**
     * Assigned only in onCreate, and only when getLayoutId is non-zero; reading it before then, or
     * when the id is 0, throws because it is lateinit.
     */
    lateinit var mBinding: Binding

    /**
     * Created on first addDisposable and set back to null in onDestroy, so a later call starts a
     * fresh container.
     */
    var mDisposable: CompositeDisposable? = null

    /**
     * Wraps the incoming context with the locale from LocalUtils before the activity loads any
     * resources from it.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocalUtils.setLocale(newBase))
    }

    abstract fun getLayoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    /**
     * Views placed under the transparent status bar; initTitleBar grows and pads each one by the
     * status bar height. The default is empty, so nothing moves.
     */
    protected open fun needJustifyStateHeightViews(): Array<View> {
        return arrayOf()
    }

    private fun startMainActivity(isConfirm: Boolean) {

    }

    /**
     * Final so the setup order stays fixed; subclasses customise through the init hooks instead.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (getLayoutId() == 0 ) {
            return
        }
        initStatusBar()
        mBinding = DataBindingUtil.setContentView(this, getLayoutId())
        // EventBus throws if the same subscriber registers twice, so the check guards against
        // that.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        BackgroundLibrary.inject(this)
        initView(savedInstanceState)
        initData()
        initListener()
        // Runs last so views returned by needJustifyStateHeightViews can refer to bindings set up
        // in initView.
        initTitleBar()
    }

    @CallSuper
    open fun initData(){
    }

    @CallSuper
    open fun initStatusBar() {
        // API 21 and up get a fully transparent bar drawn by the window; API 19 and 20 only get
        // the translucent flag.
        if (Build.VERSION.SDK_INT >= 21) {
            val window = window
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            val decorView = window.decorView
            // Content draws under the transparent status bar. The title bar and the views from
            // needJustifyStateHeightViews are then shifted down by the status bar height.
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
        } else if (Build.VERSION.SDK_INT >= 19) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
        StatusBarUtils.setStatusBarColorDarkMode(this, true)
    }

    @CallSuper
    open fun initTitleBar() {
        // Returns null when the layout has no R.id.title_bar, and then nothing is wired or
        // shifted.
        val titleBar = findViewById<NavigationBar>(R.id.title_bar)
        if (titleBar != null) {
            titleBar.setNavListener(View.OnClickListener { onBackPressed() })
            // A title bar among or inside those views has moved down with them already.
            if (justifyStateHeight() != titleBar) justifyView(titleBar)
        }
    }

    @CallSuper
    open fun initListener(){

    }

    /**
     * Shifts every listed view. It returns the last listed view that is itself a NavigationBar, if
     * there is one. Otherwise it returns the first NavigationBar nested inside a listed view, else
     * null. The nested search only runs while no title bar has been found.
     */
    private fun justifyStateHeight(): NavigationBar? {
        var titleBar: NavigationBar? = null
        for (view in needJustifyStateHeightViews()) {
            if (view is NavigationBar) {
                titleBar = view
            }
            justifyView(view)
            if (titleBar == null) {
                val nestedTitleBar = findViewByClass(view, NavigationBar::class.java)
                if (nestedTitleBar != null) {
                    titleBar = nestedTitleBar
                }
            }
        }
        return titleBar
    }

    /**
     * A fixed height grows by the status bar height; MATCH_PARENT and WRAP_CONTENT are negative
     * and are left alone. Example: height 144px with a 72px status bar becomes 216px, and
     * paddingTop goes from 0 to 72. A second call would shift the view again.
     */
    private fun justifyView(view: View) {
        val statusHeight = StatusBarUtils.getStatusBarHeight(view.getResources())
        val params = view.getLayoutParams()
        if (params.height > 0) {
            params.height += statusHeight
            view.layoutParams = params
        }
        view.setPadding(view.paddingLeft, view.paddingTop + statusHeight, view.paddingRight, view.paddingBottom)
    }

    /**
     * Depth-first search in child order that matches only the exact class, so subclasses of cls
     * are not found.
     */
    private fun <T> findViewByClass(view: View?, cls: Class<T>): T? {
        if (view == null) {
            return null
        } else if (view.javaClass == cls) {
            return view as T
        }
        if (view is ViewGroup) {
            if (view.childCount > 0) {
                val childCount = view.childCount
                for (i in 0 until childCount) {
                    val found = findViewByClass(view.getChildAt(i), cls)
                    if (found != null) {
                        return found
                    }
                }
            }
        }
        return null
    }

    /**
     * Scoped to this activity, so the same instance comes back after a configuration change.
     */
    fun <T : ViewModel> getViewModel(cls: Class<T>): T {
        return ViewModelProvider(this).get(cls)
    }

    fun <T : Any> addDisposable(single: Single<T>, callBack: AbstractDisposableCallBack<T>){
        if (mDisposable == null) {
            mDisposable = CompositeDisposable()
        }
        // subscribeWith returns callBack itself, which is what gets added and later disposed.
        val disposableObserver = single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(callBack);
        mDisposable?.add(disposableObserver)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this)
        }
        unDisposable()
    }

    private fun unDisposable(){
        mDisposable?.dispose()
        mDisposable = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshTokenEventBus(baseEntity: BaseEntity<*>) {
    }
}
