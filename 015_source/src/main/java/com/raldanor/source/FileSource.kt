/*
 * Wraps a readable file as a Source, checking at construction that it exists and is readable. It
 * takes both the stored and the current modification time from the shared FileTimestamp.
 */
package com.raldanor.source

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream

class FileSource(private val file: File, private val fileTimestamp: FileTimestamp) : AbstractSource() {
    init {
        if (!file.exists()) {
            throw SourceFactory.SourceCreateException("The file[" + file.absolutePath + "] does not exist.")
        }
        if (!file.canRead()) {
            throw SourceFactory.SourceCreateException("The file[" + file.absolutePath + "] is not readable.")
        }
        // When the timestamp lookup returns null, setLastModified is not called.
        fileTimestamp.getTimestamp(file)?.let { setLastModified(it) }
    }

    override fun toString(): String = "FileSource[$file]"

    @Throws(IOException::class)
    override fun inputStream(): InputStream = FileInputStream(file)

    /**
     * Asks the FileTimestamp anew on each read, and may be null.
     */
    override val currentModified: Long?
        get() = fileTimestamp.getTimestamp(file)

    override fun resourceName(): String = file.name

}
