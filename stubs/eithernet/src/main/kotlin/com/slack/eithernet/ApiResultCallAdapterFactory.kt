// Stand-in for com.slack.eithernet.ApiResultCallAdapterFactory (EitherNet, not served here): makes a Retrofit call
// declared as ApiResult<T, E> always complete with a value: Success, HttpFailure (error body decoded when the method
// carries @DecodeErrorBody), NetworkFailure for I/O errors, UnknownFailure for the rest.
package com.slack.eithernet

import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.Request
import okhttp3.ResponseBody
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response
import retrofit2.Retrofit

object ApiResultCallAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java) return null
        val resultType = getParameterUpperBound(0, returnType as ParameterizedType)
        if (getRawType(resultType) != ApiResult::class.java) return null
        val errorType = getParameterUpperBound(1, resultType as ParameterizedType)
        val errorConverter = if (annotations.any { it is DecodeErrorBody }) {
            retrofit.responseBodyConverter<Any>(errorType, annotations)
        } else {
            null
        }
        return object : CallAdapter<ApiResult<*, *>, Call<ApiResult<*, *>>> {
            override fun responseType(): Type = resultType
            override fun adapt(call: Call<ApiResult<*, *>>): Call<ApiResult<*, *>> = ApiResultCall(call, errorConverter)
        }
    }

    private class ApiResultCall(
        private val delegate: Call<ApiResult<*, *>>,
        private val errorConverter: Converter<ResponseBody, Any>?,
    ) : Call<ApiResult<*, *>> {

        private fun toResult(response: Response<ApiResult<*, *>>): ApiResult<*, *> =
            if (response.isSuccessful) {
                response.body() ?: ApiResult.unknownFailure(IllegalStateException("Empty body for HTTP ${response.code()}"))
            } else {
                val error = errorConverter?.let { converter ->
                    response.errorBody()?.let { body -> runCatching { converter.convert(body) }.getOrNull() }
                }
                ApiResult.Failure.HttpFailure(response.code(), error)
            }

        private fun toResult(t: Throwable): ApiResult<*, *> =
            if (t is IOException) ApiResult.Failure.NetworkFailure(t) else ApiResult.unknownFailure(t)

        override fun enqueue(callback: Callback<ApiResult<*, *>>) {
            delegate.enqueue(object : Callback<ApiResult<*, *>> {
                override fun onResponse(call: Call<ApiResult<*, *>>, response: Response<ApiResult<*, *>>) {
                    callback.onResponse(this@ApiResultCall, Response.success(toResult(response)))
                }

                override fun onFailure(call: Call<ApiResult<*, *>>, t: Throwable) {
                    callback.onResponse(this@ApiResultCall, Response.success(toResult(t)))
                }
            })
        }

        override fun execute(): Response<ApiResult<*, *>> =
            Response.success(runCatching { toResult(delegate.execute()) }.getOrElse { toResult(it) })

        override fun clone(): Call<ApiResult<*, *>> = ApiResultCall(delegate.clone(), errorConverter)
        override fun isExecuted() = delegate.isExecuted
        override fun cancel() = delegate.cancel()
        override fun isCanceled() = delegate.isCanceled
        override fun request(): Request = delegate.request()
        override fun timeout(): Timeout = delegate.timeout()
    }
}
