/*
 * Wraps one shared Gson instance for turning objects into JSON and back; the Class-based parser
 * swallows failures and returns null, while the Type-based parsers let Gson's exceptions reach the
 * caller.
 */
package com.calvono.library.utils

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.stream.JsonReader
import com.calvono.library.log.LogUtil
import java.lang.reflect.Type

/**
 * @Description... json格式化工具
 *
 */
object Jsons {
    private val gson: Gson = GsonBuilder().create()

    fun toJson(any: Any?): String {
        return gson.toJson(any)
    }

    /**
     * Returns null both for an empty input and for any parse exception, which is logged with the
     * JSON and target class.
     */
    fun <E> parseJson(json: String, clazz: Class<E>): E? {
        var e: E? = null

        if (TextUtils.isEmpty(json)) return e

        try {
            e = gson.fromJson(json, clazz)
        } catch (ex: Exception) {
            LogUtil.i(ex.message + "--解析json过程中发生异常: json: %s, class: %s", json, clazz)
        }
        return e
    }

    fun <T> parseJson(reader: JsonReader, type: Type): T {
        return gson.fromJson(reader, type)
    }

    fun <T> parseJson(json: String, type: Type): T {
        return gson.fromJson(json, type)
    }
}
