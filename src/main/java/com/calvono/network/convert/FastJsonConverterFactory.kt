/*
 * Plugs fastjson into Retrofit as a Converter.Factory. Every response type gets a
 * FastJsonResponseBodyConverter built with the global ParserConfig, the default feature mask and
 * whatever features have been set. Every request type gets a FastJsonRequestBodyConverter.
 * Instances come only from create, because the constructor is private.
 */
package com.calvono.network.convert

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.parser.Feature
import com.alibaba.fastjson.parser.ParserConfig
import java.lang.reflect.Type
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Reads responses with [FastJsonResponseBodyConverter] (the envelope, then its data) and writes request bodies as JSON
 * with [FastJsonRequestBodyConverter].
 */
class FastJsonConverterFactory private constructor() : Converter.Factory() {
    /**
     * Stays null until setParserFeatures is called. It is read each time a response converter is
     * made, so converters made earlier keep the array they were given.
     */
    private var parserFeatures: Array<Feature>? = null

    fun setParserFeatures(vararg features: Feature): FastJsonConverterFactory {
        // Copies the varargs into a new array, then returns this so calls can be chained.
        parserFeatures = arrayOf(*features)
        return this
    }

    override fun responseBodyConverter(
        type: Type, annotations: Array<Annotation>, retrofit: Retrofit
    ): Converter<ResponseBody, *> = FastJsonResponseBodyConverter<Any>(
        type, ParserConfig.getGlobalInstance(), JSON.DEFAULT_PARSER_FEATURE, parserFeatures
    )

    override fun requestBodyConverter(
        type: Type, parameterAnnotations: Array<Annotation>, methodAnnotations: Array<Annotation>, retrofit: Retrofit
    ): Converter<*, RequestBody> = FastJsonRequestBodyConverter<Any>()

    companion object {
        @JvmStatic
        fun create() = FastJsonConverterFactory()
    }
}
