/*
 * Builds Retrofit service instances and supplies the interceptors that decorate their requests and
 * responses. buildRestApiClient wires a fresh OkHttp client with timeouts, the given cookie jar
 * and the header interceptor. It then builds a Retrofit instance whose EitherNet factories wrap
 * results in ApiResult. The header interceptor reads defaultHeaders and the checkout state on
 * every request, while the device-info header is encoded once, when the client is built.
 */
package co.zenlara.android.sdk.internal.network.retrofit

import android.util.Base64
import co.zenlara.android.sdk.internal.common.auth.DeviceIdInfo
import co.zenlara.android.sdk.internal.common.logging.FastLogger
import co.zenlara.android.sdk.internal.common.network.BuildConfig
import co.zenlara.android.sdk.internal.common.network.state.CheckoutStateProvider
import com.google.gson.Gson
import com.slack.eithernet.ApiResultCallAdapterFactory
import com.slack.eithernet.ApiResultConverterFactory
import io.swagger.client.infrastructure.ApplicationDelegates
import io.swagger.client.infrastructure.GsonSerializer
import java.nio.charset.Charset
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionPool
import okhttp3.CookieJar
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal object RestClient {
    private const val X_FAST_APP = "x-fast-app"
    private const val X_FAST_USER = "x-fast-user"
    private const val X_FAST_APP_EMAIL = "x-fast-app-email"


    /**
     * These two names differ only in letter case, and only replaceLocalCookieDomain uses them.
     */
    private const val ACTUAL_SET_COOKIE_HEADER = "Set-Cookie"
    private const val INITIAL_SET_COOKIE_HEADER = "set-cookie"

    private const val HEADER_CONTENT_TYPE = "Content-Type"
    private const val HEADER_USER_AGENT = "User-Agent"

    private const val HEADER_SDK_META = "x-fast-sdk-metadata"

    private const val HEADER_AUTH_MODE = "x-fast-auth-mode"
    private const val AUTH_MOBILE_SDK = "mobile-sdk"

    private const val HEADER_ACCEPT = "Accept"
    private const val TYPE_JSON_MEDIA = "application/json"

    /**
     * Starts as JSON Content-Type and Accept. The interceptor reads this map on each request, so
     * whatever map is in place at that moment is what gets sent.
     */
    var defaultHeaders: Map<String, String> by ApplicationDelegates.setOnce(
        mapOf(
            HEADER_CONTENT_TYPE to TYPE_JSON_MEDIA,
            HEADER_ACCEPT to TYPE_JSON_MEDIA
        )
    )
    /**
     * Inline and reified so that T::class.java can name the service interface for Retrofit.create.
     */
    inline fun <reified T> buildRestApiClient(
        apiUrl: String,
        cookieJar: CookieJar,
        checkoutStateProvider: CheckoutStateProvider,
        userAgentPayload: String,
        deviceIdInfo: DeviceIdInfo,
    ): T {
        val jsonConverter: Gson = GsonSerializer.gson
        val httpClient = OkHttpClient.Builder().apply {
            // Each built client gets a new ConnectionPool, so separately built services do not
            // share pooled connections.
            connectionPool(ConnectionPool())
            followRedirects(true)
            // OKHTTP_TIMEOUT is taken as milliseconds for both the read and connect timeouts. The
            // write timeout keeps OkHttp's default.
            readTimeout(BuildConfig.OKHTTP_TIMEOUT.toLong(), TimeUnit.MILLISECONDS)
            connectTimeout(BuildConfig.OKHTTP_TIMEOUT.toLong(), TimeUnit.MILLISECONDS)
            cookieJar(cookieJar)
            // Device info is serialized here, once per client, so the encoded string stays fixed
            // for that client's lifetime.
            addInterceptor(fastHeaderInterceptor(
                checkoutStateProvider = checkoutStateProvider,
                userAgentPayload = userAgentPayload,
                serializeDeviceInfo = serializeDeviceInfo(deviceIdInfo = deviceIdInfo)
            ))
        }.build()

        return Retrofit.Builder().apply {
            baseUrl(apiUrl)
            // The EitherNet converter factory is added before Gson because Retrofit asks converter
            // factories in order. That lets it handle ApiResult and error-body decoding before
            // Gson sees the type.
            addConverterFactory(ApiResultConverterFactory)
            addCallAdapterFactory(ApiResultCallAdapterFactory)
            addConverterFactory(GsonConverterFactory.create(jsonConverter))
            client(httpClient)
        }.build().create(T::class.java)
    }

    /**
     * Encodes the device info as Gson JSON, then as Base64 with NO_WRAP so the header value has no
     * line breaks, which OkHttp would reject. Any failure is logged, and an empty string is
     * returned so client building can go on.
     */
    fun serializeDeviceInfo(deviceIdInfo: DeviceIdInfo) = try {
        val jsonString = GsonSerializer.gson.toJson(deviceIdInfo)
        val jsonBytes = jsonString.toByteArray(Charset.defaultCharset())
        Base64.encodeToString(jsonBytes, Base64.NO_WRAP)
    } catch (throwable: Throwable) {
        FastLogger.e("Unable to track device info through header", throwable)
        ""
    }

    fun fastHeaderInterceptor(
        checkoutStateProvider: CheckoutStateProvider,
        userAgentPayload: String,
        serializeDeviceInfo: String,
    ): Interceptor {
        return Interceptor { chain ->
            val request = chain.request()
            val headersBuilder = request.headers.newBuilder()
            // add appends rather than replaces, so a request that already has one of these headers
            // keeps its own value and also gets the default.
            defaultHeaders.forEach { (headerKey: String, headerValue: String) ->
                headersBuilder.add(headerKey, headerValue)
            }

            // These values are read per request, so a change in the checkout state applies from
            // the next call on. Null or empty values leave the header out.
            val appId = checkoutStateProvider.getAppId()
            if (!appId.isNullOrEmpty()) {
                headersBuilder.add(X_FAST_APP, appId)
            }
            val userId = checkoutStateProvider.getFastUserId()
            if (!userId.isNullOrEmpty()) {
                headersBuilder.add(X_FAST_USER, userId)
            }

            val fastEmail = checkoutStateProvider.getFastEmailId()
            if (!fastEmail.isNullOrEmpty()) {
                headersBuilder.add(X_FAST_APP_EMAIL, fastEmail)
            }

            // These three headers are added unconditionally, even when serializeDeviceInfo fell
            // back to an empty string.
            headersBuilder.add(HEADER_USER_AGENT, userAgentPayload)
            headersBuilder.add(HEADER_SDK_META, serializeDeviceInfo)
            headersBuilder.add(HEADER_AUTH_MODE, AUTH_MOBILE_SDK)

            val newHeadersRequest = request.newBuilder().headers(headersBuilder.build()).build()
            chain.proceed(newHeadersRequest)
        }
    }

    /**
     * OkHttp matches header names case-insensitively, so the lookup below also finds a header
     * already named "Set-Cookie" and returns all its values. removeAll then clears that name and
     * each value is added back under it.
     */
    fun replaceLocalCookieDomain(domain: String): Interceptor {
        // The request is sent unchanged, and only the response headers are rewritten.
        return Interceptor { chain ->
            val request = chain.request()
            val serverHost = request.url.host
            val response = chain.proceed(request)
            // Rewrites the received cookie header under the canonical "Set-Cookie" name
            response.headers(INITIAL_SET_COOKIE_HEADER).takeIf { it.isNotEmpty() }?.let { cookies ->
                val newHeaders = response.headers.newBuilder().removeAll(ACTUAL_SET_COOKIE_HEADER)
                    .apply { cookies.forEach { cookie -> add(ACTUAL_SET_COOKIE_HEADER, cookie) } }.build()

                // newBuilder keeps the status and body and swaps in the rewritten headers. When no
                // cookie header came back, the expression falls through to the original response.
                response.newBuilder()
                    .headers(newHeaders)
                    .build()
            } ?: response
        }
    }
}
