package co.zenlara.android.sdk.internal.common.network.model.response

import co.zenlara.android.sdk.internal.network.ErrorResponse

/**
 * A failed call: the exception that ended it and/or the error body the server sent. The callers
 * pass these two values positionally or under one of several names; each value is sorted by its
 * type, so any name takes either.
 */
class InvalidResponse(
    exception: Any? = null,
    errorResponse: Any? = null,
    error: Any? = null,
    throwable: Any? = null,
    cause: Any? = null,
    uploadError: Any? = null,
    httpFailureException: Any? = null,
    errorBody: Any? = null,
    responseErrorBody: Any? = null,
    serverError: Any? = null,
    apiError: Any? = null,
    data: Any? = null,
) : BaseResponse, OrderResponse, SessionResponse, PaymentMethodsResponse, PhoneResponse, AddressResponse,
    ProfileResponse, AppResponse, ChallengeResponse, OrderHistoryResponse, ShippingOptionsResponse {

    private val values = listOf(
        exception, errorResponse, error, throwable, cause, uploadError, httpFailureException, errorBody,
        responseErrorBody, serverError, apiError, data,
    )

    val exception: Throwable? = values.firstNotNullOfOrNull { it as? Throwable }

    val errorResponse: ErrorResponse? = values.firstNotNullOfOrNull { it as? ErrorResponse }

    var i18nCode: String? = this.errorResponse?.i18nCode
        private set

    /** The server's error text, else the exception's message, else empty. */
    val messageError: String
        get() = this.errorResponse?.message?.err ?: this.exception?.message.orEmpty()

    fun setI18N(code: String) {
        i18nCode = code
    }
}
