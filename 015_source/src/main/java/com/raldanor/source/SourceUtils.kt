package com.raldanor.source

import java.net.MalformedURLException
import java.net.URL

/**
 * toURL tries the classpath first and only then parses the name as a URL, so a classpath match
 * wins.
 */
object SourceUtils {
  /**
   * Falls back to this class's loader when no context loader is set.
   */
  private fun classLoader(): ClassLoader = Thread.currentThread().contextClassLoader ?: SourceUtils::class.java.classLoader

  /**
   * Creates a URL from a resource name.
   *
   * @param  resource  The resource name.
   * @return  A URL.
   * @throws SourceFactory.SourceCreateException If resource is not valid.
   */
  @Throws(SourceFactory.SourceCreateException::class)
  fun toURL(resource: String): URL = classLoader().getResource(resource) ?:
      try { newUrl(resource) } catch (ex: MalformedURLException) {
        // The name is neither a classpath resource nor a well-formed URL.
        throw SourceFactory.SourceCreateException("The resource (" + resource + ") is not valid", ex)
      }

  @Throws(MalformedURLException::class)
  private fun newUrl(resource: String): URL = URL(resource)
}
