package co.zenlara.android.sdk.internal.common.utils.exceptions

/**
 * A non-2xx answer: the server's error text and the HTTP status code.
 */
class HttpFailureException(message: String, val code: Int) : Exception(message)
