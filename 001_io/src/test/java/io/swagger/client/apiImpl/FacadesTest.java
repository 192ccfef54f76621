/*
 * Exercises the Swagger controller facades against a fresh in-process DatalakeServer per test,
 * with ApiClient pointed at it through the datalake.url property. The tests cover path groups
 * moving from new through pending into a Spark job, partition records counted against a
 * compression rule, storm and loader listings, subject updates, and the callback overloads. A
 * CompletableFuture helper turns those callbacks into blocking results.
 */
package io.swagger.client.apiImpl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import backend.stubs.datalake.DatalakeServer;
import io.swagger.client.ApiClient;
import io.swagger.client.model.PartitionRuler;
import io.swagger.client.model.PathGroup;
import io.swagger.client.model.PathGroupOffline;
import io.swagger.client.model.SparkJob;
import io.swagger.client.model.Subject;
import io.swagger.client.model.TStorm;
import io.swagger.client.model.TStormLoader;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import org.apache.commons.codec.digest.DigestUtils;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class FacadesTest {

    private DatalakeServer server;

    @BeforeEach
    void start() throws Exception {
        server = DatalakeServer.start(0);
        System.setProperty(ApiClient.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.getPort());
    }

    @AfterEach
    void stop() {
        server.stop();
    }

    @Test
    void claimedPathGroupsGoPendingAndJoinSparkJobs() {
        PathgroupcontrollerImplApi groups = new PathgroupcontrollerImplApi();
        // Each row is created both online and offline. g4 is done, so only subjects a and b count
        // as new, and each is listed once.
        String[][] rows = {{"g1", "a", "new"}, {"g2", "b", "new"}, {"g3", "a", "new"}, {"g4", "c", "done"}};
        for (String[] r : rows) {
            PathGroup g = new PathGroup();
            g.setPathGroupId(r[0]);
            g.setSubject(r[1]);
            g.setStatus(r[2]);
            g.setPath("/" + r[0]);
            groups.createPathGroup(g);
            PathGroupOffline o = new PathGroupOffline();
            o.setPathGroupId(r[0]);
            o.setSubject(r[1]);
            o.setStatus(r[2]);
            new PathgroupcontrollerofflineImplApi().createPathGroupOffline(o);
        }
        assertEquals(List.of("a", "b"), groups.getOnlineSubjectsByStatus("new"));
        assertEquals(List.of("a", "b"), new PathgroupcontrollerofflineImplApi().getOfflineSubjectsByStatus("new"));
        // Asked for pending with a null subject, the offline facade returns three groups, matching
        // the three that were new.
        assertEquals(3, new PathgroupcontrollerofflineImplApi().getOfflinePathGroupByStatus(null, "pending").size());

        // The same call on the online side, for subject a, yields the groups that job1 then
        // claims.
        List<PathGroup> claimed = groups.getOnlinePathGroupByStatus("a", "pending");
        SparkjobcontrollerImplApi jobs = new SparkjobcontrollerImplApi();
        jobs.createSparkJob("a", "job1", claimed, "running", 1000L);
        // getPathGroups by job id finds the groups job1 took, and getFilesByPGS maps them to their
        // paths in order: /g1, then /g3.
        assertEquals(List.of("/g1", "/g3"), groups.getFilesByPGS(groups.getPathGroups(null, "job1", null)));
        jobs.updateSparkJob("job1", "finished", "link9");
        SparkJob job = jobs.getSparkJobsByStatus("finished").get(0);
        assertEquals("link9", job.getLinkId());
        // Fields not passed to updateSparkJob keep their values from creation: start time 1000 and
        // subject a.
        assertEquals(1000L, job.getJobStartTime());
        assertEquals("a", job.getSubjectName());
    }

    @Test
    void partitionsAboveTheRuleThresholdAreCompressible() throws Exception {
        PartitionRuler rule = new PartitionRuler();
        rule.setSubjectName("s");
        // A total of 1 makes a partition compressible once it holds more than one record. Here p1
        // has two and p2 has one.
        rule.setCompresstotal(1);
        new PartitionrulercontrollerImplApi().createPartitionRule(rule);
        PartitionrecordcontrollerImplApi records = new PartitionrecordcontrollerImplApi();
        records.createPartitionRecord("s", "p1", "/f1");
        records.createPartitionRecord("s", "p1", "/f2");
        records.createPartitionRecord("s", "p2", "/f3");
        // Three records share two partitions, so the subject lists two partition records.
        assertEquals(2, records.getPartitionRecords("s", null).size());
        // The partition id is the MD5 hex of the subject name followed by the partition name, here
        // "sp1".
        assertEquals(DigestUtils.md5Hex("sp1"), records.getPartitionRecords("s", "p1").get(0).getPartitionId());
        assertEquals(Map.of("p1", List.of("/f1", "/f2")), records.getCompressPartitionBySubject("s"));

        // Deleting with /F1 in upper case still removes /f1, leaving p1 with a single record, so
        // nothing is compressible any more.
        records.deletePartitionRecord("s", "p1", "/F1");
        assertTrue(records.getCompressPartitionBySubject("s").isEmpty());
    }

    @Test
    void stormListsAndSubjectUpdates() {
        TstormcontrollerImplApi storms = new TstormcontrollerImplApi();
        TstormloadercontrollerImplApi loaders = new TstormloadercontrollerImplApi();
        for (String time : new String[] {"t1", "t2"}) {
            TStorm storm = new TStorm();
            storm.setUpdateTime(time);
            storms.createTStorm(storm);
            TStormLoader loader = new TStormLoader();
            loader.setUpdateTime(time);
            loaders.createTStormLoader(loader);
        }
        // There are two storms and two loaders, one for each update time t1 and t2, so a lookup by
        // update time returns just the one match.
        assertEquals(2, storms.getStormList().size());
        assertEquals("t2", storms.getStormByUpdateTime("t2").get(0).getUpdateTime());
        assertEquals(2, loaders.getStormLoadList().size());
        assertEquals(1, loaders.getStormLoadByUpdateTime("t1").size());

        SubjectcontrollerImplApi subjects = new SubjectcontrollerImplApi();
        Subject subject = new Subject();
        subject.setSubjectName("iptv");
        subject.setStatus("on");
        subjects.createSubject(subject);
        subject.setStatus("off");
        // After the update, listing subjects by off yields iptv alone.
        subjects.updateSubject("iptv", subject);
        assertEquals(List.of("iptv"), subjects.getSubjects("off"));
    }

    /** Runs an async overload and returns what its callback receives. */
    private <T> T called(Consumer<Callback<T>> call) throws Exception {
        // Success completes the future with the body, and failure completes it with the
        // RetrofitError, which get rethrows wrapped in an ExecutionException. The 10 second limit
        // makes a callback that never fires end in a TimeoutException instead of hanging the test.
        CompletableFuture<T> result = new CompletableFuture<>();
        call.accept(new Callback<T>() {
            public void success(T t, Response response) {
                result.complete(t);
            }

            public void failure(RetrofitError error) {
                result.completeExceptionally(error);
            }
        });
        return result.get(10, TimeUnit.SECONDS);
    }

    @Test
    void asyncOverloadsCallBack() throws Exception {
        PathgroupcontrollerImplApi groups = new PathgroupcontrollerImplApi();
        PathGroup g = new PathGroup();
        g.setPathGroupId("g1");
        g.setSubject("a");
        g.setStatus("new");
        // Waiting on the Void callback makes sure the create has finished before the query that
        // follows.
        this.<Void>called(cb -> groups.createPathGroup(g, cb));
        assertEquals("g1", this.<List<PathGroup>>called(cb -> groups.getPathGroups("a", null, null, cb)).get(0).getPathGroupId());
        SparkJob job = new SparkJob();
        job.setLinkId("link1");
        assertEquals("link1", this.<SparkJob>called(cb -> new SparkjobcontrollerImplApi().createSparkJob(job, cb)).getLinkId());
        TstormcontrollerImplApi storms = new TstormcontrollerImplApi();
        // createTStorm returns the new id as a string. Deleting by that id answers "1", and the
        // list in between holds exactly one storm.
        String id = this.<String>called(cb -> storms.createTStorm(new TStorm(), cb));
        assertEquals(1, this.<List<TStorm>>called(cb -> storms.getTStorms(null, null, null, null, null, null, cb)).size());
        assertEquals("1", this.<String>called(cb -> storms.deleteTStormById(Long.valueOf(id), cb)));
    }
}
