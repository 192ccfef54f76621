// Stand-in for com.slack.eithernet.ApiResult (EitherNet, not served here): the result of a Retrofit call as a value,
// written from the callers in 003_io.
package com.slack.eithernet

import java.io.IOException

sealed interface ApiResult<out T : Any, out E : Any> {

    class Success<T : Any>(val value: T) : ApiResult<T, Nothing>

    sealed interface Failure<out E : Any> : ApiResult<Nothing, E> {
        /** The request never got an HTTP answer (connection, timeout, read failure). */
        class NetworkFailure(val error: IOException) : Failure<Nothing>

        /** Anything else that went wrong, such as a body that could not be read. */
        class UnknownFailure(val error: Throwable) : Failure<Nothing>

        /** A non-2xx answer; error is the decoded error body when the call asks for it. */
        class HttpFailure<E : Any>(val code: Int, val error: E?) : Failure<E>

        /** A failure reported by the API itself rather than by HTTP. */
        class ApiFailure<E : Any>(val error: E?) : Failure<E>
    }

    companion object {
        fun <E : Any> apiFailure(error: E? = null): Failure.ApiFailure<E> = Failure.ApiFailure(error)

        fun unknownFailure(error: Throwable): Failure.UnknownFailure = Failure.UnknownFailure(error)
    }
}
