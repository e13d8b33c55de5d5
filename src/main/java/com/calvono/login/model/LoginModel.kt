/*
 * Validates an email-and-password form held in data-binding fields, then submits it to the login
 * API and exposes the UserProfile result through a DataState. The view writes the
 * ObservableFields. login() reads them in a fixed order and stops at the first failing check with
 * a toast, so only input that passes every check reaches the network.
 */
package com.calvono.login.model

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.calvono.library.ext.showToast
import com.calvono.library.resources.ResUtils
import com.calvono.library.utils.encode
import com.calvono.library.utils.regex.RegexUtil
import com.calvono.login.R
import com.calvono.login.data.api.LoginApiService
import com.calvono.network.utils.DataState
import com.calvono.network.utils.loadDataWithState
import com.calvono.routercenter.user.UserProfile

class LoginModel(private val apiService: LoginApiService) : ViewModel() {

    var mEmailOrPhone: ObservableField<String> = ObservableField("")

    var mPassword: ObservableField<String> = ObservableField("")
    var mAgreeEnable: ObservableField<Boolean> = ObservableField(false)

    private val loginData = DataState<UserProfile>()

    fun getLoginData() = loginData

    fun login() {
        // The agreement box is checked first, so while it is unticked no other validation message
        // appears.
        if (!mAgreeEnable.get()!!) {
            showToast(ResUtils.getString(R.string.user_please_agree_agreement))
            return
        }
        if (mEmailOrPhone.get().isNullOrEmpty()) {
            showToast(ResUtils.getString(R.string.login_input_email_hint))
            return
        }
        if (!RegexUtil.isEmail(mEmailOrPhone.get().toString())) {
            showToast(ResUtils.getString(R.string.login_input_true_email_hint))
            return
        }
        if (mPassword.get().isNullOrEmpty()) {
            showToast(ResUtils.getString(R.string.login_input_password_hint))
            return
        }
        // The minimum length is 8 characters: a 7-character password is rejected here and an
        // 8-character one passes.
        if (mPassword.get()!!.length < 8) {
            showToast(ResUtils.getString(R.string.please_input_characters))
            return
        }

        loadDataWithState(this, loginData) {
            // The password is always sent through encode() rather than as typed, while the user
            // name goes exactly as entered.
            val map = mapOf("userName" to mEmailOrPhone.get()!!, "password" to encode(mPassword.get()!!))
            apiService.login(map)
        }
    }
}
