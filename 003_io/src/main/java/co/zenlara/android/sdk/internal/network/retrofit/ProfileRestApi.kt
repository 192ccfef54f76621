/*
 * Declares the Retrofit endpoints for a user's profile. Addresses, phones and emails live under
 * v1/profile/{id}, and the caller's own profile lives under v1/profile/me. Every method is a
 * suspend call returning an EitherNet ApiResult, with non-2xx bodies decoded into ErrorResponse
 * through @DecodeErrorBody. Updates and deletes of addresses, phones, emails and the user have
 * EmptyResponse as their success type.
 */
package co.zenlara.android.sdk.internal.network.retrofit

import co.zenlara.android.sdk.internal.network.ErrorResponse
import co.zenlara.android.sdk.internal.network.rest.EmptyResponse
import com.slack.eithernet.ApiResult
import com.slack.eithernet.DecodeErrorBody
import io.swagger.client.models.ProfileCreateAddressResponse
import io.swagger.client.models.ProfileCreatePhoneRequestBody
import io.swagger.client.models.ProfileCreatePhoneResponse
import io.swagger.client.models.ProfileGetAddressesResponse
import io.swagger.client.models.ProfileGetEmailResponse
import io.swagger.client.models.ProfileUpdatePhoneRequestBody
import io.swagger.client.models.ProfileUpdatePhoneResponse
import io.swagger.client.models.ProfileUpdateUserRequestBody
import io.swagger.client.models.V1ExperianAddress
import io.swagger.client.models.V1ProtoProfile
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

internal interface ProfileRestApi {

    /**
     * The same V1ExperianAddress body type serves both creating and updating an address. The
     * update names its target by addressId in the path.
     */
    @DecodeErrorBody
    @POST("v1/profile/{id}/address")
    suspend fun createAddress(
        @Path("id") userId: String,
        @Body body: V1ExperianAddress,
    ): ApiResult<ProfileCreateAddressResponse, ErrorResponse>

    @DecodeErrorBody
    @PUT("v1/profile/{id}/address/{addressId}")
    suspend fun updateAddress(
        @Path("id") userId: String,
        @Path("addressId") addressId: String,
        @Body body: V1ExperianAddress,
    ): ApiResult<EmptyResponse, ErrorResponse>

    @DecodeErrorBody
    @DELETE("v1/profile/{id}/address/{addressId}")
    suspend fun deleteAddress(
        @Path("id") userId: String,
        @Path("addressId") addressId: String,
    ): ApiResult<EmptyResponse, ErrorResponse>

    /**
     * The type parameter is nullable, and passing null makes Retrofit leave the query out, so the
     * request goes to the bare address route.
     */
    @DecodeErrorBody
    @GET("v1/profile/{id}/address")
    suspend fun getAddresses(
        @Path("id") userId: String,
        @Query("type") addressType: String?,
    ): ApiResult<ProfileGetAddressesResponse, ErrorResponse>

    /**
     * Creating and updating a phone use separate request body types, unlike addresses, which share
     * one.
     */
    @DecodeErrorBody
    @POST("v1/profile/{id}/phone")
    suspend fun createPhone(
        @Path("id") userId: String,
        @Body body: ProfileCreatePhoneRequestBody,
    ): ApiResult<ProfileCreatePhoneResponse, ErrorResponse>

    @DecodeErrorBody
    @PUT("v1/profile/{id}/phone/{phoneId}")
    suspend fun updatePhone(
        @Path("id") userId: String,
        @Path("phoneId") phoneId: String,
        @Body body: ProfileUpdatePhoneRequestBody,
    ): ApiResult<ProfileUpdatePhoneResponse, ErrorResponse>

    @DecodeErrorBody
    @DELETE("v1/profile/{id}/phone/{phoneId}")
    suspend fun deletePhone(
        @Path("id") userId: String,
        @Path("phoneId") phoneId: String,
    ): ApiResult<EmptyResponse, ErrorResponse>

    /**
     * Unlike the other routes, the me routes carry no user id, so nothing in the URL identifies
     * the user.
     */
    @DecodeErrorBody
    @GET("v1/profile/me")
    suspend fun getProfile(): ApiResult<V1ProtoProfile, ErrorResponse>

    @DecodeErrorBody
    @PUT("v1/profile/me")
    suspend fun updateUser(
        @Body body: ProfileUpdateUserRequestBody,
    ): ApiResult<EmptyResponse, ErrorResponse>

    @DecodeErrorBody
    @GET("v1/profile/{id}/email/{emailId}")
    suspend fun getEmail(
        @Path("id") userId: String,
        @Path("emailId") emailId: String,
    ): ApiResult<ProfileGetEmailResponse, ErrorResponse>

    @DecodeErrorBody
    @DELETE("v1/profile/{id}/email/{emailId}")
    suspend fun deleteEmail(
        @Path("id") userId: String,
        @Path("emailId") emailId: String,
    ): ApiResult<EmptyResponse, ErrorResponse>
}
