/*
 * Keeps the signed-in user's profile and token in UserHelper, mirrors them into two LiveData
 * streams and persists them through HiStorage. init must run first: it stores the context used by
 * login, restores the cached profile and token, publishes the initial state and subscribes to
 * EventBus. LoginStateEvent LOGIN and LOGOUT messages, which forceOut and logout post, drive state
 * changes on the main thread. The profile fetch, profile update and logout calls run in
 * GlobalScope coroutines. Any new profile goes through callLoginUserInfoRefresh, which saves and
 * republishes it only when it differs from the last published one.
 */
package com.calvono.login.service

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.calvono.library.cache.HiStorage
import com.calvono.library.executor.HiExecutor
import com.calvono.library.log.LogUtil
import com.calvono.library.utils.AppGlobals
import com.calvono.login.data.api.LoginApiService
import com.calvono.network.net.JDKNetwork
import com.calvono.network.utils.convertNetworkState
import com.calvono.network.utils.toastErrorMessage
import com.calvono.routercenter.user.ForceOutCallback
import com.calvono.routercenter.user.IUserService
import com.calvono.routercenter.user.LoginCallback
import com.calvono.routercenter.user.UserHelper
import com.calvono.routercenter.user.UserProfile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

internal class LoginServiceImpl : IUserService {
  private val loginUserLiveData = MutableLiveData<UserProfile?>()

  private val loginStateLiveData = MutableLiveData<Boolean>()

  /**
   * Calling either login overload before init throws UninitializedPropertyAccessException.
   */
  private lateinit var mContext: Context

  /**
   * Duplicates are allowed, and unRegisterForceOut removes only the first matching entry.
   */
  private val forceOutCallback = mutableListOf<ForceOutCallback>()

  override fun init(context: Context?) {
    // A null context throws NullPointerException here. Keeping the application context stops this
    // long-lived service from referencing a shorter-lived Activity.
    mContext = context!!.applicationContext
    LogUtil.e("UserInfo = cache")
    val userInfo = HiStorage.getCache("user_info") as UserProfile?
    UserHelper.userInfo = userInfo
    val token = HiStorage.getCache("user_token") as String?
    UserHelper.token = token ?: ""
    LogUtil.e("UserInfo = loginService impl ")
    loginStateLiveData.postValue(isLogin())
    loginUserLiveData.postValue(UserHelper.userInfo)
    // EventBus throws if an already registered subscriber registers again, so a second init call
    // relies on this guard.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this)
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN) //在ui线程执行
  fun onEventMainThread(event: LoginStateEvent) {
    println("判断是否登录成功")
    when (event.eventType) {
      // login succeeded
      LoginStateEvent.LOGIN -> {
        println("登录成功")
        // LOGIN leaves UserHelper unchanged, so the refresh publishes only if the poster already
        // set UserHelper.userInfo.
        loginStateLiveData.postValue(true)
        callLoginUserInfoRefresh()
      }

      // logged out
      LoginStateEvent.LOGOUT -> {
        // Clearing the in-memory profile first makes it differ from the last published one, so the
        // refresh caches and posts null.
        UserHelper.userInfo = null
        UserHelper.token = ""
        loginStateLiveData.postValue(false)
        callLoginUserInfoRefresh()
      }
    }
  }


  private fun callLoginUserInfoRefresh() {
    // The comparison uses equals. For example, if the last value is profile A and the current one
    // is null after logout, they differ, so null is saved and posted. If both are A, nothing
    // happens.
    val lastUserInfo = loginUserLiveData.value
    val currentUserInfo = UserHelper.userInfo
    if (currentUserInfo != lastUserInfo) {
      println("刷新数据")
      HiExecutor.execute {
        // The cache write runs on an executor thread, so it may finish after the LiveData update.
        HiStorage.saveCache("user_info", currentUserInfo)
      }
      loginUserLiveData.postValue(currentUserInfo)
    }
  }

  override fun getLoginStateLiveData(): LiveData<Boolean> {
    return loginStateLiveData
  }

  override fun getLoginUserLiveData(): LiveData<UserProfile?> {
    return loginUserLiveData
  }

  override fun login(callback: LoginCallback?) {
    AccountManager.login(mContext, callback)
  }

  override fun login() {
    AccountManager.login(mContext)
  }

  override fun isLogin(): Boolean {
    // Only userId decides this; a profile whose userId is empty counts as logged out, whatever the
    // token.
    return !TextUtils.isEmpty(UserHelper.userInfo?.userId)
  }

  override fun getUserId(): String {
    return UserHelper.userInfo?.userId ?: ""
  }

  override fun getToken(): String {
    return UserHelper.token
  }

  override fun getUserProfile() {
    GlobalScope.launch {
      //协程要在子线程中执行
      try {
        val apiService: LoginApiService = JDKNetwork.createApi(LoginApiService::class.java)
        // On failure the exception is only printed and UserHelper keeps its previous profile.
        val profile = apiService.getProfile(getToken())
        UserHelper.userInfo = profile
        callLoginUserInfoRefresh()
      } catch (e: Exception) {
        e.printStackTrace()
      } finally {
        cancel()
      }
    }
  }

  fun forceOut(code: Int,info:String){
    // Listeners run on the calling thread before the caches are deleted and the logout event is
    // posted.
    for (callback in forceOutCallback) {
      callback.forceOut(code= code, msg = info)
    }
    HiExecutor.execute {
      HiStorage.deleteCache ("user_info")
      HiStorage.deleteCache ("user_token")
    }
    LoginStateEvent.postLogoutState()
  }

  override fun logout() {
    GlobalScope.launch {
      //协程要在子线程中执行
      try {
        val apiService: LoginApiService = JDKNetwork.createApi(LoginApiService::class.java)
        // Local caches are cleared and logout is broadcast only if this call returns. If it
        // throws, the user stays logged in locally.
        apiService.logout(UserHelper.token)

        HiExecutor.execute {
          HiStorage.deleteCache("user_info")
          HiStorage.deleteCache("user_token")
        }
        LoginStateEvent.postLogoutState()
      } catch (e: Exception) {
        e.printStackTrace()
      } finally {
        cancel()
      }
    }
  }

  override fun getUserInfo(): UserProfile? {
    return UserHelper.userInfo
  }


  override fun updateUserInfo(
    nickName: String,
    portrait: String,
    birthday: String,
    gender: Int
  ) {
    GlobalScope.launch {
      //协程要在子线程中执行
      try {
        val apiService: LoginApiService = JDKNetwork.createApi(LoginApiService::class.java)
        // An empty string, or gender -1, means keep the current value. With an empty nickName and
        // a cached nickName of "x", "x" is sent. With gender -1 and no profile, "" is sent; with a
        // cached gender of 2, "2" is sent.
        val nickname = if (nickName.isEmpty()) (UserHelper.userInfo?.nickName?:"") else nickName
        val portraitUrl = if(portrait.isEmpty())  (UserHelper.userInfo?.photo?:"") else portrait
        val birthday = if(birthday.isEmpty()) (UserHelper.userInfo?.birthday?:"") else birthday
        val gender = if(gender == -1) (UserHelper.userInfo?.gender?:"").toString() else gender.toString()
        val map: Map<String, String> = mapOf(
          "nickName" to nickname,
          "portrait" to portraitUrl,
          "birthday" to birthday,
          "gender" to gender
        )
        apiService.updateUserInfo(token = getToken(), params = map)
        // The profile is fetched again so the local state matches what the server stored.
        val profile = apiService.getProfile(getToken())
        UserHelper.userInfo = profile
        callLoginUserInfoRefresh()
      } catch (e: Exception) {
        e.printStackTrace()
        // The user learns that the change was not saved.
        withContext(Dispatchers.Main) { e.convertNetworkState().toastErrorMessage(AppGlobals.get()!!) }
      } finally {
        cancel()
      }
    }
  }

  override fun registerForceOut(callback: ForceOutCallback) {
    forceOutCallback.add(callback)
  }

  override fun unRegisterForceOut(callback: ForceOutCallback) {
    forceOutCallback.remove(callback)
  }
}
