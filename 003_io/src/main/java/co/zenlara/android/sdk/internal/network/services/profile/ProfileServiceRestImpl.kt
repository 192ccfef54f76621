package co.zenlara.android.sdk.internal.network.services.profile

import co.zenlara.android.sdk.internal.common.network.BaseServiceEffect
import co.zenlara.android.sdk.internal.common.network.services.profile.ProfileService
import co.zenlara.android.sdk.internal.common.network.state.CheckoutStateProvider
import co.zenlara.android.sdk.internal.network.retrofit.CoinRestApi
import co.zenlara.android.sdk.internal.network.retrofit.GuardianRestApi
import co.zenlara.android.sdk.internal.network.retrofit.ProfileRestApi
import co.zenlara.android.sdk.internal.network.services.BaseService
import com.verygoodsecurity.vgscollect.core.VGSCollect
import dagger.Lazy
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The VGSCollect dependency is a Dagger Lazy, so it is created only on the first get() and then
 * reused. The guardian API is both kept here and handed to BaseService.
 */
internal class ProfileServiceRestImpl(
    private val guardianService: GuardianRestApi,
    private val profileService: ProfileRestApi,
    private val coinService: CoinRestApi,
    private val vgsCollect: Lazy<VGSCollect>,
    checkoutStateProvider: CheckoutStateProvider,
    baseServiceEffects: MutableSharedFlow<BaseServiceEffect>
) : BaseService(checkoutStateProvider, baseServiceEffects, guardianService),
    ProfileService {

    /**
     * These are const vals, so their values are inlined wherever they are used.
     */
    companion object {
        const val TYPE_CARD = "card"
        const val CARD_NUMBER = "card_number"
        const val CARD_CVC = "card_cvc"
        const val VGS_REQUEST_PATH = "/post"
    }
}
