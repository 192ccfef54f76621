/*
 * Tests DemoUtils helpers that read a service's XML source from a service definition file and a
 * script's text from the demo plug-in's bin folder. Another helper wraps text in an HTML pre block
 * with a brush class. Each test builds its files under a fresh temporary root that is passed to
 * the helpers as the EF root.
 */
package com.raldanor.demo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DemoUtilsTest {

    /**
     * JUnit creates and deletes this folder for each test, and it serves as the root the helpers
     * resolve paths against.
     */
    @TempDir
    Path efRoot;

    @Test
    void showsServiceSourceWithItsEmbeddedServices() throws Exception {
        Path sdf = efRoot.resolve("demo.xml");
        // Two services, where "hello" embeds "part", so the lookup of "hello" can be checked for
        // the embedded content.
        Files.writeString(sdf, "<ef:spooler xmlns:ef=\"http://www.raldanor.com/2000/RaldaNor\">\n"
                + "  <ef:service id=\"hello\">\n    <ef:embed id=\"part\"/>\n  </ef:service>\n"
                + "  <ef:service id=\"part\">\n    <ef:action>echo</ef:action>\n  </ef:service>\n"
                + "</ef:spooler>\n");

        String source = DemoUtils.getServiceSource(sdf.toString(), efRoot.toString(), "hello");

        // The result starts at the requested service's element and also holds part's action, so
        // embedded services come with it.
        assertTrue(source.startsWith("<ef:service"), source);
        assertTrue(source.contains("<ef:embed id=\"part\"/>"), source);
        assertTrue(source.contains("<ef:action>echo</ef:action>"), source);
        // An unknown id gives an empty string, not null or an exception.
        assertEquals("", DemoUtils.getServiceSource(sdf.toString(), efRoot.toString(), "nope"));
    }

    @Test
    void showsScriptsOnlyInsideTheDemoBinFolder() throws Exception {
        Path bin = Files.createDirectories(efRoot.resolve("plugins/demo/bin"));
        File script = Files.writeString(bin.resolve("run.sh"), "echo <hi> & bye\n").toFile();
        // Both files are made executable, so they differ only in where they lie.
        script.setExecutable(true);
        // This file sits one level above bin, where "../secret.sh" leads.
        File outside = Files.writeString(efRoot.resolve("plugins/demo/secret.sh"), "secret").toFile();
        outside.setExecutable(true);

        String code = DemoUtils.generateCodeBlock(DemoUtils.getScriptSource(efRoot.toString(), "run.sh"), "bash");

        // The &lt;, &gt; and &amp; show that <, > and & are escaped, and the language becomes the
        // "brush: bash" class.
        assertEquals("<pre class='brush: bash'>echo &lt;hi&gt; &amp; bye\n</pre>", code);
        // A name that climbs out of bin gives null.
        assertNull(DemoUtils.getScriptSource(efRoot.toString(), "../secret.sh"));
        // A null source gives an empty string rather than an empty pre block.
        assertEquals("", DemoUtils.generateCodeBlock(null, "bash"));
    }
}
