package co.zenlara.android.sdk.internal.common.network;

public final class BuildConfig {
    /** Connect and read timeout of the REST clients, in milliseconds. */
    public static final int OKHTTP_TIMEOUT = 30000;
}
