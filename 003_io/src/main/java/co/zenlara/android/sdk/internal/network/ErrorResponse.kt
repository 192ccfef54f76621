package co.zenlara.android.sdk.internal.network

/**
 * Error body of a failed call. message arrives as a string holding JSON ({"err": ...}), see
 * ErrorMessageConverter. challengeRequested is set by the client when session recovery asks for a
 * challenge.
 */
class ErrorResponse {
    var message: ErrorMessageDetails? = null
    var i18nCode: String? = null
    var challengeRequested: String? = null
}

class ErrorMessageDetails {
    var err: String? = null
}
