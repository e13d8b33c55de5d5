/*
 * Settings screen that shows the installed version name and sends each settings row click to
 * feedback, about-us, a browser page or a version check. A version check runs through
 * MineViewModel.upgrade, and the result arrives on upgradeData.data, which initListener observes.
 * That observer either toasts that the app is current or opens the update screen with the returned
 * data.
 */
package com.calvono.mine.ui.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.calvono.common.base.BaseActivity
import com.calvono.common.utils.PackageUtils
import com.calvono.library.ext.showToast
import com.calvono.library.resources.ResUtils
import com.calvono.mine.R
import com.calvono.mine.databinding.ActivityAppSettingBinding
import com.calvono.mine.model.MineViewModel
import com.calvono.routercenter.openBrowser
import com.calvono.routercenter.mine.openAboutUs
import com.calvono.routercenter.setting.openAppFeedBack
import com.calvono.routercenter.update.openUpdateActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 描述 ：APP 设置
 */
class AppSettingActivity:BaseActivity<ActivityAppSettingBinding>() {

    private val mViewModel by viewModel<MineViewModel>()

    override fun getLayoutId(): Int= R.layout.activity_app_setting

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.onClick=this
        showVersionName()
    }

    private fun showVersionName() {
        val appVersionName = PackageUtils.getAppVersionName(this)
        // The name gets a V prefix, so 1.2.0 shows as V 1.2.0 in the row's center text.
        mBinding.itemCurrentVersion.setCenterText1("V $appVersionName")
    }

    override fun onClick(v: View?) {
        // A null view or an unmatched id does nothing; the three browser rows each pass a relative
        // web path and a localized title.
        when(v?.id){
            R.id.item_feedback -> openAppFeedBack(this)
            R.id.item_instructions -> openBrowser(this,
                "web/#/instructions",
                ResUtils.getString(R.string.use_tips)
            )
            R.id.item_about_us -> openAboutUs(this)
            R.id.item_current_version -> upgrade()
            R.id.item_disclaimer -> openBrowser(this,
                "web/#/user/agreement",
                ResUtils.getString(R.string.agreement)
            )
            R.id.item_privacy_policy -> openBrowser(this,
                "web/#/privacy/policy",
                ResUtils.getString(R.string.privacy_policy)
            )
        }
    }

    override fun initListener() {
        mViewModel.upgradeData.data.observe(this, Observer{
            it?.let {
                val versionName = PackageUtils.getAppVersionName(this)
                // Only exact string equality counts as current; local 1.2.0 against server 1.2.0
                // toasts, while any other string, even 1.2 or 1.1.0, opens the update screen.
                if(versionName==it.appVersion){
                    showToast(ResUtils.getString(R.string.mine_version_new))
                }else{
                    // downAddress must be non-null here because !! throws otherwise; mustUp and
                    // upDetail pass through unchanged.
                    openUpdateActivity(this,it.downAddress!!,"",it.mustUp,it.upDetail)
                }
            }
        })
    }

    private fun upgrade(){
        mViewModel.upgrade()
    }
}
