/*
 * Stores the user's chosen Locale as JSON in shared preferences and rebuilds contexts whose
 * resources use it. setNewLocale saves then applies a locale; setLocale reads the saved one back
 * and applies Chinese or, for anything else, US English. Applying a locale also changes the JVM
 * default and returns a new configuration context rather than altering the one passed in.
 */
package com.calvono.library.utils

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Build
import android.text.TextUtils
import java.util.Locale

/**
 * @Description... 获取当前语言，设置app语言
 *
 */
object LocalUtils {
    private const val LANGUAGE_KEY = "language" //用于在Preferences中存储语言的key

    val LOCALE_ENGLISH: Locale = Locale.US
    val LOCALE_CHINESE: Locale = Locale.CHINESE

    val LANGUAGE_ENGLISH = Locale.ENGLISH.language
    val LANGUAGE_CHINESE = Locale.CHINESE.language


    /**
     * 根据保存的语言设置locale
     */
    fun setLocale(context: Context?): Context? {
        val locale = getLocale(context)
        if (locale != null) {
            // Only the language is compared, so a saved zh-TW maps to plain Chinese while a saved
            // French locale falls through to English.
            val isChinese = TextUtils.equals(LOCALE_CHINESE.language, locale.language)
            return if (isChinese) updateResources(context, LOCALE_CHINESE) else updateResources(context, LOCALE_ENGLISH)
        }
        return updateResources(context, LOCALE_ENGLISH)
    }

    /**
     * 设置新的language
     */
    fun setNewLocale(context: Context, locale: Locale): Context? {
        putLocale(locale)
        return updateResources(context, locale)
    }

    /**
     * 获取当前环境的Locale，用于获取系统当前选择的语言环境，比如中文环境下是Locale.CHINA，如果使用updateResources()
     * 更新了locale，或者切换了系统语言，locale就会改变
     */
    fun getCurrentLocale(context: Context): Locale {
        var locale: Locale
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = context.resources.configuration.locales[0]
        } else {
            locale = context.resources.configuration.locale
        }
        return locale
    }

    /**
     * 更新本地locale
     */
    private fun updateResources(context: Context?, locale: Locale): Context? {
        Locale.setDefault(locale)
        val configuration = Configuration(context?.resources?.configuration)
        // setToDefaults clears the copied fields before the locale is set, so the new context
        // carries the locale rather than the rest of the current configuration.
        configuration.setToDefaults()
        configuration.setLocale(locale)
        return context?.createConfigurationContext(configuration)
    }

    /**
     * 获取保存的locale
     */
    private fun getLocale(context: Context?): Locale? {
        val localeJson = getShared()?.getString(LANGUAGE_KEY, "")
        // A null string only comes from missing preferences; a stored empty string or unparsable
        // JSON makes parseJson return null, which setLocale treats as English.
        return if (localeJson == null) Locale.getDefault() else Jsons.parseJson(localeJson, Locale::class.java)

    }

    /**
     * 将locale存储到Preferences
     */
    private fun putLocale(locale: Locale) {
        getShared()?.edit()?.putString(LANGUAGE_KEY, Jsons.toJson(locale))?.apply()
    }


    private fun getShared(): SharedPreferences? {
        return AppGlobals.get()?.getSharedPreferences("LOCALE_KEY", Context.MODE_PRIVATE)
    }
}
