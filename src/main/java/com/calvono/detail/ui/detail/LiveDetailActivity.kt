/*
 * Shows a video detail screen that reads a video id from the launching intent, loads the video's
 * details through a view model, and starts playback once they arrive. The view model is created
 * lazily with the id, so the id has to be injected before the view model is first touched. Each
 * emission of detail data stores the type and URL, then builds a new controller and starts the
 * player. Player pause, resume and release follow the activity lifecycle, and fullscreen changes
 * are paired with orientation toggles through one shared rotation helper.
 */
package com.calvono.detail.ui.detail

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.dueeeke.videocontroller.StandardVideoController
import com.dueeeke.videocontroller.component.CompleteView
import com.dueeeke.videocontroller.component.ErrorView
import com.dueeeke.videocontroller.component.GestureView
import com.dueeeke.videocontroller.component.TitleView
import com.calvono.common.base.BaseActivity
import com.calvono.detail.R
import com.calvono.detail.bean.VideoDetail
import com.calvono.detail.databinding.ActivityLiveDetailBinding
import com.calvono.detail.dialog.MoreDialog
import com.calvono.detail.model.DetailViewModel
import com.calvono.player.AutoRotationUtil
import com.calvono.player.CalvoNoVodControllView
import com.calvono.player.CalvonoPrepareView
import com.calvono.routercenter.RouteUtils
import com.calvono.routercenter.detail.getPlayDetailFragment
import com.calvono.routercenter.setting.openAppFeedBack
import com.calvono.routercenter.user.isLogin
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class LiveDetailActivity : BaseActivity<ActivityLiveDetailBinding>() {
    /**
     * A plain JVM field lets the generated injector assign the id directly. If the intent has no
     * extra, the injector keeps the current value, so the id stays -1.
     */
    @JvmField
    @Autowired(name = "videoId")
    var videoId: Int = -1

    /**
     * The id is read only when the view model is first accessed. Touching the view model before
     * the injection in initView would capture -1.
     */
    val viewModel: DetailViewModel by viewModel {
        parametersOf(videoId)
    }

    private var mFragment: Fragment? = null

    //视频播放控制器
    private var mController: StandardVideoController? = null
    private var mVodControllerView: CalvoNoVodControllView? = null
    private var mPlayerTitleView: TitleView? = null

    private lateinit var mThumbView: ImageView

    private lateinit var videoDetail: VideoDetail

    override fun initStatusBar() {
    }

    override fun getLayoutId() = R.layout.activity_live_detail

    override fun onBackPressed() {
        // A true result means the player handled the press itself, so the activity stays open.
        if (!mBinding.videoView.onBackPressed()) {
            super.onBackPressed()
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.iv_more -> {
                getMore()
            }
        }
    }

    /**
     * The dialog's confirm listener is set after show(), so it is in place before any user tap.
     * Confirming opens the feedback screen with this activity as context.
     */
    private fun getMore() {
        (RouteUtils.getFragment(
            this,
            "/detail/more/dialog"
        ) as MoreDialog).apply {
            show(supportFragmentManager, "moreDialog")
            mOnConfirmListener = object : MoreDialog.OnConfirmListener {
                override fun onConfirm() {
                    openAppFeedBack(this@LiveDetailActivity)
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // This must run before getDetailInfo() below, which is the first access to the view model.
        RouteUtils.inject(this)
        mBinding.onClick = this
        setSupportActionBar(mBinding.toolBar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        mBinding.toolBar.setNavigationOnClickListener { onBackPressed() }
        getDetailInfo()
        updatePlayTime()
    }

    private fun updatePlayTime() {
        // The play count is sent only for logged-in users. Anonymous views are not counted.
        if (isLogin()) {
            viewModel.updatePlayTimes(videoId)
        }
    }


    override fun initData() {
        mFragment = getPlayDetailFragment(videoId)
        supportFragmentManager.beginTransaction()
            .replace(mBinding.llDetailContainer.id, mFragment as Fragment)
            .commitAllowingStateLoss()
    }

    private fun getDetailInfo() {
        // videoType is assigned before initPlayer because initPlayerController reads it. Every new
        // emission rebuilds the controller and restarts playback.
        viewModel.detailData.data.observe(this, Observer {
            videoDetail = it
            videoType = videoDetail.videoType
            videoUrl = videoDetail.videoUrl
            initPlayer(videoDetail.videoUrl)
        })
    }

    var videoUrl = ""
    var videoType: String = ""

    private fun initPlayer(url: String) {
        mController = StandardVideoController(this)
        initPlayerController(mController!!)
        mController!!.apply {
            // Entering or leaving fullscreen always toggles rotation too, so the screen
            // orientation follows the fullscreen state.
            findViewById<View>(R.id.fullscreen).setOnClickListener {
                if (mBinding.videoView.isFullScreen) {
                    mBinding.videoView.stopFullScreen()
                } else {
                    mBinding.videoView.startFullScreen()
                }
                autoRotationUtil.toggleRotation()
            }
            findViewById<View>(R.id.back).setOnClickListener {
                mBinding.videoView.stopFullScreen()
                // Rotation is toggled only when the screen is in landscape, so pressing back in
                // portrait leaves the orientation unchanged.
                if (this@LiveDetailActivity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    autoRotationUtil.toggleRotation()
                }
            }
        }
        mBinding.videoView.setVideoController(mController)
        mBinding.videoView.setUrl(url)
        mBinding.videoView.start()
    }

    /**
     * Rotation to landscape is forced on fullscreen. Because this is lazy, the call in onDestroy
     * creates the helper if it was never used.
     */
    private val autoRotationUtil: AutoRotationUtil by lazy {
        AutoRotationUtil(this).apply {
            setForceRotateLand(true)
        }
    }

    private fun initPlayerController(controller: StandardVideoController) {
        val completeView = CompleteView(this)
        val errorView = ErrorView(this)
        val prepareView = CalvonoPrepareView(this).apply {
            // The start action supplied by the prepare view runs at once, with no check added.
            setClickStart {
                it()
            }
        }
        mThumbView = prepareView.findViewById(R.id.thumb)
        mPlayerTitleView = TitleView(this)
        mVodControllerView = CalvoNoVodControllView(this)
        // Components are added in this order: completion, error, prepare and title, then the
        // custom controls, then gestures.
        controller.addControlComponent(completeView, errorView, prepareView, mPlayerTitleView)
        controller.addControlComponent(mVodControllerView)
        controller.addControlComponent(GestureView(this))
        controller.showNetWarning()
        // The progress bar shows only when videoType is exactly "video". For example, a type of
        // "live" hides it.
        mVodControllerView!!.showProgress(videoType == "video")
        controller.setCanChangePosition(true)
    }

    override fun onPause() {
        super.onPause()
        mBinding.videoView.pause()
    }

    override fun onResume() {
        super.onResume()
        mBinding.videoView.resume()
    }

    override fun onDestroy() {
        super.onDestroy()
        autoRotationUtil.release()
        // The rotation helper is released first, then the player.
        mBinding.videoView.release()
    }
}
