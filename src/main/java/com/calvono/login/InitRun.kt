/*
 * Registers the login module's startup work with the async init framework as three chained tasks:
 * network configuration first (a priority-8 anchor), then Koin module loading, then user-info
 * initialization. The network task installs one global interceptor. For a common token-error code
 * or code 106, that interceptor forces a logout through the user service, ignoring repeats of the
 * same code and message within five seconds.
 */
package com.calvono.login

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.effective.android.anchors.task.Task
import com.calvono.common.asyncinit.InitProject
import com.calvono.common.asyncinit.TaskWrapper
import com.calvono.login.di.loginModule
import com.calvono.login.service.LoginServiceImpl
import com.calvono.network.interceptor.Interceptor
import com.calvono.network.interceptor.InterceptorPool
import com.calvono.network.response.HttpErrorCode
import com.calvono.routercenter.user.IUserService
import org.koin.core.context.loadKoinModules

class InitRun : InitProject {
    override fun init(application: Application): List<TaskWrapper> {
        val networkConfigTask = NetWorkConfigTask(application)
        val koinTask = KoinTask()
        // Each task depends on the one before it, so the three run in a fixed order.
        koinTask.dependOn(networkConfigTask)
        val userInfoTask = UserInfoTask()
        userInfoTask.dependOn(koinTask)

        return listOf(
            TaskWrapper(networkConfigTask, priority = 8, isAnchor = true),
            TaskWrapper(koinTask),
            TaskWrapper(userInfoTask)
        )
    }

    private class KoinTask : Task("login Koin init", true) {
        override fun run(name: String) {
            loadKoinModules(listOf(loginModule))
        }
    }

    /**
     * 用户信息初始化
     */
    private class UserInfoTask : Task("user info init") {
        override fun run(name: String) {
        }
    }

    private class NetWorkConfigTask(application: Application) :
        Task("network config", true) {
        override fun run(name: String) {

            // The service is looked up once, when the task runs, and the interceptor below keeps
            // using that same reference.
            val userService = ARouter.getInstance().navigation(IUserService::class.java)
            InterceptorPool.addInterceptor(object : Interceptor {

                override fun onCode(code: Int, message: String): Boolean {
                    val currentTimeMillis = System.currentTimeMillis()
                    val hashCode = (message + code).hashCode()
                    // 五秒内只触发一次
                    if (lastHash == hashCode && currentTimeMillis - lastTime < 5000) {
                        return true
                    }
                    lastHash = hashCode
                    lastTime = currentTimeMillis
                    // When the service is not a LoginServiceImpl, the call only refreshes the
                    // dedup state.
                    if (userService is LoginServiceImpl)
                        userService.forceOut(code, message)
                    return true
                }

                override fun triggerCodes(): List<Int> {
                    return mutableListOf(
                        HttpErrorCode.COMMON_TOKEN_ERROR,
                        106
                    )
                }

                // These fields hold the last handled hash and time, shared across every call to
                // this one interceptor instance.
                var lastHash = 0
                var lastTime = 0L
            })
        }
    }
}
