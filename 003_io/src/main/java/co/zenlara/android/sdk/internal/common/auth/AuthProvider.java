package co.zenlara.android.sdk.internal.common.auth;

/**
 * Holds the current guardian session: the pending challenge id and the session info.
 */
public interface AuthProvider {
    Session getSession();

    void resetSession();

    void updateChallengeId(String challengeId);

    void updateSessionInfo(SessionInfo sessionInfo);
}
