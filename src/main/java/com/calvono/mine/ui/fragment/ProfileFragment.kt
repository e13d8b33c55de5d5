/*
 * Shows the signed-in user's header and activity counts, and sends taps on its entries to other
 * screens. initView pads the root below the status bar and makes this fragment the binding's click
 * handler. initData watches the login user and login state so that a new profile fills the header
 * and a logout puts placeholders back, and it requests the profile if already logged in. The view
 * model reloads the counts on resume and when the page is shown again, and initListener writes
 * each result into three rows.
 */
package com.calvono.mine.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.calvono.common.base.BaseFragment
import com.calvono.library.ext.loadUrl
import com.calvono.library.resources.ResUtils
import com.calvono.library.utils.StatusBar
import com.calvono.library.utils.setGone
import com.calvono.library.utils.setVisible
import com.calvono.mine.R
import com.calvono.mine.data.bean.MyCountBean
import com.calvono.mine.databinding.FragmentProfileBinding
import com.calvono.mine.model.MineViewModel
import com.calvono.routercenter.openBrowser
import com.calvono.routercenter.mine.openCollection
import com.calvono.routercenter.mine.openFollow
import com.calvono.routercenter.mine.openHistory
import com.calvono.routercenter.mine.openLike
import com.calvono.routercenter.setting.openAppSetting
import com.calvono.routercenter.setting.openSetting
import com.calvono.routercenter.user.UserProfile
import com.calvono.routercenter.user.getUserProfile
import com.calvono.routercenter.user.isLogin
import com.calvono.routercenter.user.login
import com.calvono.routercenter.user.loginStateLiveData
import com.calvono.routercenter.user.loginUserLiveData
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 *  个人中心页面
 */
class ProfileFragment : BaseFragment<FragmentProfileBinding>() {


    /**
     * Koin supplies this view model, and its countsData feeds the count rows observed in
     * initListener.
     */
    val viewModel: MineViewModel by viewModel()

    var pageNumber = 1  //页码
    var pageSize = 20 //每页数量

    override fun getLayoutId(): Int {
        return R.layout.fragment_profile
    }


    override fun initView(savedInstanceState: Bundle?) {
        //设置paddingTop
        val statusBarHeight = StatusBar.getStatusBarHeight(context)
        // Top padding equal to the status bar height keeps the header below the status bar.
        mBinding!!.root.setPadding(0, statusBarHeight, 0, 0)
        mBinding!!.setOnClick(this)
    }

    override fun initData() {
        //观察用户信息
        loginUserLiveData().observe(this, Observer { setUserInfo(it) })
        // Only a false state is handled here: a logout resets the header, while a login waits for
        // a profile on the user LiveData above.
        loginStateLiveData().observe(this, Observer { if (!it) setUserInfo(null) })
        if (isLogin()) {
            getUserProfile()
        }
    }

    /**
     * 设置界面
     */
    private fun setUserInfo(userInfo: UserProfile?) {
        // A null profile means signed out: the name shows the not-logged-in string, the tag and
        // the three count rows show "--", and loadUrl gets an empty URL with the default head
        // image.
        if (userInfo == null) {
            mBinding!!.tvUserName.text = resources.getString(R.string.mine_login_not)
            mBinding!!.tvUserTag.text = "--"
            mBinding!!.mineMyFollow.setLeftText("--")
            mBinding!!.mineMyCollection.setLeftText("--")
            mBinding!!.mineMyIntegral.setLeftText("--")
            mBinding?.ivHeader?.loadUrl("", R.mipmap.icon_head_default)
        } else {
            // An empty nickname falls back to the user name, e.g. nickName "" and userName "u1"
            // shows "u1".
            mBinding!!.tvUserName.text =
                if (userInfo.nickName.isEmpty()) userInfo.userName else userInfo.nickName
            mBinding!!.tvUserTag.text = userInfo.tag
            mBinding?.ivHeader?.loadUrl(userInfo.photo, R.mipmap.icon_head_default)
        }
        //控制文字显示
        val userLine = mBinding!!.llUserLineRoot
        // The user line follows the login flag, not whether userInfo was null.
        if (isLogin()) {
            userLine.setVisible()
        } else {
            userLine.setGone()
        }
    }


    override fun onResume() {
        super.onResume()
        // The counts are refreshed each time the page resumes, but only when signed in.
        if (isLogin())
            viewModel.getCounts()
    }

    /**
     * Showing a hidden fragment does not call onResume, so the same refresh is repeated here when
     * it becomes visible.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        if (!hidden && isLogin()) {
            viewModel.getCounts()
        }
    }

    override fun initListener() {
        //个人信息
        viewModel.countsData.data.observe(this, Observer<MyCountBean> { t ->
            mBinding.mineMyCollection.setLeftText(t!!.collectCount.toString())
            // Order of the rows: collection gets collectCount, follow gets followCount and
            // integral gets score.
            mBinding.mineMyFollow.setLeftText(t.followCount.toString())
            mBinding.mineMyIntegral.setLeftText(t.score.toString())
        })
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // A null view matches no branch, so nothing happens.
        when (v?.id) {
            R.id.mine_setting -> {
                openSetting(mContext)
            }
            R.id.ll_app_setting -> {
                openAppSetting(mContext)
            }
            R.id.mine_my_integral -> {
                // Both integral entries open the same web path; this one uses the integral title
                // and rl_integral uses the exchange title.
                openIntegral(true)
            }
            R.id.rl_integral -> {
                openIntegral(false)
            }

            R.id.rl_works -> {
            }
            R.id.rl_history -> {
                openHistory(mContext)
            }
            R.id.mine_my_collection -> {
                openCollection(mContext)
            }
            R.id.mine_my_follow -> {
                openFollow(mContext)
            }
            R.id.rl_like -> {
                openLike(mContext)
            }
            R.id.tv_user_name -> {//登录
                // Tapping the name does something only when signed out.
                if (!isLogin())
                    login()
            }
            R.id.iv_header -> {
                // The avatar opens login when signed out and the settings screen otherwise.
                if (!isLogin())
                    login()
                else
                    openSetting(mContext)
            }
        }
    }

    /**
     * 积分
     */
    private fun openIntegral(isMyIntegral: Boolean) {
        // Signed-out users get the login flow, and the method returns without opening the page.
        if (!isLogin()) {
            login()
            return
        }
        // The title is picked by isMyIntegral, so true gives the mine_integral string and false
        // gives mine_exchange.
        openBrowser(
            mContext,
            "web/#/integral",
            if (isMyIntegral) ResUtils.getString(R.string.mine_integral) else ResUtils.getString(
                R.string.mine_exchange
            )
        )
    }

}
