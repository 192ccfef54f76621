package com.raldanor.source

import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection

class ResourceSource(private val itsResource: URL) : AbstractSource() {

  /**
   * Constructor.
   *
   * @param resource The name of a resource.
   *
   * @throws SourceFactory.SourceCreateException If resource is not valid.
   */
  @Throws(SourceFactory.SourceCreateException::class)
  constructor(resource: String) : this(SourceUtils.toURL(resource)) { }

  /**
   * Checks that the URL can be opened.
   *
   * @throws SourceFactory.SourceCreateException If an I/O error occurs while opening a stream to the URL.
   */
  init {
    val connection: URLConnection
    try {
         // The stream is opened and closed at once only to prove the URL is reachable.
         connection = itsResource.openConnection()
      connection.getInputStream().close()
    } catch (ioe: IOException) {
      throw SourceFactory.SourceCreateException("Unable to open I/O connection to URL (" + itsResource + ")", ioe)
    }

    // URLConnection reports 0 when the last-modified time is unknown.
    setLastModified(connection.lastModified)
  }

  override fun toString(): String {
    return "ResourceSource[$itsResource]"
  }

  @Throws(IOException::class)
  override fun inputStream(): InputStream {
    return itsResource.openStream()
  }

  /**
   * Each read opens a new connection; on an I/O error it falls back to the stored value.
   */
  override val currentModified: Long
  get() {
    return try {
      val connection = itsResource.openConnection()
      try {
        connection.lastModified
      } finally {
        if (connection is HttpURLConnection) {
          connection.disconnect()
        } else {
          try {
            connection.getInputStream().close()
          } catch (ignored: IOException) {
          }
        }
      }
    } catch (ex: IOException) {
      lastModified()
    }
  }

  override fun resourceName(): String {
    return itsResource.toExternalForm()
  }

  private fun lastModified(): Long = super.getLastModified()
}
