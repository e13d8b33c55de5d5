/*
 * Application entry point. After the base class setup, onCreate starts the async init tasks, then
 * sets ExoPlayer as the video player, then initializes the JiGuang verification SDK, in that
 * order.
 */
package com.calvono.zgctv

import android.content.Context
import android.util.Log
import androidx.multidex.MultiDex
import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jiguang.verifysdk.api.RequestCallback
import com.dueeeke.videoplayer.exo.ExoMediaPlayerFactory
import com.dueeeke.videoplayer.player.VideoViewConfig
import com.dueeeke.videoplayer.player.VideoViewManager
import com.calvono.common.asyncinit.asyncInitStart
import com.calvono.common.base.BaseApplication

class ZgctvApplication : BaseApplication() {

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // MultiDex must be installed in attachBaseContext, before any class from a secondary dex
        // is loaded.
        MultiDex.install(base)
    }

    override fun onCreate() {
        super.onCreate()
        asyncInitStart(application = this)
        initMediaPlayer()
        initJiGuang()
    }

    private fun initJiGuang(): Unit {
        // Debug mode stays on. The init result code and message are only logged at error level, so
        // a failed init does not stop startup.
        JVerificationInterface.setDebugMode(true)
        JVerificationInterface.init(this, object : RequestCallback<String> {

            override fun onResult(code: Int, result: String) {
                Log.e(
                        "jiguang",
                        "[init] code = $code result = $result"
                )
            }
        })
    }

    private fun initMediaPlayer() {
        VideoViewManager.setConfig(
                VideoViewConfig.newBuilder()
                        .setPlayerFactory(ExoMediaPlayerFactory.create())
                        .setLogEnabled(false)
                        .build()
        )
    }

}
