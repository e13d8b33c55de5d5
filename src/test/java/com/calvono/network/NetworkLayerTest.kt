package com.calvono.network

import android.app.Application
import android.os.Looper
import androidx.lifecycle.ViewModel
import com.calvono.backend.BackendServer
import com.calvono.login.data.api.LoginApiService
import com.calvono.network.interceptor.Interceptor
import com.calvono.network.interceptor.InterceptorPool
import com.calvono.network.net.JDKNetwork
import com.calvono.network.net.RetrofitFactory
import com.calvono.network.response.HttpErrorCode
import com.calvono.network.utils.DataState
import com.calvono.network.utils.NetworkState
import com.calvono.network.utils.NormalDataState
import com.calvono.network.utils.loadDataWithNormalState
import com.calvono.network.utils.loadDataWithState
import com.calvono.routercenter.user.UserProfile
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** View-model calls through the network layer against the backend stand-in, reached through api.base.url. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkLayerTest {
    private lateinit var server: BackendServer
    /**
     * An anonymous ViewModel is enough to give loadDataWithState a scope to launch in, with no
     * screen behind it.
     */
    private val vm = object : ViewModel() {}

    @Before
    fun start() {
        server = BackendServer.start(0, null)
        // Set before any API is created in a test, so every call here goes to this test's server.
        System.setProperty("api.base.url", server.baseUrl())
    }

    @After
    fun stop() {
        server.stop()
        // Clearing the property keeps later test classes from reaching the stopped server.
        System.clearProperty("api.base.url")
    }

    /** Runs the main looper until the state leaves LOADING. */
    private fun <T> await(state: () -> T?): T {
        // Polls with a 10 second deadline and sleeps 10 ms between passes; idling the main looper
        // lets posted state updates land before each read.
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            // A null value and LOADING both mean keep waiting; the first other value is returned.
            state()?.let { if (it != NetworkState.LOADING) return it }
            assertTrue("no answer", System.currentTimeMillis() < end)
            Thread.sleep(10)
        }
    }

    /**
     * Returns at once with a new DataState that the launched call fills in later; callers read it
     * through await.
     */
    private fun <T : Any> load(block: suspend () -> T): DataState<T> =
        DataState<T>().also { loadDataWithState(vm, it) { block() } }

    /**
     * Both calls go through JDKNetwork.createApi; the second test builds its API from
     * RetrofitFactory instead.
     */
    @Test
    fun code100GivesTheParsedData() {
        val api = JDKNetwork.createApi(LoginApiService::class.java)
        val sent = NormalDataState<String>()
        vm.loadDataWithNormalState(sent) { api.sendMobileCode(mapOf("mobile" to "13800000001")) }
        // This state is read through contentIfNotHandled, where the other tests read
        // networkState.value directly.
        assertEquals(NetworkState.LOADED, await { sent.networkState.value?.contentIfNotHandled })
        assertEquals("verify code sent", sent.data.value)

        val login = load {
            // The verify code is only read from the server after the send call reported LOADED, so
            // it is already recorded.
            api.loginVerifyCode(mapOf("verifyCode" to server.lastCode("13800000001"), "mobile" to "13800000001"))
        }
        assertEquals(NetworkState.LOADED, await { login.networkState.value })
        val profile: UserProfile = login.data.value!!
        assertEquals("13800000001", profile.mobile)
        assertTrue(profile.token.isNotEmpty())
        assertFalse(login.loading)
    }

    @Test
    fun otherCodesFailWithTheServersMessageAndOnly105And106ReachTheInterceptor() {
        val api = RetrofitFactory.instance.retrofit.create(LoginApiService::class.java)
        val seen = mutableListOf<Pair<Int, String>>()
        // The pool is copied, then cleared, so the recording interceptor is the only one that sees
        // codes.
        val saved = InterceptorPool.interceptors.toList()
        InterceptorPool.interceptors.clear()
        InterceptorPool.addInterceptor(object : Interceptor {
            override fun onCode(code: Int, message: String) = seen.add(code to message)
            override fun triggerCodes() = listOf(105, 106)
        })
        try {
            val login = load { api.login(mapOf("userName" to "nobody", "password" to "x")) }
            val wrong = await { login.networkState.value }
            // A code outside 105 and 106 gives an error state with the server's code and message,
            // and the interceptor is not called.
            assertEquals(NetworkState.error(2990005, "wrong account or password"), wrong)
            assertTrue(seen.isEmpty())

            val profile = load { api.getProfile("no-such-token") }
            val expired = await { profile.networkState.value }
            val message = "token invalid or expired, please log in again"
            // Code 105 yields a muted error, and the interceptor gets exactly one call with that
            // code and message.
            assertEquals(NetworkState.error(105, message, muteErrorMessage = true), expired)
            assertEquals(listOf(105 to message), seen)
        } finally {
            InterceptorPool.interceptors.clear()
            InterceptorPool.interceptors.addAll(saved)
        }
    }

    @Test
    fun serverDownGivesTheNetworkErrorState() {
        // With the server stopped before the call, the state holds HttpErrorCode.NET_ERROR with
        // the app's own network_error text, not a message from a server.
        server.stop()
        val state = load { JDKNetwork.createApi(LoginApiService::class.java).getProfile("t") }
        val down = await { state.networkState.value }
        val text = RuntimeEnvironment.getApplication().getString(R.string.network_error)
        assertEquals(NetworkState.error(HttpErrorCode.NET_ERROR, text), down)
    }
}
