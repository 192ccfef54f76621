/*
 * Runs ScriptletServiceExecutor against a real Portal over a temporary EF root. That root holds
 * one service list, whose "greet" service is run by GreetScriptlet. The tests check that the
 * output comes back trimmed, that executeAsUser changes the user the scriptlet sees, and that an
 * ef:error reply becomes an exception carrying its text.
 */
package com.raldanor.plugin.hpc.container

import com.ef.AbstractScriptlet
import com.raldanor.common.strategy.scriptlet.EFErrorException
import com.raldanor.common.strategy.scriptlet.ScriptletEnvironment
import com.raldanor.portal.Portal
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.BeforeEach
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import org.junit.jupiter.api.io.TempDir
import java.nio.file.Files
import java.nio.file.Path

/** A service scriptlet answering padded text, or an ef:error when asked to fail. */
class GreetScriptlet(env: ScriptletEnvironment) : AbstractScriptlet(env) {
    /**
     * The padding of newlines and spaces around the text makes trimming by the executor visible,
     * and the user shows who the service ran as.
     */
    override fun run(): Any {
        // Any value of "fail" triggers the error, and the test looks for its "asked to fail"
        // detail.
        if (getProperty("fail") != null) throw EFErrorException("Greet error", "asked to fail")
        return "\n  hello ${getProperty("name")} from ${getUser()}  \n"
    }
}

class ScriptletServiceExecutorTest {

    @TempDir
    lateinit var root: Path

    private lateinit var portal: Portal
    private lateinit var sdf: String

    @BeforeEach
    fun setUp() {
        val file = Files.createDirectories(root.resolve("plugins/hpc/lib/xml")).resolve("hpc.actions.xml")
        // The scriptlet attribute holds GreetScriptlet's runtime class name, so the portal runs
        // this class for "greet".
        Files.writeString(file, """
            <ef:service-list id="hpc.actions" xmlns:ef="http://www.raldanor.com/2000/RaldaNor">
              <ef:service id="greet" scriptlet="${GreetScriptlet::class.java.name}"/>
            </ef:service-list>""".trimIndent())
        // The escaped dollar keeps Kotlin from interpolating, leaving a literal ${EF_ROOT} for the
        // portal to expand from the EF_ROOT entry below.
        sdf = "\${EF_ROOT}/plugins/hpc/lib/xml/hpc.actions.xml"
        // EF_USER "alice" is the user that plain execute runs as, as the first assertion shows.
        portal = Portal(mapOf("EF_ROOT" to root.toString(), "EF_USER" to "alice"))
    }

    @AfterEach
    fun tearDown() = portal.close()

    @Test
    fun `returns the trimmed output of the service, run as the given user`() {
        val executor = ScriptletServiceExecutor(portal.environment(emptyMap<String, String>()))

        // The URI is the service-list id followed by the service id, and "\n  hello bob from alice
        // \n" comes back as "hello bob from alice".
        assertEquals("hello bob from alice", executor.execute(sdf, "//hpc.actions/greet", mapOf("name" to "bob")))
        // Only the user changes: getUser now answers "carol".
        assertEquals("hello bob from carol",
                executor.executeAsUser("carol", sdf, "//hpc.actions/greet", mapOf("name" to "bob")))
    }

    @Test
    fun `fails on an ef error reply`() {
        val executor = ScriptletServiceExecutor(portal.environment(emptyMap<String, String>()))

        // Only the message is checked, not the exception type.
        val e = assertThrows<Exception> { executor.execute(sdf, "//hpc.actions/greet", mapOf("fail" to "yes")) }
        assertTrue(e.message!!.contains("asked to fail"), e.message)
    }
}
