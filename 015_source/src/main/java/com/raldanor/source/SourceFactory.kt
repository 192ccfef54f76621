package com.raldanor.source

/**
 * Creates a Source from a system id.
 */
interface SourceFactory {
    @Throws(SourceCreateException::class)
    fun create(systemID: String): Source?

    class SourceCreateException(message: String, cause: Throwable? = null) : Exception(message, cause)
}
