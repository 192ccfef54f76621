// Stand-in for com.slack.eithernet.ApiResultConverterFactory (EitherNet, not served here): converts a success body
// with the next converter for the ApiResult's value type and wraps it in ApiResult.Success.
package com.slack.eithernet

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

object ApiResultConverterFactory : Converter.Factory() {
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<ResponseBody, *>? {
        if (getRawType(type) != ApiResult::class.java) return null
        val valueType = getParameterUpperBound(0, type as ParameterizedType)
        val delegate = retrofit.nextResponseBodyConverter<Any>(this, valueType, annotations)
        return Converter<ResponseBody, ApiResult<*, *>> { body -> ApiResult.Success(delegate.convert(body)!!) }
    }
}
