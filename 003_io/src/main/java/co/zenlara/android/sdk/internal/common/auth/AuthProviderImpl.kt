package co.zenlara.android.sdk.internal.common.auth

/**
 * Keeps the session in memory for the life of the process.
 */
class AuthProviderImpl : AuthProvider {
    @Volatile
    private var current = Session()

    override fun getSession(): Session = current

    override fun resetSession() {
        current = Session()
    }

    override fun updateChallengeId(challengeId: String) {
        current = current.copy(challengeId = challengeId)
    }

    override fun updateSessionInfo(sessionInfo: SessionInfo) {
        current = current.copy(sessionInfo = sessionInfo)
    }
}
