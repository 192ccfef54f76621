package co.zenlara.android.sdk.internal.common.auth

/**
 * A blank challengeId means no challenge is pending. The email is the one of the session info.
 */
data class Session(
    val challengeId: String = "",
    val sessionInfo: SessionInfo? = null,
) {
    val email: String?
        get() = sessionInfo?.email
}

data class SessionInfo(
    val id: String = "",
    val applicationEmailId: String = "",
    val userId: String = "",
    val email: String = "",
    val expiry: String = "",
    val active: Boolean = false,
    val isVerified: Boolean = false,
    val isBootstrap: Boolean = false,
    val isNewUser: Boolean = false,
    val pinEnabled: Boolean = false,
) {
    companion object
}

/**
 * Sent Base64-encoded as JSON in the x-fast-sdk-metadata header.
 */
data class DeviceIdInfo(
    val deviceId: String = "",
    val sdkVersion: String = "",
)
