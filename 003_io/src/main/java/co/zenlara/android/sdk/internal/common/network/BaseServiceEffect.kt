package co.zenlara.android.sdk.internal.common.network

/**
 * Emitted by the services when a call fails in a way the UI must react to.
 */
sealed interface BaseServiceEffect

/** 502, 503, or the network could not be reached. */
object ConnectivityError : BaseServiceEffect

/** 501 or 504. */
object ServiceError : BaseServiceEffect

/** The server no longer supports this SDK version. */
object RequiresUpgradeError : BaseServiceEffect
