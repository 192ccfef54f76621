/*
 * Checks which Source DefaultSourceFactory builds for an id. File URIs give a FileSource that
 * notices changes to the file, and "sdftree:" ids give an SdfTreeSource for a folder. Other ids
 * are read as classpath resources. A blank id gives null, and a missing file, folder or resource
 * throws SourceCreateException.
 */
package com.raldanor.source

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir
import java.io.File

class DefaultSourceFactoryTest {

    @TempDir
    lateinit var dir: File

    /**
     * JUnit makes a new test instance for each test method, so each test gets its own factory.
     */
    private val factory = DefaultSourceFactory(FileTimestampCache())

    @Test
    fun createsFileSourceThatNoticesChanges() {
        // The space is encoded as %20 by toURI, so the factory has to decode it to find the file.
        val file = File(dir, "conf a.xml").apply { writeText("<a/>") }
        // A fixed time that the later 2_000_000 surely differs from, whatever the clock
        // resolution.
        file.setLastModified(1_000_000L)

        val source = factory.create(file.toURI().toString())!!

        assertTrue(source is FileSource)
        assertEquals("<a/>", source.inputStream().reader().readText())
        // Right after creation, the remembered time equals the file's, so nothing counts as
        // modified.
        assertFalse(source.wasModified())
        file.writeText("<b/>")
        file.setLastModified(2_000_000L)
        // wasModified need not see the new time at once, so it is polled every 100 ms and only
        // fails after 10 seconds.
        val deadline = System.currentTimeMillis() + 10_000
        while (!source.wasModified() && System.currentTimeMillis() < deadline) Thread.sleep(100)
        assertTrue(source.wasModified())
    }

    @Test
    fun keepsPlusSignInFilePath() {
        // The '+' must stay a plus, because form-style decoding would turn it into a space and
        // miss the file.
        val file = File(dir, "a+b.xml").apply { writeText("<a/>") }
        assertEquals("<a/>", factory.create(file.toURI().toString())!!.inputStream().reader().readText())
    }

    @Test
    fun createsFolderAndClasspathSources() {
        File(dir, "service.xml").writeText("<s/>")

        // The "sdftree" protocol comes from SdfTreeUrlHandlerProvider, and without it this id
        // would not parse as a URL.
        val tree = factory.create("sdftree:" + dir.absolutePath)!!
        assertTrue(tree is SdfTreeSource)
        assertFalse(tree.wasModified())
        // A folder source has no stream of its own.
        assertThrows(UnsupportedOperationException::class.java) { tree.inputStream() }

        // An id without a scheme is looked up on the classpath, here a test resource.
        val resource = factory.create("sample.txt")!!
        assertTrue(resource is ResourceSource)
        assertEquals("classpath sample\n", resource.inputStream().reader().readText())
    }

    @Test
    fun rejectsBlankAndMissingIds() {
        // Blank gives null rather than an exception.
        assertNull(factory.create(" "))
        assertThrows(SourceFactory.SourceCreateException::class.java) { factory.create("file:" + File(dir, "none").path) }
        assertThrows(SourceFactory.SourceCreateException::class.java) { factory.create("sdftree:" + File(dir, "none").path) }
        assertThrows(SourceFactory.SourceCreateException::class.java) { factory.create("no-such-resource.txt") }
    }
}
