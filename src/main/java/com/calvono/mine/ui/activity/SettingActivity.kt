/*
 * Runs a settings screen that shows the logged-in user's profile and lets them change the
 * nickname, avatar, gender and birthday, reset the password, or log out. Profile data comes in
 * through the login-user LiveData observed in initData, which fills the rows and seeds the gender
 * dialog and birthday picker with the current values. Each edit is written into a field of
 * UserViewModel and then sent with submit and a matching TYPE_ constant. Avatar changes go from
 * the photo dialog through a permission check and PictureSelector to onAvatarSelected. When the
 * login state turns false, the screen finishes itself.
 */
package com.calvono.mine.ui.activity

import android.Manifest
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.calvono.common.base.BaseActivity
import com.calvono.common.utils.GlideEngine
import com.calvono.library.ext.loadUrl
import com.calvono.library.log.LogUtil
import com.calvono.library.resources.ResUtils
import com.calvono.library.utils.formatDate
import com.calvono.library.utils.parseCalendar
import com.calvono.library.utils.setGone
import com.calvono.library.utils.setVisible
import com.calvono.mine.R
import com.calvono.mine.databinding.ActivitySettingBinding
import com.calvono.mine.model.TYPE_BIRTHDAY
import com.calvono.mine.model.TYPE_GENDER
import com.calvono.mine.model.TYPE_PORTRAIT
import com.calvono.mine.model.UserViewModel
import com.calvono.mine.ui.dialog.ChoosePhotoDialog
import com.calvono.mine.ui.dialog.LogoutDialog
import com.calvono.mine.ui.dialog.OnPictureListener
import com.calvono.mine.ui.dialog.OnSelectListener
import com.calvono.mine.ui.dialog.SexSelectDialog
import com.calvono.routercenter.RouteUtils
import com.calvono.routercenter.setting.openChangeNickName
import com.calvono.routercenter.user.UserProfile
import com.calvono.routercenter.user.isLogin
import com.calvono.routercenter.user.loginStateLiveData
import com.calvono.routercenter.user.loginUserLiveData
import com.calvono.routercenter.user.logout
import com.calvono.routercenter.user.openSignUpActivity
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import org.devio.hi.library.util.PermissionUtil
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Calendar
import java.util.Date

class SettingActivity : BaseActivity<ActivitySettingBinding>() {

    /**
     * The view model comes from Koin and holds the mGender, mPortrait and mBirthday fields that
     * submit reads according to the type passed to it.
     */
    private val mViewModel: UserViewModel by viewModel()

    /**
     * Built in initTimePicker; it is nullable, so the click handler and the profile observer reach
     * it only through safe calls.
     */
    private var pvTime: TimePickerView? = null

    private var mChoosePhotoDialog: ChoosePhotoDialog? = null

    private var mSexSelectDialog: SexSelectDialog? = null

    private var mUserInfo: UserProfile? = null

    /**
     * Both photo options check a permission group first, and they open the gallery or camera only
     * after that group is granted.
     */
    private val mOnPictureListener = object : OnPictureListener {
        override fun onSelect() {
            checkStoragePermission()
        }

        override fun onTake() {
            checkCameraPermission()
        }
    }

    private val mOnSelectListener = object : OnSelectListener {
        // data is an index into sexData, so 0 means man and 1 means woman, the same mapping the
        // profile observer uses to display gender.
        override fun selected(data: Int) {
            mViewModel.mGender.set(data)
            mViewModel.submit(TYPE_GENDER)
        }

    }

    /**
     * Order matters here: index 0 must stay man and index 1 woman, because the selected index is
     * stored directly as the gender value.
     */
    var sexData = mutableListOf(
        ResUtils.getString(R.string.man),
        ResUtils.getString(R.string.woman)
    )

    override fun getLayoutId(): Int {
        return R.layout.activity_setting
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Setting the binding's onClick to this routes the layout's click bindings into onClick
        // below.
        mBinding.onClick = this
        initTimePicker()
        initSexSelect()
    }

    override fun initData() {
        // Each profile change rewrites every row; a null profile leaves the rows showing whatever
        // they held before.
        loginUserLiveData().observe(this, object : Observer<UserProfile?> {
            override fun onChanged(userProfile: UserProfile?) {

                LogUtil.e("************ Setting Activity " + userProfile)

                userProfile?.let {

                    mBinding.itemSettingNickname.setCenterText1(userProfile.nickName)
                    mBinding.itemSettingBirthday.setCenterText1(userProfile.birthday)
                    mBinding.itemSettingPhone.setCenterText1(userProfile.mobile)
                    // Any gender other than 0 or 1, for example 2, shows an empty gender text.
                    when (userProfile.gender) {
                        0 -> {
                            mBinding.itemSettingSex.setCenterText1(ResUtils.getString(R.string.man))
                        }
                        1 -> {
                            mBinding.itemSettingSex.setCenterText1(ResUtils.getString(R.string.woman))
                        }
                        else -> {
                            mBinding.itemSettingSex.setCenterText1("")
                        }
                    }

                    // These lines seed the dialog's preselected gender and the picker's date from
                    // the profile, so the pickers open on the stored values; the safe calls skip
                    // this if either has not been built yet.
                    mSexSelectDialog?.setDefaultSexData(userProfile.gender)
                    pvTime?.setDate(userProfile.birthday.parseCalendar())
                    mBinding.civSettingHead.loadUrl(
                        userProfile.photo,
                        R.mipmap.icon_head_default
                    )
                }
            }

        })

        mChoosePhotoDialog =
            ChoosePhotoDialog.Builder.with(this).apply { mListener = mOnPictureListener }

        mViewModel.mPortraitDataState.getNetworkState().observe(this, Observer {

        })

        // Logout visibility is decided once here from the current login state and is not
        // re-evaluated when the state changes.
        if (isLogin()) {
            mBinding.tvLogout.setVisible()
        } else {
            mBinding.tvLogout.setGone()
        }

        // Close the page once the user is logged out
        loginStateLiveData().observe(this, Observer {
            // A false value means the user is no longer logged in, which is how a confirmed logout
            // closes this screen.
            if (!it) {
                finish()
            }
        })
    }

    override fun onClick(v: View?) {

        // A null view gives a null id, which matches no branch, so nothing happens.
        when (v?.id) {
            //更改昵称
            R.id.item_setting_nickname -> {
                openChangeNickName(this)
            }
            //更换头像
            R.id.rl_setting_head -> {
                mChoosePhotoDialog?.show()
            }
            //性别选择
            R.id.item_setting_sex -> {
                mSexSelectDialog?.show()
            }
            //重设密码
            R.id.item_setting_reset_password -> openSignUpActivity(this, 2)
            //选择生日
            R.id.item_setting_birthday -> {
                pvTime?.apply {
                    // The isShowing check keeps repeated taps from showing the picker a second
                    // time.
                    if (!isShowing) {
                        show()
                    }
                }
            }
            //退出登录
            R.id.tv_logout -> {
                goLogout()
            }
        }
    }

    private fun goLogout() {
        (RouteUtils.getFragment(this, "/logout/dialog") as LogoutDialog).apply {
            show(supportFragmentManager, "Logout")
            setOnConfirmListener {
                logout()
            }
        }
    }

    private fun checkStoragePermission() {
        // The rationale handler always asks again; on denial the code only logs, so the user gets
        // no on-screen feedback and no gallery opens.
        PermissionUtil.permission(Manifest.permission_group.STORAGE)
            .rationale(object : PermissionUtil.OnRationaleListener {
                override fun rationale(shouldRequest: PermissionUtil.OnRationaleListener.ShouldRequest?) {
                    LogUtil.d("StoragePermission rationale")
                    shouldRequest?.again(true)
                }
            })
            .callback(object : PermissionUtil.SimpleCallback {
                override fun onGranted() {
                    selectAvatar()
                }

                override fun onDenied() {
                    LogUtil.d("StoragePermission onDenied")
                }
            })
            .request()
    }

    private fun checkCameraPermission() {
        // This mirrors checkStoragePermission for the camera group, and a grant leads to
        // takeAvatar instead.
        PermissionUtil.permission(Manifest.permission_group.CAMERA)
            .rationale(object : PermissionUtil.OnRationaleListener {
                override fun rationale(shouldRequest: PermissionUtil.OnRationaleListener.ShouldRequest?) {
                    LogUtil.d("CameraPermission rationale")
                    shouldRequest?.again(true)
                }
            })
            .callback(object : PermissionUtil.SimpleCallback {
                override fun onGranted() {
                    takeAvatar()
                }

                override fun onDenied() {
                    LogUtil.d("CameraPermission onDenied")
                }
            })
            .request()

    }

    private fun selectAvatar() {
        // The gallery allows a single image with cropping and compression, and the in-picker
        // camera button is turned off. Only the first result's compressed path is used; an empty
        // result gives null.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .theme(R.style.Base_Picture_Style)
            .imageEngine(GlideEngine.createGlideEngine())
            .isCamera(false)
            .isCompress(true)
            .selectionMode(PictureConfig.SINGLE)
            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            .isEnableCrop(true)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>) {
                    val path = result.firstOrNull()?.compressPath
                    onAvatarSelected(path)
                }

                override fun onCancel() {

                }

            })
    }

    //处理选择头像后的流程
    private fun onAvatarSelected(path: String?) {
        // A null path, from an empty result or a missing compressed file, leaves the portrait
        // untouched and submits nothing.
        path?.let {
            mViewModel.mPortrait.set(it)
            mViewModel.submit(TYPE_PORTRAIT)
        }
    }

    private fun takeAvatar() {
        // The camera capture is cropped and compressed like the gallery pick, and it feeds the
        // same onAvatarSelected path.
        PictureSelector.create(this)
            .openCamera(PictureMimeType.ofImage())
            .theme(R.style.Base_Picture_Style)
            .imageEngine(GlideEngine.createGlideEngine())
            .isEnableCrop(true)
            .isCompress(true)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>) {
                    val path = result.firstOrNull()?.compressPath
                    onAvatarSelected(path)
                }

                override fun onCancel() {

                }

            })
    }

    private fun initTimePicker() {
        //控制时间范围
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        // The range runs from 100 years before today to today; a birthday is never in the future.
        startDate.add(Calendar.YEAR, -100)
        // On selection, the date is formatted with formatDate into mBirthday and submitted with
        // TYPE_BIRTHDAY.
        pvTime = TimePickerBuilder(
            this,
            object : OnTimeSelectListener {
                override fun onTimeSelect(date: Date?, v: View?) {
                    mViewModel.mBirthday.set(date!!.formatDate())
                    mViewModel.submit(TYPE_BIRTHDAY)
                }

            })
            .setLayoutRes(R.layout.picker_view_custom_time,
                object : CustomListener {
                    // The custom layout replaces the built-in buttons. Finish calls returnData,
                    // which delivers the current wheel date to onTimeSelect, and then dismisses;
                    // cancel dismisses without submitting.
                    override fun customLayout(v: View) {
                        val tvFinish = v.findViewById<AppCompatTextView>(R.id.tv_finish)
                        val tvCancel = v.findViewById<AppCompatTextView>(R.id.tv_cancel)
                        tvFinish.setOnClickListener {
                            pvTime?.returnData()
                            pvTime?.dismiss()
                        }
                        tvCancel.setOnClickListener {
                            pvTime?.dismiss()
                        }
                    }

                })
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setLabel(
                ResUtils.getString(R.string.year),
                ResUtils.getString(R.string.month),
                ResUtils.getString(R.string.day),
                "",
                "",
                ""
            )
            .setDividerColor(ContextCompat.getColor(this, R.color.divider_line))
            .setLineSpacingMultiplier(2f)
            .setContentTextSize(20)
            .setRangDate(startDate, endDate)
            .setTextXOffset(0, 0, 0, 40, 0, -40)
            .setDate(Calendar.getInstance())
            .build()


        // With this set, the back key closes the picker without a selection.
        pvTime?.setKeyBackCancelable(true)


    }

    private fun initSexSelect() {
        // The dialog is given sexData for its options and mOnSelectListener to receive the chosen
        // index.
        mSexSelectDialog =
            SexSelectDialog.Builder.with(this).setSexData(sexData).apply { mListener = mOnSelectListener }
    }


}
