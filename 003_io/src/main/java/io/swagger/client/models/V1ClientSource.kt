/*
 * Enumerates event origins, from several web sources to native Android, plus an unspecified value.
 */
package io.swagger.client.models

enum class V1ClientSource {
    CLIENT_SOURCE_UNSPECIFIED,
    CLIENT_SOURCE_FASTJS,
    CLIENT_SOURCE_WEB_CHECKOUT,
    CLIENT_SOURCE_WEB_BDASH,
    CLIENT_SOURCE_WEB_SDASH,
    CLIENT_SOURCE_WEB_FAST_SITE,
    CLIENT_SOURCE_MOBILE_NATIVE_ANDROID

}
