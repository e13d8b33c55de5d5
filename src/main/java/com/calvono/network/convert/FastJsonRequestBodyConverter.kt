/*
 * Serializes a Retrofit request value to JSON bytes with fastjson and wraps them in an OkHttp body
 * typed application/json in UTF-8.
 */
package com.calvono.network.convert

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.serializer.SerializeConfig
import com.alibaba.fastjson.serializer.SerializerFeature
import okhttp3.MediaType
import okhttp3.RequestBody
import retrofit2.Converter

internal class FastJsonRequestBodyConverter<T>(
    private val serializeConfig: SerializeConfig? = null,
    private val serializerFeatures: Array<SerializerFeature>? = null
) : Converter<T, RequestBody> {

    override fun convert(value: T): RequestBody {
        // Whether the config and the feature array are null picks one of four toJSONBytes
        // overloads, so either may be omitted.
        val bytes: ByteArray = if (serializeConfig != null) {

            if (serializerFeatures != null) {
                JSON.toJSONBytes(value, serializeConfig, *serializerFeatures)
            } else {
                JSON.toJSONBytes(value, serializeConfig)
            }
        } else {
            if (serializerFeatures != null) {
                JSON.toJSONBytes(value, *serializerFeatures)
            } else {
                JSON.toJSONBytes(value)
            }
        }

        return RequestBody.create(MEDIA_TYPE, bytes)
    }

    companion object {
        /**
         * Parsed once in the companion and shared by every converter instance.
         */
        private val MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8")
    }
}
