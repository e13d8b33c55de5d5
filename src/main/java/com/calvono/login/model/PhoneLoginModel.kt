/*
 * Drives a verification-code login. sendCode() validates the number and requests a code. Each
 * value the code request posts to sendCodeData shows a toast and starts a 60-second countdown that
 * disables the send button and rewrites its label. submit() then sends the code and number to the
 * login API and publishes the UserProfile through signOrLoginData. Because sendCodeData is
 * observed forever from init, onCleared() must remove that observer and dispose the timer.
 */
package com.calvono.login.model

import androidx.databinding.ObservableField
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.calvono.library.ext.showToast
import com.calvono.library.resources.ResUtils
import com.calvono.library.utils.regex.RegexUtil
import com.calvono.login.R
import com.calvono.login.data.api.LoginApiService
import com.calvono.network.utils.DataState
import com.calvono.network.utils.NormalDataState
import com.calvono.network.utils.loadDataWithNormalState
import com.calvono.network.utils.loadDataWithState
import com.calvono.routercenter.user.UserProfile
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class PhoneLoginModel(private val apiService: LoginApiService) : ViewModel() {

    var mEmailOrPhone: ObservableField<String> = ObservableField("")
    var mCode: ObservableField<String> = ObservableField("")

    /**
     * Cleared when the countdown subscribes, and set again when the count reaches zero or the
     * timer completes.
     */
    var mSendEnable: ObservableField<Boolean> = ObservableField(true)

    var mSendText: ObservableField<String> = ObservableField(ResUtils.getString(R.string.login_get_versification_code))

    private val signOrLoginData = DataState<UserProfile>()

    private val sendCodeData = NormalDataState<String>()

    fun getSignOrLoginData() = signOrLoginData

    private var timerSubscribe: Disposable? = null

    /**
     * Fires for each value posted to sendCodeData, including null, since the observer accepts
     * String?.
     */
    private val sendCodeObserver = Observer<String?> {
        showToast(ResUtils.getString(R.string.user_please_find_sth))
        sendCodeSuccess()
    }

    init {
        // observeForever has no lifecycle owner, so this observer stays registered until onCleared
        // removes it.
        sendCodeData.data.observeForever(sendCodeObserver)
    }

    fun submit() {
        if (mEmailOrPhone.get().isNullOrEmpty()) {
            showToast(ResUtils.getString(R.string.login_input_email_hint))
            return
        }
        if (mCode.get().isNullOrEmpty()) {
            showToast(ResUtils.getString(R.string.please_enter_email_verification_code))
            return
        }
        loadDataWithState(this, signOrLoginData) {
            val map = mapOf("verifyCode" to mCode.get()!!, "mobile" to mEmailOrPhone.get()!!, "channel" to "99999")
            apiService.loginVerifyCode(map)
        }
    }


    private fun sendCodeSuccess() {
        // interval(0, 1) emits its first tick at once, so ticks 0 to 60 map to 60 down to 0.
        // take(61) lets the final 0 through so the label can reset.
        timerSubscribe = Observable.interval(0, 1, TimeUnit.SECONDS)
                .map { tick -> 60 - tick }
                .take((60 + 1).toLong())                                                          //设置总共发送的次数
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { mSendEnable.set(false) }
                .subscribe({ secondsLeft ->
                    if ((secondsLeft == null || secondsLeft != 0L)) {
                        mSendText.set(ResUtils.getString(R.string.code_time, secondsLeft))
                        return@subscribe
                    }
                    mSendText.set(ResUtils.getString(R.string.login_get_versification_code))
                    mSendEnable.set(true)
                    timerSubscribe?.dispose()
                }, {}, {
                    mSendText.set(ResUtils.getString(R.string.login_get_versification_code))
                    mSendEnable.set(true)
                    timerSubscribe?.dispose()
                })
    }

    fun sendCode() {
        if (mEmailOrPhone.get().isNullOrEmpty()) {
            showToast(ResUtils.getString(R.string.login_input_email_hint))
            return
        }
        // Unlike submit(), sending a code also requires the number to pass isMobileExact.
        if (!RegexUtil.isMobileExact(mEmailOrPhone.get().toString())) {
            showToast(ResUtils.getString(R.string.login_input_true_email_hint))
            return
        }
        loadDataWithNormalState(this, sendCodeData) {
            val map = mapOf("mobile" to mEmailOrPhone.get()!!)
            apiService.sendMobileCode(map)
        }
    }

    override fun onCleared() {
        // Removing the forever observer stops it firing after the ViewModel is cleared. Disposing
        // the timer stops further ticks from writing to the bound fields.
        sendCodeData.data.removeObserver(sendCodeObserver)
        timerSubscribe?.dispose()
    }

}
