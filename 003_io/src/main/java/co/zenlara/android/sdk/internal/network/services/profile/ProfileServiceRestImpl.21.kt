package co.zenlara.android.sdk.internal.network.services.profile

import co.zenlara.android.sdk.internal.common.network.model.Address
import co.zenlara.android.sdk.internal.common.network.model.response.BaseResponse
import co.zenlara.android.sdk.internal.common.network.model.response.BaseResponseSuccess
import co.zenlara.android.sdk.internal.common.network.services.profile.ProfileService
import co.zenlara.android.sdk.internal.network.retrofit.ProfileRestApi
import co.zenlara.android.sdk.internal.network.rest.toExperianAddress
import co.zenlara.android.sdk.internal.network.services.BaseService

internal class ProfileServiceRestImpl(
    private val profileService: ProfileRestApi,
): ProfileService, BaseService() {
    companion object

    /**
     * Success always yields the shared BaseResponseSuccess object, so callers get no updated
     * address back.
     */
    override suspend fun updateAddress(
        address: Address,
        userId: String
    ): BaseResponse = performRestCall({
        // The address is picked by its addressId, while the body carries the whole address
        // converted by toExperianAddress.
        profileService.updateAddress(
            userId = userId,
            addressId = address.addressId,
            body = address.toExperianAddress()
        )
    }) {
        // The endpoint returns an empty body on success
        BaseResponseSuccess
    }
}
