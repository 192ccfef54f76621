package co.zenlara.android.sdk.internal.network.services.profile

import androidx.annotation.VisibleForTesting
import co.zenlara.android.sdk.internal.common.network.model.CreditCardInfo
import co.zenlara.android.sdk.internal.common.network.model.response.InvalidResponse
import co.zenlara.android.sdk.internal.common.network.model.response.PaymentMethodsResponse
import co.zenlara.android.sdk.internal.common.network.model.response.PaymentMethodsSuccess
import co.zenlara.android.sdk.internal.common.network.services.profile.ProfileService
import co.zenlara.android.sdk.internal.network.services.BaseService
import com.verygoodsecurity.vgscollect.core.VGSCollect
import com.verygoodsecurity.vgscollect.core.model.network.VGSRequest
import com.verygoodsecurity.vgscollect.core.model.network.VGSResponse
import dagger.Lazy
import java.net.ConnectException

internal class ProfileServiceRestImpl(
    private val vgsCollect: Lazy<VGSCollect>
) : ProfileService, BaseService() {

    // Submits the card number and CVC through VGSCollect and maps the outcome
    // to a payment methods response holding the tokenized card.
    @VisibleForTesting
    internal fun tokenizeCard(
        creditCardInfo: CreditCardInfo,
    ): PaymentMethodsResponse {
        //Assemble VGS request and send it to VGS Collect for tokenization
        val vgsCollector = vgsCollect.get()

        val customData = mapOf(
            "card_number" to creditCardInfo.cardNumber,
            "card_cvc" to creditCardInfo.cvcValue
        )

        val vgsRequest = VGSRequest.VGSRequestBuilder()
            .setCustomData(customData)
            .setPath("/post")
            .build()

        // Any Throwable from submit, errors included, returns early as InvalidResponse, so callers
        // never see a thrown exception.
        val response: VGSResponse = try {
            vgsCollector.submit(vgsRequest)
        } catch (err: Throwable) {
            return InvalidResponse(err)
        }

        //Check VGS Collect response.
        return when {
            // Success needs both a 200 code and a SuccessResponse. Any other code or response type
            // falls to the else branch, with the response body as the ConnectException message.
            response.code == 200 && response is VGSResponse.SuccessResponse -> {
                // The pair is read as first = card token, second = CVC token.
                val tokens = extractCreditCardTokens(response)
                // Returns a one-element list holding a copy of the input card; the passed-in
                // CreditCardInfo is left unchanged.
                PaymentMethodsSuccess(
                    listOf(
                        creditCardInfo.copy(
                            cvcToken = tokens.second,
                            cardToken = tokens.first,
                            isTokenized = true
                        )

                    )
                )
            }

            else -> InvalidResponse(
                ConnectException(
                    response.body
                )
            )
        }

    }
}
