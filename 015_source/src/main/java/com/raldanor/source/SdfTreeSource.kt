/*
 * Treats a readable directory as a Source that has no stream. It dates the directory by the newest
 * modification time among the directory itself and its readable direct children.
 */
package com.raldanor.source

import java.io.File
import java.io.IOException
import java.io.InputStream
import java.util.Date

class SdfTreeSource(private val file: File) : AbstractSource() {
  init {
    if (!file.exists()) {
      throw SourceFactory.SourceCreateException("The path (" + file.absolutePath + ") does not exist.")
    }
    if (!file.canRead()) {
      throw SourceFactory.SourceCreateException("The path (" + file.absolutePath + ") is not readable.")
    }
    if (!file.isDirectory) {
      throw SourceFactory.SourceCreateException("The path (" + file.absolutePath + ") is not a directory.")
    }
    // The checks above make the directory readable here, so the stored time comes from the listing
    // rather than the clock.
    super.setLastModified(currentModified)
  }

  override fun wasModified(): Boolean {
    // Losing read access counts as a modification even when the timestamps are unchanged.
    return super.wasModified() || !file.canRead()
  }

  override fun toString(): String {
    return "SdfTreeSource[$file]"
  }

  @Throws(IOException::class)
  override fun inputStream(): InputStream {
    throw UnsupportedOperationException()
  }

  override val currentModified: Long
  get() = if (file.exists() && file.canRead()) {
    (file.listFiles()!!.filter { it.canRead() } + file).maxOf { it.lastModified() }
  } else {
    // A missing or unreadable directory reports the current clock time.
    currentTimestamp()
  }

  private fun currentTimestamp(): Long = Date().time

  override fun resourceName(): String {
    return file.name
  }

}
