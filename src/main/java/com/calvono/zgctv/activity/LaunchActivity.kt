/*
 * Splash screen that shows a carousel image and counts down to the home screen. initListener loads
 * the carousel in a coroutine tied to job, shows the first entry's image and stores its detail.
 * initData runs a one-second countdown that opens home at zero. Tapping the image opens home and
 * then the stored detail, and tapping the counter skips straight to home; both stop the countdown.
 */
package com.calvono.zgctv.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.calvono.common.base.BaseActivity
import com.calvono.library.ext.loadUrlWithNoHolder
import com.calvono.library.resources.ResUtils
import com.calvono.library.utils.StatusBar
import com.calvono.routercenter.RouteUtils
import com.calvono.routercenter.home.Detail
import com.calvono.routercenter.home.HomeCarouselEntity
import com.calvono.routercenter.home.queryCarousel
import com.calvono.routercenter.jumpToOther
import com.calvono.zgctv.R
import com.calvono.zgctv.databinding.ActivityLaunchBinding
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LaunchActivity : BaseActivity<ActivityLaunchBinding>(), CoroutineScope {

    private val job = Job()
    private var timerSubscribe: Disposable? = null

    /**
     * The Main dispatcher keeps launched work on the UI thread, and adding job lets one cancel
     * stop every coroutine this activity starts.
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    /**
     * Set only when the carousel load succeeds, so readers must check isInitialized.
     */
    private lateinit var detail: Detail

    override fun getLayoutId(): Int {
        return R.layout.activity_launch
    }

    override fun initStatusBar() {
        StatusBar.setStatusBar(this, true, Color.TRANSPARENT, true)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.onClick = this
        initListener()
    }

    override fun initListener() {
        launch {
            // A null list skips apply. An empty list fails at get(0), and an entry without detail
            // fails at the non-null assertion. The catch keeps either failure from crashing the
            // splash and leaves detail unset.
            try {
                queryCarousel()?.apply {
                    getAction(get(0))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun getAction(itemBean: HomeCarouselEntity) {
        detail = itemBean.detail!!
        mBinding.imgWelcomeSplash.loadUrlWithNoHolder(detail.image ?: "")
    }

    override fun initData() {
        // Counts down 3, 2, 1, 0 once per second; 0 opens the home screen
        timerSubscribe = Observable.interval(0, 1, TimeUnit.SECONDS)
                .map { 3 - it }
                .take(4)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it == 0L) {
                        RouteUtils.startActivity(this, path = "/home/activity")
                        finish()
                    } else {
                        // Shows the remaining seconds, for example 3, then 2, then 1, through the
                        // app_jump_second format string.
                        mBinding.tvCount.text = ResUtils.getString(R.string.app_jump_second, it)
                    }
                }, {}, {})
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.img_welcome_splash -> {
                // Home is started before jumpToOther, so the detail target is launched after it.
                RouteUtils.startActivity(this, path = "/home/activity")
                // Disposing stops the countdown so it cannot open home a second time.
                timerSubscribe?.dispose()
                if (::detail.isInitialized) {
                    jumpToOther(detail)
                }
                finish()
            }
            R.id.tv_count -> {
                RouteUtils.startActivity(this, path = "/home/activity")
                timerSubscribe?.dispose()
                finish()
            }
        }
    }

    override fun onDestroy() {
        // Cancelled before super.onDestroy, so a late carousel result never binds to a destroyed
        // view, and the countdown never opens home from a destroyed screen.
        job.cancel()
        timerSubscribe?.dispose()
        super.onDestroy()
    }


}
