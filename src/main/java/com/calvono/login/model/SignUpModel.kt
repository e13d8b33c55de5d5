/*
 * Backs a sign-up or password-reset form through data-bound fields: submit() validates the
 * account, code and password fields, then calls registerEmail or resetPwd depending on the type
 * given at construction. sendCode() requests a mail code, and its result reaches sendCodeData,
 * whose permanently attached observer shows a toast and starts a one-second countdown on the send
 * button. The observer is attached in init and detached, with the countdown disposed, in
 * onCleared.
 */
package com.calvono.login.model

import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.calvono.library.ext.showToast
import com.calvono.library.resources.ResUtils
import com.calvono.library.utils.encode
import com.calvono.login.R
import com.calvono.login.data.api.LoginApiService
import com.calvono.network.utils.NormalDataState
import com.calvono.network.utils.loadDataWithNormalState
import com.calvono.routercenter.user.SignState
import com.calvono.routercenter.user.UserProfile
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class SignUpModel(private val apiService: LoginApiService, private val type: Int) : ViewModel() {
    /**
     * Kept so the countdown can be stopped at zero, on completion, or when the ViewModel is
     * cleared.
     */
    private var timerSubscribe: Disposable? = null

    /**
     * 邮箱/手机
     */
    var mEmailOrPhone = ObservableField("")
    /**
     * 密码
     */
    var mPassword = ObservableField("")
    //验证码
    var mCode = ObservableField("")

    /**
     * 获取验证码按钮是否可点击
     */
    var mSendEnable = ObservableField(true)

    /**
     * 按钮显示文字
     */
    var mSendText = ObservableField(ResUtils.getString(R.string.login_get_versification_code))

    /**
     * Receives the registerEmail result when type is SignState.SIGN_UP.
     */
    val signData = NormalDataState<String>()
    /**
     * Receives the resetPwd result for every other type.
     */
    val resetPassword = NormalDataState<UserProfile>()


    /**
     * Checks in order: account, code, password present, then password length; the first failure
     * shows its toast and returns without a request, so a 7-character password stops at the length
     * check.
     */
    fun submit() {
        if (TextUtils.isEmpty(mEmailOrPhone.get())) {
            showToast(ResUtils.getString(R.string.login_input_email_hint))
            return
        }
        if (TextUtils.isEmpty(mCode.get())) {
            showToast(ResUtils.getString(R.string.please_enter_email_verification_code))
            return
        }
        if (TextUtils.isEmpty(mPassword.get())) {
            showToast(ResUtils.getString(R.string.login_input_password_hint))
            return
        }
        // The non-null assertion holds because TextUtils.isEmpty returns true for null, which
        // already returned above.
        if (mPassword.get()!!.length < 8) {
            showToast(ResUtils.getString(R.string.please_input_characters))
            return
        }
        // Any type other than SignState.SIGN_UP takes the reset path.
        if (type != SignState.SIGN_UP) {
            //忘记
            loadDataWithNormalState(this, resetPassword) {
                // The password goes through encode before sending, while the code and account are
                // sent as entered.
                val params = mapOf(
                    "code" to mCode.get()!!,
                    "email" to mEmailOrPhone.get()!!,
                    "pwd" to encode(mPassword.get()!!)
                )
                apiService.resetPwd(params)
            }

        } else {
            loadDataWithNormalState(this, signData) {
                val params = mapOf(
                    "code" to mCode.get()!!,
                    "email" to mEmailOrPhone.get()!!,
                    "pwd" to encode(mPassword.get()!!)
                )
                apiService.registerEmail(params)
            }
        }
    }


    /**
     * interval emits 0, 1, 2… once a second, map turns these into 60 down to 0, and take(61) ends
     * right after 0, so the label counts 60 to 1 and the button re-enables at 0.
     */
    private fun sendCodeSuccess() {
        timerSubscribe =
            Observable.interval(0, 1, TimeUnit.SECONDS)
                .map { 60 - it }
                .take(60 + 1L)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    mSendEnable.set(false)
                }.subscribe({

                    if (it == null || it != 0L) {
                        mSendText.set(ResUtils.getString(R.string.code_time, it))
                    } else {
                        mSendText.set(ResUtils.getString(R.string.login_get_versification_code))
                        mSendEnable.set(true)
                        timerSubscribe?.dispose()
                    }
                }, {

                }, {
                    // take completes the stream after the zero tick, so this same reset runs
                    // again.
                    mSendText.set(ResUtils.getString(R.string.login_get_versification_code))
                    mSendEnable.set(true)
                    timerSubscribe?.dispose()
                })

    }


    /**
     * Only the account field is checked; the countdown starts from sendCodeObserver when data
     * arrives, not here.
     */
    fun sendCode() {
        if (TextUtils.isEmpty(mEmailOrPhone.get())) {
            showToast(ResUtils.getString(R.string.login_input_email_hint))
            return
        }
        loadDataWithNormalState(this, sendCodeData) {
            val params = mapOf("email" to mEmailOrPhone.get()!!)
            apiService.sendMailCode(params)
        }
    }

    private val sendCodeData = NormalDataState<String>()
    private val sendCodeObserver = Observer<String> {
        showToast(ResUtils.getString(R.string.user_please_find_sth))
        sendCodeSuccess()
    }

    /**
     * Placed after sendCodeData and sendCodeObserver because Kotlin runs initializers in
     * declaration order; above them, both would still be null.
     */
    init {
        sendCodeData.data.observeForever(sendCodeObserver)
    }

    /**
     * observeForever has no lifecycle owner, so the observer must be removed here or it outlives
     * the ViewModel.
     */
    override fun onCleared() {
        sendCodeData.data.removeObserver(sendCodeObserver)
        timerSubscribe?.dispose()
    }

}
