/*
 * Stateless helpers for RecyclerView setup, resource lookups, dp and pixel conversion, screen size
 * and a foreground-activity check, plus fixed string lists for sample data. Each method reads what
 * it needs from the passed Context's resources or system services.
 */
package com.calvono.library.utils

import android.app.ActivityManager
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.text.TextUtils

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

object AppUtils {

    /**
     * Installs the layout manager (null leaves none), declares that adapter changes never resize
     * the RecyclerView itself so it can skip relayout of its own bounds, and adds default add,
     * remove and move animations.
     */
    fun configRecyclerView(
        recyclerView: RecyclerView,
        layoutManager: RecyclerView.LayoutManager?
    ) {
        recyclerView.layoutManager = layoutManager
        recyclerView.setHasFixedSize(true)
        recyclerView.itemAnimator = DefaultItemAnimator()
    }

    /**
     * Resolves the drawable through the context's resources with no theme applied.
     */
    fun getDrawable(context: Context, id: Int): Drawable {
        return context.resources.getDrawable(id)
    }

    /**
     * Builds a new mutable list of five fixed entries on every call, so callers may modify it
     * freely.
     */
    fun getList(): List<String> {
        val dataList: ArrayList<String> = ArrayList()
        dataList.add("条目 1")
        dataList.add("条目 2")
        dataList.add("条目 3")
        dataList.add("条目 4")
        dataList.add("条目 5")
        return dataList
    }

    fun getDiamondList(): List<String> {
        val dataList: ArrayList<String> = ArrayList()
        dataList.add("每日签到")
        dataList.add("自创节目")
        dataList.add("热播节目")
        dataList.add("优选直播")
        dataList.add("其他功能")
        return dataList
    }

    /**
     * Returns 44 fixed strings: seven longer texts first, then numbered entries 8 through 44.
     */
    fun getMoreList(): List<String> {
        val dataList: ArrayList<String> = ArrayList()
        dataList.add("朝鲜宣布与马来西亚断交朝鲜宣布与马来西亚断交朝鲜宣布与马来西亚断交朝鲜宣布与马来西亚断交朝鲜宣布与马来西亚断交朝鲜宣布与马来西亚断交")
        dataList.add("人民日报评暂停网贷进校园人民日报评暂停网贷进校园人民日报评暂停网贷进校园人民日报评暂停网贷进校园人民日报评暂停网贷进校园人民日报评暂停网贷进校园")
        dataList.add("多部门回应敦煌一林场防护林被毁")
        dataList.add("奶茶店1点点又出事:顾客喝出黑虫")
        dataList.add("央视《觉醒年代》收视暴增！强力接档《山海情》，却遭观众吐槽！")
        dataList.add("《暴风眼》还在热播，又有一部谍战剧即将来袭，主演阵容很有意思")
        dataList.add("自始至终就一个司藤，白英是幌子秦放是棋子，司藤真正目的太残酷，单志刚的真实身份藏不住了,他的终极目的并非只为消灭司藤")
        dataList.add("条目 8")
        dataList.add("条目 9")
        dataList.add("条目 10")
        dataList.add("条目 11")
        dataList.add("条目 12")
        dataList.add("条目 13")
        dataList.add("条目 14")
        dataList.add("条目 15")
        dataList.add("条目 16")
        dataList.add("条目 17")
        dataList.add("条目 18")
        dataList.add("条目 19")
        dataList.add("条目 20")
        dataList.add("条目 21")
        dataList.add("条目 22")
        dataList.add("条目 23")
        dataList.add("条目 24")
        dataList.add("条目 25")
        dataList.add("条目 26")
        dataList.add("条目 27")
        dataList.add("条目 28")
        dataList.add("条目 29")
        dataList.add("条目 30")
        dataList.add("条目 31")
        dataList.add("条目 32")
        dataList.add("条目 33")
        dataList.add("条目 34")
        dataList.add("条目 35")
        dataList.add("条目 36")
        dataList.add("条目 37")
        dataList.add("条目 38")
        dataList.add("条目 39")
        dataList.add("条目 40")
        dataList.add("条目 41")
        dataList.add("条目 42")
        dataList.add("条目 43")
        dataList.add("条目 44")
        return dataList
    }

    fun getResources(context: Context): Resources {
        return context.resources
    }

    /**
     * Multiplies by display density and adds 0.5 before truncating, so positive results round to
     * nearest: 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px.
     */
    fun dip2px(context: Context, dpValue: Int): Int {
        val scale = getResources(context).displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }

    /**
     * Inverse of dip2px with the same rounding: 28 px at density 2.75 gives 10.18 + 0.5, truncated
     * to 10 dp.
     */
    fun pix2dip(context: Context, pxValue: Int): Int {
        val scale = getResources(context).displayMetrics.density
        return (pxValue / scale + 0.5f).toInt()
    }

    fun getScreenWidth(context: Context): Int {
        return getResources(context).displayMetrics.widthPixels
    }

    fun getScreenHeight(context: Context): Int {
        return getResources(context).displayMetrics.heightPixels
    }

    /**
     * True only when the top activity of the most recent task has exactly this fully qualified
     * class name; a null context or empty name returns false without querying the system.
     */
    fun isForeground(context: Context?, className: String): Boolean {
        if (context == null || TextUtils.isEmpty(className)) {
            return false
        }
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // 获取的是任务栈
        val taskList = am.getRunningTasks(1)
        // A null or empty task list falls through to false.
        if (taskList != null && taskList.size > 0) {
            val componentName = taskList[0].topActivity
            if (className == componentName!!.className) {
                return true
            }
        }
        return false
    }
}
