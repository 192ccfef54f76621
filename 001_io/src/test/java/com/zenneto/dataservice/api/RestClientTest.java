/*
 * Runs RestClient end to end against an in-process DatalakeServer. Each test starts a fresh server
 * on a free port and points ApiClient at it through the datalake.url property, so no test sees
 * another test's data. The tests check the printed summary, log parser and partition group round
 * trips, grouping by status, and behaviour once the server is stopped.
 */
package com.zenneto.dataservice.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import backend.stubs.datalake.DatalakeServer;
import com.zenneto.dataservice.api.model.FileGroup;
import com.zenneto.dataservice.api.model.LogParser;
import com.zenneto.dataservice.api.model.PartitionGroup;
import com.zenneto.dataservice.api.model.PathGroup;
import com.zenneto.dataservice.api.model.PathGroupOffline;
import io.swagger.client.ApiClient;
import io.swagger.client.apiImpl.PathgroupcontrollerImplApi;
import io.swagger.client.apiImpl.PathgroupcontrollerofflineImplApi;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class RestClientTest {

    private DatalakeServer server;

    @BeforeEach
    void start() throws Exception {
        // Port 0 lets the server pick a free port. The property has to be set before any client is
        // built, because ApiClient reads it in its constructor.
        server = DatalakeServer.start(0);
        System.setProperty(ApiClient.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.getPort());
    }

    @AfterEach
    void stop() {
        server.stop();
    }

    /**
     * Builds the Swagger-model offline group, which is a different class from the api model
     * PathGroupOffline that RestClient returns.
     */
    private static io.swagger.client.model.PathGroupOffline offline(String id, String subject, String status) {
        io.swagger.client.model.PathGroupOffline g = new io.swagger.client.model.PathGroupOffline();
        g.setPathGroupId(id);
        g.setSubject(subject);
        g.setStatus(status);
        return g;
    }

    private static io.swagger.client.model.PathGroup online(String id, String subject, String status) {
        io.swagger.client.model.PathGroup g = new io.swagger.client.model.PathGroup();
        g.setPathGroupId(id);
        g.setSubject(subject);
        g.setStatus(status);
        return g;
    }

    @Test
    void mainPrintsOfflinePathGroupsInStatusNew() throws Exception {
        PathgroupcontrollerofflineImplApi groups = new PathgroupcontrollerofflineImplApi();
        groups.createPathGroupOffline(offline("g1", "iptv", "new"));
        groups.createPathGroupOffline(offline("g2", "iptv", "done"));
        groups.createPathGroupOffline(offline("g3", "iptv", "new"));
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Captures stdout with autoflush so all of main's output is there when it is read. The
        // finally block restores the real stream even if main throws.
        System.setOut(new PrintStream(printed, true));
        try {
            RestClient.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        // Only the two groups with status new appear, grouped under their subject in creation
        // order. g2 is done, so it is left out.
        assertEquals("{iptv=[g1, g3]}", printed.toString().trim());
    }

    @Test
    void logParsersAndPartitionGroupsRoundTrip() throws Exception {
        RestClient client = new RestClient();
        client.createLogParser(new LogParser("s1", "m", "b", "t"));
        client.updateLogParser(new LogParser("s1", "m2", "b", "t"));
        assertEquals("[subject=s1, matchKey=m2, bizKey=b, timeKey=t]", client.getLogParserBySubject("s1").toString());
        client.deleteLogParser("s1");
        // After deletion the lookup still returns an object, just with a null subject, instead of
        // returning null.
        assertNull(client.getLogParserBySubject("s1").getSubject());

        PartitionGroup on = new PartitionGroup();
        on.setSubject("p1");
        on.setStatus(true);
        PartitionGroup off = new PartitionGroup();
        // off never calls setStatus, so its boolean status is false and only p1 matches the query
        // for true.
        off.setSubject("p2");
        client.createPartitionGroup(on);
        client.createPartitionGroup(off);
        assertEquals("p1", client.getPartitionGroupsByStatus(true).get(0).getSubject());
        off.setStatus(true);
        client.updatePartitionGroup(off);
        assertEquals(2, client.getPartitionGroupsByStatus(true).size());
        assertTrue(client.getPartitionGroupBySubject("p2").isStatus());
        client.deletePartitionGroup("p2");
        // Partition group lookups return null when nothing matches, unlike the log parser lookup
        // above.
        assertNull(client.getPartitionGroupBySubject("p2"));

        server.stop();
        // With the server stopped, create calls fail with an IOException instead of returning
        // quietly.
        assertThrows(IOException.class, () -> client.createLogParser(new LogParser("s2", "m", "b", "t")));
    }

    @Test
    void pathGroupsBySubjectStatusUpdatesAndFileGroups() throws Exception {
        PathgroupcontrollerImplApi onlineGroups = new PathgroupcontrollerImplApi();
        onlineGroups.createPathGroup(online("a1", "a", "new"));
        onlineGroups.createPathGroup(online("b1", "b", "new"));
        new PathgroupcontrollerofflineImplApi().createPathGroupOffline(offline("c1", "c", "new"));
        RestClient client = new RestClient();
        // Online and offline subjects are listed separately: a and b come from the online groups,
        // c from the offline one.
        assertEquals(List.of("a", "b"), client.getSubjectByStatus("new"));
        assertEquals(List.of("c"), client.getOfflineSubjectByStatus("new"));

        PathGroup a1 = client.getPathGroupByStatus("new").get("a").get(0);
        a1.setStatus("done");
        a1.setJobId("j1");
        client.updatePathGroupById(a1);
        assertEquals("j1", client.getPathGroupByStatus("done").get("a").get(0).getJobId());
        PathGroupOffline c1 = client.getPathGroupOfflineByStatus("new").get("c").get(0);
        c1.setStatus("done");
        client.updatePathGroupOfflineById(c1);
        // Once c1 is done no offline group is new, so the map has no entries at all, not an empty
        // list under c.
        assertTrue(client.getPathGroupOfflineByStatus("new").isEmpty());

        FileGroup sensor = new FileGroup();
        sensor.setSubject("sensor");
        sensor.setPath("/sensor/2024/05/01/07");
        // Creating a file group for sensor shows up as a new online path group carrying the same
        // path.
        client.createFileGroup(sensor);
        Map<String, List<PathGroup>> fresh = client.getPathGroupByStatus("new");
        assertEquals("/sensor/2024/05/01/07", fresh.get("sensor").get(0).getPath());
        // b1 is still new, but a1 was moved to done, so the key a is gone from the result.
        assertFalse(fresh.containsKey("a"));
    }

    @Test
    void oddSubjectsAndAnUnreachableServerGiveEmptyResults() throws Exception {
        RestClient client = new RestClient();
        // A percent sign here and a space below must travel safely in the request. The lookup
        // finds nothing and the delete does not throw.
        assertNull(client.getLogParserBySubject("50%").getSubject());
        client.deleteLogParser("a b");
        server.stop();
        // With the server down, read calls return empty collections instead of throwing.
        assertTrue(client.getPathGroupOfflineByPgStatus("new").isEmpty());
        assertTrue(client.getSubjectByStatus("new").isEmpty());
        assertTrue(client.getPathGroupByStatus("new").isEmpty());
    }
}
