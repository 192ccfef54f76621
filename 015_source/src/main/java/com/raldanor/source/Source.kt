package com.raldanor.source

import java.io.IOException
import java.io.InputStream

/**
 * A readable resource whose modification can be checked.
 */
interface Source {
    @Throws(IOException::class)
    fun inputStream(): InputStream

    fun wasModified(): Boolean

    fun resourceName(): String
}
