package com.calvono.login

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Bundle
import com.calvono.backend.BackendServer
import com.calvono.common.base.dialog.TokenInvalidDialog
import com.calvono.library.cache.HiStorage
import com.calvono.library.utils.encode
import com.calvono.login.data.api.LoginApiService
import com.calvono.login.ui.LocalLoginActivity
import com.calvono.login.ui.PhoneLoginActivity
import com.calvono.login.ui.SignUpActivity
import com.calvono.main.ui.activity.MainActivity
import com.calvono.mine.ui.activity.MyHistoryActivity
import com.calvono.network.exception.ApiException
import com.calvono.network.net.JDKNetwork
import com.calvono.routercenter.mine.openHistory
import com.calvono.routercenter.user.getUserProfile
import com.calvono.routercenter.user.LoginCallback
import com.calvono.routercenter.user.isLogin
import com.calvono.routercenter.user.login
import com.calvono.routercenter.user.logout
import com.calvono.routercenter.user.openLocalLoginActivity
import com.calvono.routercenter.user.openPhoneLoginActivity
import com.calvono.routercenter.user.openSignUpActivity
import com.calvono.routercenter.user.token
import com.calvono.routercenter.user.updateUserInfo
import com.calvono.routercenter.user.userInfo
import com.calvono.zgctv.testing.AppRun
import com.calvono.zgctv.testing.AppRun.idleUntil
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelmsg.SendAuth
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The login jobs as a user runs them: routes, screens and the user service against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {
    /**
     * Set while the test instance is built, so the property is in place before any test body makes
     * a call.
     */
    private val server: BackendServer = AppRun.backend().also { System.setProperty("api.base.url", it.baseUrl()) }
    private val app get() = RuntimeEnvironment.getApplication()

    private fun phoneScreen(): PhoneLoginActivity {
        openPhoneLoginActivity(app)
        // AppRun.next hands back the screen that the route started; the !! fails the test when
        // none came.
        return AppRun.next(PhoneLoginActivity::class.java)!!
    }

    /** Asks for a code for [account] with [send] and waits for the backend to issue a new one. */
    private fun newCode(account: String, send: () -> Unit): String {
        // The previous code is kept so that a resend counts only once the backend issues a
        // different one: if the account already had code A, the wait lasts until the code is no
        // longer A.
        val before = server.lastCode(account)
        send()
        assertTrue(idleUntil { server.lastCode(account).let { it != null && it != before } })
        return server.lastCode(account)
    }

    /** Logs in on the phone screen with the SMS code from the backend's log. */
    private fun smsLogin(phone: String, screen: PhoneLoginActivity = phoneScreen()) = screen.apply {
        // The code is typed only after the backend has issued it, so the login click sends the
        // current code.
        mBinding.etPhoneNumber.setText(phone)
        mBinding.inputCode.setText(newCode(phone) { mBinding.tvSendCode.performClick() })
        mBinding.btLogin.performClick()
        // the login ends with the user's cache write (on HiExecutor); a logout racing it could be overwritten
        assertTrue(idleUntil { isLogin() && isFinishing && HiStorage.getCache("user_info") != null })
    }

    /** The next intent the app starts for [cls]. */
    private fun started(cls: Class<*>): Intent {
        var intent: Intent? = null
        // Each poll pops one started intent, so intents for other screens are consumed and dropped
        // until one for cls appears.
        assertTrue(idleUntil { intent = shadowOf(app).nextStartedActivity; intent?.component?.className == cls.name })
        return intent!!
    }

    /**
     * Reads the endpoint and returns the first "code" number as text, such as "105"; a body
     * without one fails the test through !!.
     */
    private fun serverCode(path: String) = Regex("\"code\":(\\d+)").find(URL(server.baseUrl() + path).readText())!!.groupValues[1]

    /** The app's session is one the backend holds: its token gives the app's user. */
    private fun assertSessionHeld() =
        assertTrue(URL(server.baseUrl() + "user/detail?token=$token").readText().contains("\"userId\":\"${userInfo!!.userId}\""))

    @Test
    fun smsCodeLoginAsANewUser() {
        smsLogin("13912345678")
        assertEquals("13912345678", userInfo!!.mobile)
        assertSessionHeld()
    }

    @Test
    fun oneKeyLogin() {
        openLocalLoginActivity(app)
        val screen = AppRun.next(LocalLoginActivity::class.java)!!
        // No input is given: the one-key screen finishes on its own once the login lands.
        assertTrue(idleUntil { isLogin() && screen.isFinishing })
        assertEquals("jverify", userInfo!!.platform)
        assertSessionHeld()
    }

    @Test
    fun weChatLoginWithTheAppsAnswerDeliveredToWXEntryActivity() {
        // Reads the signature the WeChat SDK expects through reflection, so the fake package
        // installed below passes its check and the login button goes to WeChat.
        val signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE").apply { isAccessible = true }
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"
            signatures = arrayOf(Signature(signature.get(null) as String))
        })
        val screen = phoneScreen()
        screen.mBinding.tvWxLogin.performClick()
        // The auth request is the started intent, and its extras carry the SendAuth state that the
        // answer must echo.
        val request = shadowOf(app).nextStartedActivity
        assertEquals("com.tencent.mm", request.component!!.packageName)
        val answer = SendAuth.Resp().apply { code = "wx-auth-code"; state = SendAuth.Req(request.extras).state }
        // Sends the answer back the way the WeChat app would, addressed to this app's package.
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID"
            bundle = Bundle().also { answer.toBundle(it); it.putString("wx_token_key", "com.tencent.mm.openapi.token") }
        })
        // The delivered intent resolves to an activity alias, so the class to build is its
        // targetActivity.
        val delivered = shadowOf(app).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val entry = Class.forName(app.packageManager.resolveActivity(delivered, 0)!!.activityInfo.targetActivity) as Class<Activity>
        // Robolectric does not launch started intents by itself, so the entry activity is built
        // here with the delivered intent.
        Robolectric.buildActivity(entry, delivered).setup()
        assertTrue(idleUntil { isLogin() && screen.isFinishing })
        assertEquals("wechat", userInfo!!.platform)
        assertSessionHeld()
    }

    @Test
    fun signUpByMailCodeThenResetThePassword() {
        val mail = "reader@example.com"
        // Type 1 signs the mail up and type 2 resets its password, each pass with a fresh mail
        // code.
        for ((type, password) in listOf(1 to "first-pass1", 2 to "second-pass2")) {
            openSignUpActivity(app, type)
            val screen = AppRun.next(SignUpActivity::class.java)!!
            screen.mBinding.inputItemEmail.setText(mail)
            screen.mBinding.inputCode.setText(newCode(mail) { screen.mBinding.tvSendCode.performClick() })
            screen.mBinding.inputItemPassword.setText(password)
            screen.mBinding.tvSubmit.performClick()
            assertTrue(idleUntil { screen.isFinishing })
        }
        val api = JDKNetwork.createApi(LoginApiService::class.java)
        // Logging in through the API with the newer password, encoded as the app does, returns the
        // mail's account.
        assertEquals(mail, runBlocking { api.login(mapOf("userName" to mail, "password" to encode("second-pass2"))) }.email)
        val old = runCatching { runBlocking { api.login(mapOf("userName" to mail, "password" to encode("first-pass1"))) } }
        // The old password is refused: the call throws an ApiException that carries the backend's
        // code 2990005.
        assertEquals(2990005, (old.exceptionOrNull() as ApiException).serverCode)
    }

    @Test
    fun emptyOrMalformedPhoneIsRefusedWithItsMessage() {
        val screen = phoneScreen()
        // An empty field and a five-digit number each get their own toast, and neither one reaches
        // the backend.
        screen.mBinding.tvSendCode.performClick()
        assertEquals(app.getString(R.string.login_input_email_hint), ShadowToast.getTextOfLatestToast())
        screen.mBinding.etPhoneNumber.setText("12345")
        screen.mBinding.tvSendCode.performClick()
        assertEquals(app.getString(R.string.login_input_true_email_hint), ShadowToast.getTextOfLatestToast())
        assertNull(server.lastCode("12345"))
    }

    @Test
    fun logoutClearsTheSessionOnBothSides() {
        smsLogin("13912340001")
        val session = token
        // The wait covers both the local login state and the cached token being removed.
        logout()
        assertTrue(idleUntil { !isLogin() && HiStorage.getCache("user_token") == null })
        assertEquals("", token)
        // The old token now gets code 105 from the backend, the same answer that the next test
        // feeds the app.
        assertEquals("105", serverCode("user/detail?token=$session"))
    }

    @Test
    fun answer105LogsOutAndShowsTheTokenInvalidDialog() {
        // The home screen exists first, so the restart intent has a live screen to reach and a
        // fragment manager to host the dialog.
        val home = Robolectric.buildActivity(MainActivity::class.java).setup()
        smsLogin("13912340002")
        // Ends the session on the backend alone, so the app still holds a token that the server
        // now refuses.
        assertEquals("100", serverCode("auth/logout?token=$token"))
        getUserProfile()
        // The app answers the refused profile call by starting MainActivity, and that intent is
        // handed to the live home screen as a new intent.
        home.newIntent(started(MainActivity::class.java))
        assertTrue(idleUntil { home.get().supportFragmentManager.findFragmentByTag("token_invalid") is TokenInvalidDialog })
        assertTrue(idleUntil { !isLogin() && HiStorage.getCache("user_info") == null })
    }

    @Test
    fun closingTheLoginScreenAfterTheAppWasInTheBackgroundCancelsTheLogin() {
        // a login screen that an earlier test left open still counts: start from none
        Class.forName("com.calvono.login.service.LoginActivityLifecycleCallbacks").getDeclaredField("scopeCounter")
            .apply { isAccessible = true }.setInt(null, 0)
        var cancelled = 0
        login(object : LoginCallback {
            override fun onSuccess() {}
            override fun onCancel() { cancelled++ }
        })
        // login starts the phone screen by intent, and the screen is built from that intent as the
        // app would launch it.
        val screen = Robolectric.buildActivity(PhoneLoginActivity::class.java, started(PhoneLoginActivity::class.java)).setup()
        screen.pause().stop().restart().start().resume() // the app went to the background and came back
        // Only the final destroy should cancel; the stop and restart above must not.
        screen.pause().stop().destroy()
        assertEquals(1, cancelled)
    }

    @Test
    fun gatedRouteOpensLoginFirstAndContinuesAfterIt() {
        // History needs a user, so the route opens the phone screen with the app_please_login
        // toast instead.
        openHistory(app)
        val login = AppRun.next(PhoneLoginActivity::class.java)!!
        assertEquals(app.getString(R.string.app_please_login), ShadowToast.getTextOfLatestToast())
        smsLogin("13912340003", login)
        started(MyHistoryActivity::class.java)
    }

    @Test
    fun aProfileUpdateKeepsTheFieldsItDoesNotChange() {
        smsLogin("13912340004")
        // Each update sends one field, and the second update must not reset the gender set by the
        // first.
        updateUserInfo(gender = 1)
        assertTrue(idleUntil { userInfo!!.gender == 1 })
        updateUserInfo(nickName = "Reader")
        assertTrue(idleUntil { userInfo!!.nickName == "Reader" })
        assertEquals(1, userInfo!!.gender)
    }
}
