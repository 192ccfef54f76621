/*
 * Declares the session, challenge and app-info calls as suspending Retrofit functions returning
 * EitherNet ApiResult, with failures decoded into ErrorResponse because of @DecodeErrorBody.
 * Because CheckoutNetwork's jar keeps every cookie from any response, a session cookie set by one
 * of these calls is sent by every other API after it.
 */
package co.zenlara.android.sdk.internal.network.retrofit

import co.zenlara.android.sdk.internal.network.ErrorResponse
import co.zenlara.android.sdk.internal.network.rest.EmptyResponse
import com.slack.eithernet.ApiResult
import com.slack.eithernet.DecodeErrorBody
import io.swagger.client.models.GuardianAttemptChallengeRequest
import io.swagger.client.models.GuardianAttemptChallengeResponse
import io.swagger.client.models.GuardianGetAppResponse
import io.swagger.client.models.GuardianGetSessionResponse
import io.swagger.client.models.GuardianUpdateSessionRequest
import io.swagger.client.models.GuardianUpdateSessionResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Retrofit service for the guardian (session, challenge and app) endpoints. The session is the one
 * of the cookies the client sends.
 */
internal interface GuardianRestApi {

    /**
     * The request body decides which user the session is for and whether a challenge is skipped.
     */
    @DecodeErrorBody
    @PUT("v1/guardian/session")
    suspend fun updateSession(
        @Body body: GuardianUpdateSessionRequest,
    ): ApiResult<GuardianUpdateSessionResponse, ErrorResponse>

    @DecodeErrorBody
    @GET("v1/guardian/session")
    suspend fun getSession(): ApiResult<GuardianGetSessionResponse, ErrorResponse>

    /**
     * Reads one app's details by the id in the path.
     */
    @DecodeErrorBody
    @GET("v1/guardian/app/{appId}")
    suspend fun getAppInfo(
        @Path("appId") appId: String,
    ): ApiResult<GuardianGetAppResponse, ErrorResponse>

    /**
     * The body names the challenge and the answer to it.
     */
    @DecodeErrorBody
    @POST("v1/guardian/challenge")
    suspend fun attemptChallenge(
        @Body body: GuardianAttemptChallengeRequest,
    ): ApiResult<GuardianAttemptChallengeResponse, ErrorResponse>

    /**
     * Success carries no fields, so callers can only tell success from failure.
     */
    @DecodeErrorBody
    @DELETE("v1/guardian/session/{sessionId}")
    suspend fun deactivateUserSession(
        @Path("sessionId") sessionId: String,
    ): ApiResult<EmptyResponse, ErrorResponse>
}
