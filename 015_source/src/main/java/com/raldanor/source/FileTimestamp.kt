package com.raldanor.source

import java.io.File

/**
 * Gives the last-modified time of a file, or null when the file is absent or unreadable.
 */
interface FileTimestamp {
    fun getTimestamp(file: File): Long?
}
