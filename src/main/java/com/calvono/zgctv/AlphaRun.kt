/*
 * Supplies this module's startup tasks to the async-init framework. init returns two TaskWrapper
 * entries, both tagged process = 9: one sets up AutoSize screen adaptation and one registers a
 * forced-logout handler. The two tasks share only the Application passed to init. The framework
 * decides when and where their run methods execute.
 */
package com.calvono.zgctv

import android.app.Application
import android.content.Intent
import com.effective.android.anchors.task.Task
import com.calvono.common.asyncinit.InitProject
import com.calvono.common.asyncinit.TaskWrapper
import com.calvono.main.ui.activity.MainActivity
import com.calvono.routercenter.user.ForceOutCallback
import com.calvono.routercenter.user.registerForceOut
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.AutoSizeConfig

class AlphaRun : InitProject {


    override fun init(application: Application): List<TaskWrapper> {

        val autoSizeTask = AutoSizeTask(application)
        val forceOutTask = ForceOutTask(application)

        return listOf(
                TaskWrapper(autoSizeTask, process = 9),
                TaskWrapper(forceOutTask, process = 9)
        )
    }

    private class AutoSizeTask(val application: Application) : Task("AutoSize init", true) {

        override fun run(name: String) {
            AutoSize.initCompatMultiProcess(application)
            // Layouts scale by screen width rather than device size, the font scale stays in
            // effect, and custom Fragments are adapted. Multi-process init runs first so this
            // config applies in each process.
            AutoSizeConfig.getInstance()
                    .setCustomFragment(true)
                    .setExcludeFontScale(false)
                    .setLog(false)
                    .setUseDeviceSize(false)
                    .setBaseOnWidth(true)
        }
    }

    class ForceOutTask(private val application: Application) : Task("Force out", true) {

        override fun run(name: String) {
            registerForceOut(object : ForceOutCallback {
                override fun forceOut(code: Int, desc: String?) {
                    // When the user module reports a forced logout, MainActivity opens with the
                    // code and description as extras, and a null description becomes an empty
                    // string. NEW_TASK is needed because an Application context has no task of its
                    // own.
                    val intent = Intent(application, MainActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.putExtra("messageDesc", desc ?: "")
                    intent.putExtra("messageCode", code)
                    application.startActivity(intent)
                }
            })
        }
    }

}
