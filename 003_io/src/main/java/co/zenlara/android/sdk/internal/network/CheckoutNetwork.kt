/*
 * Wires one AuthProviderImpl, one CheckoutStateProviderImpl and one effects flow into every REST
 * service, so the session info stored in authProvider is what every client reads on each request.
 * Each api() call asks RestClient for a Retrofit API over the same base URL, cookie jar, state
 * provider, user agent and device info, so a cookie saved from one API's response is sent by all
 * the others. Property initialisers run top to bottom, so cookieJar and checkoutStateProvider must
 * stay above the first api() call. VGSCollect is created only on the first get() of the Lazy
 * handed to ProfileServiceRestImpl.
 */
package co.zenlara.android.sdk.internal.network

import co.zenlara.android.sdk.internal.common.auth.AuthProviderImpl
import co.zenlara.android.sdk.internal.common.auth.DeviceIdInfo
import co.zenlara.android.sdk.internal.common.network.BaseServiceEffect
import co.zenlara.android.sdk.internal.common.network.state.CheckoutStateProviderImpl
import co.zenlara.android.sdk.internal.common.network.services.event.EventService
import co.zenlara.android.sdk.internal.common.network.services.order.CartService
import co.zenlara.android.sdk.internal.common.network.services.order.OrderService
import co.zenlara.android.sdk.internal.common.network.services.profile.ProfileService
import co.zenlara.android.sdk.internal.network.retrofit.GuardianRestApi
import co.zenlara.android.sdk.internal.network.retrofit.RestClient
import co.zenlara.android.sdk.internal.network.services.event.EventServiceRestImpl
import co.zenlara.android.sdk.internal.network.services.order.CartServiceRestImpl
import co.zenlara.android.sdk.internal.network.services.order.OrderServiceRestImpl
import co.zenlara.android.sdk.internal.network.services.profile.ProfileServiceRestImpl
import com.verygoodsecurity.vgscollect.core.VGSCollect
import dagger.Lazy
import kotlinx.coroutines.flow.MutableSharedFlow
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

/**
 * Builds the network layer the SDK's injection module used to: the Retrofit APIs from RestClient,
 * sharing one cookie jar and one CheckoutStateProvider, and the four services over them. apiUrl
 * ends with "/"; vaultUrl is where VGSCollect sends card fields to be tokenised.
 */
internal class CheckoutNetwork(
    private val apiUrl: String,
    vaultUrl: String,
    appId: String,
    private val userAgent: String = "FastSdk-Android",
    private val deviceIdInfo: DeviceIdInfo = DeviceIdInfo(),
) {
    /**
     * Holds the session that CheckoutStateProviderImpl reads the user and email ids from, so it
     * must be the same instance passed to the state provider.
     */
    val authProvider = AuthProviderImpl()
    val checkoutStateProvider = CheckoutStateProviderImpl(appId, authProvider)
    /**
     * The flow has no replay, so an effect emitted while nobody collects is lost. The 16 extra
     * slots let emitters run ahead of a slow collector before emit has to suspend.
     */
    val effects = MutableSharedFlow<BaseServiceEffect>(extraBufferCapacity = 16)

    /**
     * One jar shared by every API built here, which keeps the session cookie common to all
     * services.
     */
    private val cookieJar = object : CookieJar {
        // Keyed by cookie name only, so a later cookie with the same name replaces the earlier one
        // whatever its domain or path.
        private val cookies = mutableMapOf<String, Cookie>()

        // OkHttp can save and load cookies from several calls at once, and the plain map needs the
        // lock on this object to stay consistent.
        @Synchronized
        override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) = cookies.forEach { this.cookies[it.name] = it }

        // Expired cookies stay in the map but are never sent, because each load filters on URL
        // match and expiry time.
        @Synchronized
        override fun loadForRequest(url: HttpUrl) =
            cookies.values.filter { it.matches(url) && it.expiresAt > System.currentTimeMillis() }
    }

    /**
     * T is inferred from the property or constructor parameter the call fills, so each service
     * gets the API type it declares.
     */
    private inline fun <reified T> api(): T =
        RestClient.buildRestApiClient(apiUrl, cookieJar, checkoutStateProvider, userAgent, deviceIdInfo)

    /**
     * Built once and passed to the profile, order and cart services.
     */
    private val guardianRestApi: GuardianRestApi = api()
    private val vgsCollect by lazy { VGSCollect(vaultUrl) }

    /**
     * The two bare api() calls build whatever API types ProfileServiceRestImpl's constructor
     * declares in those positions.
     */
    val profileService: ProfileService =
        ProfileServiceRestImpl(guardianRestApi, api(), api(), Lazy { vgsCollect }, checkoutStateProvider, effects)
    val orderService: OrderService = OrderServiceRestImpl(api(), guardianRestApi, checkoutStateProvider, effects)
    val cartService: CartService = CartServiceRestImpl(api(), guardianRestApi, checkoutStateProvider, effects)
    /**
     * Gets no state provider or effects flow from here, only its API.
     */
    val eventService: EventService = EventServiceRestImpl(api())
}
