/*
 * Parses a reply in two stages: the whole body into a ServerModel envelope, then, on success, the
 * envelope's data text into the target type. A non-success code is first offered to the
 * interceptors in InterceptorPool and then thrown as an ApiException, so Retrofit delivers it as
 * an error, not a value. use closes the body on every path, the throw included.
 */
package com.calvono.network.convert

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.parser.Feature
import com.alibaba.fastjson.parser.ParserConfig
import com.calvono.network.Empty
import com.calvono.network.exception.ApiException
import com.calvono.network.interceptor.InterceptorPool
import com.calvono.network.response.HttpErrorCode
import java.io.IOException
import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter

internal class FastJsonResponseBodyConverter<T>(
    private val mType: Type,
    private val config: ParserConfig? = null,
    private val featureValues: Int = 0,
    private val features: Array<Feature>? = null
) : Converter<ResponseBody, T> {
    @Throws(IOException::class)
    override fun convert(value: ResponseBody): T? {
        value.use {
            val content = value.string()

            val serverModel = JSON.parseObject(
                content, ServerModel::class.java as Type, config, featureValues,
                *(features ?: EMPTY_SERIALIZER_FEATURES)
            ) as ServerModel

            if (serverModel.code != HttpErrorCode.SUCCESS) {
                val code = serverModel.code

                // The first interceptor registered for this code handles it and decides whether the message is muted
                var muteMessage = false
                // Only the first interceptor whose triggerCodes contain the code runs, and with no
                // match muteMessage stays false. A null message is passed as an empty string.
                for (interceptor in InterceptorPool.interceptors) {
                    if (interceptor.triggerCodes().contains(code)) {
                        muteMessage = interceptor.onCode(code, serverModel.message ?: "")
                        break
                    }
                }

                val exception = ApiException(serverModel.message, serverModel.code)
                exception.muteMessage = muteMessage
                throw exception
            }

            // mType为void类型
            return if (mType == Empty::class.java) {
                // Empty targets get a new instance without reading data, so a missing payload is
                // fine.
                Empty() as T
            } else if (mType == String::class.java) {
                // String targets get the raw data text unparsed, which may be null.
                serverModel.data as T?
            } else {
                JSON.parseObject(
                    serverModel.data, mType, config, featureValues,
                    *(features ?: EMPTY_SERIALIZER_FEATURES)
                )
            }
        }
    }

    companion object {
        private val EMPTY_SERIALIZER_FEATURES = arrayOf<Feature>()
    }
}
