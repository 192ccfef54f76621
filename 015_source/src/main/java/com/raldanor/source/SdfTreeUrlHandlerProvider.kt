package com.raldanor.source

import java.io.File
import java.net.URL
import java.net.URLConnection
import java.net.URLStreamHandler
import java.net.spi.URLStreamHandlerProvider

/**
 * Registers the "sdftree" protocol (META-INF/services), so that DefaultSourceFactory can parse
 * "sdftree:" ids as URLs; the URL names a folder on the file system.
 */
class SdfTreeUrlHandlerProvider : URLStreamHandlerProvider() {
    override fun createURLStreamHandler(protocol: String): URLStreamHandler? =
        if (protocol == "sdftree") object : URLStreamHandler() {
            override fun openConnection(u: URL): URLConnection = File(u.path).toURI().toURL().openConnection()
        } else null
}
