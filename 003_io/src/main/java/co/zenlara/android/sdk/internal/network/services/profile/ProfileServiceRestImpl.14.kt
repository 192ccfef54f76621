package co.zenlara.android.sdk.internal.network.services.profile

import co.zenlara.android.sdk.internal.common.network.model.CreditCardInfo
import co.zenlara.android.sdk.internal.common.network.model.response.PaymentMethodsResponse
import co.zenlara.android.sdk.internal.common.network.model.response.PaymentMethodsSuccess
import co.zenlara.android.sdk.internal.common.network.services.profile.ProfileService
import co.zenlara.android.sdk.internal.network.services.BaseService

/**
 * Profile service over REST.
 */
class ProfileServiceRestImpl : BaseService(), ProfileService {

    /**
     * Tokenizes the card first and, when a tokenized method comes back, sends the
     * edit request for it. Otherwise the tokenize result is returned as is.
     */
    override suspend fun editPaymentMethod(creditCardInfo: CreditCardInfo): PaymentMethodsResponse {
        val tokenizeResult = tokenizeCard(creditCardInfo)
        // Only the first returned method is checked. The emptiness test must stay before the
        // indexing, or an empty success list would throw.
        return if (tokenizeResult is PaymentMethodsSuccess && tokenizeResult.paymentMethods.isNotEmpty() && tokenizeResult.paymentMethods[0].isTokenized) {
            val paymentMethod = tokenizeResult.paymentMethods[0]
            // The id being edited comes from the caller's card info, not from the tokenize result.
            editPaymentMethodRequest(paymentMethod, creditCardInfo.paymentInfoId)
        } else {
            tokenizeResult
        }
    }

}
