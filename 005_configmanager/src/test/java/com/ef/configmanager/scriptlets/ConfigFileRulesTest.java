/*
 * Unit checks of the parsing and rendering in ConfigManagerUtils, of LoadConfig.processSchemaFile
 * and of SaveConfig.updateOrRemoveParameter, each on a small literal input.
 */
package com.ef.configmanager.scriptlets;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ef.configmanager.ConfigManagerUtils;
import com.ef.configmanager.ConfigParam;
import com.raldanor.common.utils.ConfigurationFiles;
import com.raldanor.portal.Portal;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The key=value rules LoadConfig and SaveConfig rest on: quoted multi-line values, commented-out parameters, and
 * the in-place rewrite of a file.
 */
class ConfigFileRulesTest {

    @TempDir
    Path tmp;

    @Test
    void parsesQuotedMultiLineAndCommentedParameters() {
        // The input holds a comment line, a quoted value spanning two lines with escaped quotes, a
        // value followed by "# note", and a commented-out parameter; the last argument keeps
        // commented parameters in the result.
        final List<ConfigParam> params = ConfigManagerUtils.parseConfig("p", "f.conf", ConfigurationFiles.Type.GLOBAL,
                "# the hosts\nHOSTS=\"a b\nc \\\"d\\\"\"\nNEXT=1 # note\n#OFF=2\n", true);
        assertEquals(3, params.size());
        assertEquals("a b\nc \"d\"", params.get(0).getValue(ConfigurationFiles.Type.GLOBAL));
        assertEquals(List.of("the hosts"), params.get(0).getComments());
        // The trailing " # note" is dropped, leaving "1".
        assertEquals("1", params.get(1).getValue(ConfigurationFiles.Type.GLOBAL));
        assertEquals("p:f.conf:OFF", params.get(2).getUid());
        assertTrue(params.get(2).isCommented());
    }

    @Test
    void renderedValuesParseBackWhole() {
        // A value starting with '#' and one with a quote and a line break must be rendered so they
        // parse back whole and NEXT stays a separate parameter, giving 2 parameters.
        for (String value : List.of("#336699", "it's\nfine")) {
            final List<ConfigParam> params = ConfigManagerUtils.parseConfig("p", "f.conf", ConfigurationFiles.Type.GLOBAL,
                    ConfigManagerUtils.renderParam("V", value) + "\nNEXT=1\n", false);
            assertEquals(2, params.size());
            assertEquals(value, params.get(0).getValue(ConfigurationFiles.Type.GLOBAL));
        }
    }

    @Test
    void loadsOneConfigFileNameUnderTwoPlugins() throws Exception {
        Files.createDirectories(tmp.resolve("conf/plugins/a"));
        Files.createDirectories(tmp.resolve("conf/plugins/b"));
        Files.writeString(tmp.resolve("conf/plugins/a/x.efconf"), "P=1\n");
        Files.writeString(tmp.resolve("conf/plugins/b/x.efconf"), "Q=2\n");
        // The top-level configFile is the default for both entries, and each entry names its
        // plugin, so the uids a:x.efconf:P and b:x.efconf:Q stay distinct.
        final Path schema = Files.writeString(tmp.resolve("schema.json"),
                "{\"configFile\":\"x.efconf\",\"parameters\":[{\"name\":\"P\",\"plugin\":\"a\"},{\"name\":\"Q\",\"plugin\":\"b\"}]}");
        try (Portal portal = new Portal(Map.of("EF_ROOT", tmp.toString()))) {
            final List<JSONObject> params = new LoadConfig(portal.environment(Map.of())).processSchemaFile(schema);
            assertEquals("1", params.get(0).getString("effectiveValue"));
            assertEquals("2", params.get(1).getString("effectiveValue"));
        }
    }

    @Test
    void rewritesReplacesFirstDropsRepeatsRemovesEmptyAndAppendsNew() {
        try (Portal portal = new Portal(Map.of("EF_ROOT", tmp.toString()))) {
            final SaveConfig save = new SaveConfig(portal.environment(Map.of()));
            // A appears twice and B is a quoted value spanning two lines.
            final String text = "A=1\nB=\"x\ny\"\nA=2\nC=3\n";
            // Only the first A is replaced, the repeated A is dropped, and the new value is quoted
            // because it contains a space.
            assertEquals("A=\"new value\"\nB=\"x\ny\"\nC=3\n", save.updateOrRemoveParameter("p", "f", text, "A", "new value"));
            // A blank new value removes B, both lines of its quoted value included.
            assertEquals("A=1\nA=2\nC=3\n", save.updateOrRemoveParameter("p", "f", text, "B", " "));
            // A name absent from the text is appended after a blank line.
            assertEquals(text + "\nD=4\n", save.updateOrRemoveParameter("p", "f", text, "D", "4"));
        }
    }
}
