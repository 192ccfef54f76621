package co.zenlara.android.sdk.internal.common.network.state;

import co.zenlara.android.sdk.internal.common.auth.AuthProvider;

/**
 * The ids the REST clients send with every request, read on each call.
 */
public interface CheckoutStateProvider {
    AuthProvider getAuthProvider();

    String getAppId();

    String getFastUserId();

    String getFastEmailId();
}
