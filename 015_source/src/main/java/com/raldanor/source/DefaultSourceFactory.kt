/*
 * Turns a system ID into a Source. A parsable URL goes by protocol to a file, directory-tree or
 * resource source. An unparsable string is tried as an existing local path first and then as a
 * resource lookup.
 */
package com.raldanor.source

import java.io.File
import java.net.MalformedURLException
import java.net.URL
import java.net.URLDecoder
import java.nio.charset.Charset

class DefaultSourceFactory(
        private val fileTimestamp: FileTimestamp
) : SourceFactory {
    fun String.newUrl(): URL = URL(this)
    fun String.decode(enc: String = Charset.defaultCharset().name()): String = URLDecoder.decode(this, enc)
    fun String.newFile(): File = File(this)
    fun String.newResourceSource(): ResourceSource = ResourceSource(this)
    fun File.sdfTreeSource(): SdfTreeSource = SdfTreeSource(this)
    @Throws(SourceFactory.SourceCreateException::class)
    fun File.fileSource(): FileSource = FileSource(this, fileTimestamp)

    @Throws(SourceFactory.SourceCreateException::class)
    override fun create(systemID: String): Source? {
        // Blank IDs yield null instead of a source.
        if (systemID.isBlank()) return null
        return try {
            val url = systemID.newUrl()
            // Encoding "+" as %2B stops URLDecoder from turning a literal plus into a space, so
            // "file:/a+b.xml" names a+b.xml.
            val resource = url.path.replace("+", "%2B").decode()
            when (url.protocol) {
                "file" -> resource.newFile().fileSource()
                "sdftree" -> resource.newFile().sdfTreeSource()
                else      -> systemID.newResourceSource()
            }
        } catch (e: MalformedURLException) {
            // Search on file system
            val file = systemID.newFile()
            if (file.exists())
                file.fileSource() else
                systemID.newResourceSource()
        }
    }
}
