package co.zenlara.android.sdk.internal.common.network.rest;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String LIBRARY_PACKAGE_NAME = "co.zenlara.android.sdk.internal.common.network.rest";
    public static final String REPLACE_COOKIE_DOMAIN = "";
}
