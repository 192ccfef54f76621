/*
 * Checks that JsonParser turns JSON text into typed model collections (maps keyed by subject,
 * plain lists and string lists), and that malformed or wrongly shaped input gives null instead of
 * an exception.
 */
package com.zenneto.dataservice.api.connection;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zenneto.dataservice.api.model.PartitionGroup;
import com.zenneto.dataservice.api.model.PathGroupOffline;

import java.util.List;

import org.junit.jupiter.api.Test;

class JsonParserTest {

    @Test
    void jsonBecomesTypedCollectionsAndBadJsonNull() {
        // getPG2 maps subject s to its offline groups, and both the paths array and the integer
        // groupkey carry across.
        PathGroupOffline g = JsonParser.getPG2(
                "{\"s\":[{\"subject\":\"s\",\"pathGroupId\":\"1\",\"paths\":[\"/a\",\"/b\"],\"groupkey\":3}]}").get("s").get(0);
        assertEquals("1", g.getPathGroupId());
        assertArrayEquals(new String[] {"/a", "/b"}, g.getPaths());
        assertEquals(3, g.getGroupkey());
        assertEquals("/p", JsonParser.json2pg("{\"s\":[{\"path\":\"/p\"}]}").get("s").get(0).getPath());
        List<PartitionGroup> groups = JsonParser.json2list("[{\"subject\":\"x\",\"status\":true}]");
        assertTrue(groups.get(0).isStatus());
        assertEquals(List.of("a", "b"), JsonParser.json2subject("[\"a\",\"b\"]"));

        // An object where a list is expected, and an array that is never closed, both come back as
        // null.
        assertNull(JsonParser.json2list("{\"subject\":\"x\"}"));
        assertNull(JsonParser.json2subject("[\"a\""));
    }
}
