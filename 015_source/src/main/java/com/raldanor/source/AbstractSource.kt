package com.raldanor.source

/**
 * Keeps the last-modified time seen when the source was built; the source was modified when its
 * current time differs from it.
 */
abstract class AbstractSource : Source {
    private var modified: Long = 0

    fun setLastModified(lastModified: Long) {
        modified = lastModified
    }

    fun getLastModified(): Long = modified

    override fun wasModified(): Boolean = currentModified != getLastModified()

    abstract val currentModified: Long?
}
