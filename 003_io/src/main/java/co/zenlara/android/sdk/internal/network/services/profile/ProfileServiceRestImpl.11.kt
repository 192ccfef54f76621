package co.zenlara.android.sdk.internal.network.services.profile

import co.zenlara.android.sdk.internal.common.network.model.CreditCardInfo
import co.zenlara.android.sdk.internal.common.network.model.response.PaymentMethodsResponse
import co.zenlara.android.sdk.internal.common.network.model.response.PaymentMethodsSuccess
import co.zenlara.android.sdk.internal.common.network.services.profile.ProfileService
import co.zenlara.android.sdk.internal.network.services.BaseService

class ProfileServiceRestImpl : BaseService(), ProfileService {

    // Tokenizes the card, stores the tokenized card, and makes it the default when requested.
    override suspend fun createPaymentMethod(creditCardInfo: CreditCardInfo): PaymentMethodsResponse {
        val tokenizeResult = tokenizeCard(creditCardInfo)
        // Only the first returned method is used. A failure, an empty list or an untokenized card
        // ends the flow here.
        if (tokenizeResult !is PaymentMethodsSuccess
            || tokenizeResult.paymentMethods.isEmpty()
            || !tokenizeResult.paymentMethods[0].isTokenized) {
            return tokenizeResult
        }

        val creditCardResult = restCreatePaymentMethod(tokenizeResult.paymentMethods[0])
        // Setting the default costs an extra call, so it runs only when the caller asked for it,
        // the save succeeded and returned a card, and that card is not already default.
        if (!creditCardInfo.isDefault
            || creditCardResult !is PaymentMethodsSuccess
            || creditCardResult.paymentMethods.isEmpty()
            || creditCardResult.paymentMethods[0].isDefault) {
            return creditCardResult
        }

        // The caller gets this call's response in place of the save result.
        return restSetDefaultPaymentMethod(creditCardResult.paymentMethods[0].paymentInfoId)
    }
}
