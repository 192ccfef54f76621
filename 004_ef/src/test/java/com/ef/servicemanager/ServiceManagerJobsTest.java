/*
 * End-to-end tests of the Service Manager scriptlets. Each test copies the /efroot resource into a
 * fresh temporary EF_ROOT, starts a Portal on it and calls services of a plugin's SDF through run
 * as a named user. Catalog services are made on disk with catalogService or through save.service.
 * Assertions check both the replies and the files left under the data tree; alice and bob share
 * one Portal, so each sees the other's locks.
 */
package com.ef.servicemanager;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.raldanor.portal.LocalSpooler;
import com.raldanor.portal.Portal;
import com.raldanor.portal.Runner;

import java.io.File;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.apache.commons.io.FileUtils;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.w3c.dom.Element;

/**
 * The Service Manager jobs, run as the portal runs them: services of the shipped SDFs, on a copy of
 * the shipped EF_ROOT.
 */
class ServiceManagerJobsTest {

    /**
     * Filled by String.format with id, name, then extra markup after ef:name, and %2$s repeats the
     * name as SM_SERVICE_NAME metadata, e.g. (batch_1, Solver, "") gives id batch_1 with name and
     * metadata Solver. ${EF_SPOOLER_DIR} has no % sign and stays literal.
     */
    private static final String SERVICE_XML = "<ef:spooler xmlns:ef=\"http://www.raldanor.com/2000/RaldaNor\" server=\"${EF_SPOOLER_DIR}\" ttl=\"7d\">"
            + "<ef:service id=\"%s\"><ef:name>%s</ef:name>%s"
            + "<ef:metadata attribute=\"SM_SERVICE_NAME\">%2$s</ef:metadata>"
            + "<ef:action id=\"submit\" load-conf=\"old.efconf\">run.sh</ef:action></ef:service></ef:spooler>";

    @TempDir
    Path efRoot;
    private Portal portal;
    private Path catalog;

    @BeforeEach
    void setUp() throws Exception {
        // The catalog path below assumes the copied settings put EF_DATA_ROOT at EF_ROOT/data,
        // since Configuration places the batch catalog at
        // EF_DATA_ROOT/plugins/service-manager/catalog/batch.
        FileUtils.copyDirectory(new File(getClass().getResource("/efroot").toURI()), efRoot.toFile());
        portal = new Portal(Map.of("EF_ROOT", efRoot.toString(), "EF_USER", "alice"));
        catalog = efRoot.resolve("data/plugins/service-manager/catalog/batch");
    }

    @AfterEach
    void tearDown() {
        portal.close();
    }

    /** Runs service-manager service of the plugin's SDF for user; the reply as XML text. */
    private String run(String user, String plugin, String service, String... keyValues) throws Exception {
        // plugin goes in first, and keyValues are read as key, value pairs that may override it:
        // listFileActions passes plugin vdi while the SDF path still uses applications. An odd
        // count of keyValues throws ArrayIndexOutOfBoundsException.
        Map<String, String> params = new HashMap<>();
        params.put("plugin", plugin);
        for (int i = 0; i < keyValues.length; i += 2) {
            params.put(keyValues[i], keyValues[i + 1]);
        }
        Element reply = portal.execute(user, "${EF_ROOT}/plugins/" + plugin + "/WEBAPP/" + plugin + ".xml",
                "//com.raldanor.service-manager/" + service, params);
        // An element child is serialized as the result; otherwise the reply's text is returned,
        // e.g. the data URI of get.service.image.
        return reply.getFirstChild() instanceof Element ? Runner.serialize(reply.getFirstChild()) : reply.getTextContent();
    }

    private void catalogService(String id, String name, String extra) throws Exception {
        // Builds catalog/batch/<id> with WEBAPP/service.xml from SERVICE_XML,
        // bin/action-script.sh, conf/service.efconf and an empty WEBAPP/images.
        Path root = catalog.resolve(id);
        Files.createDirectories(root.resolve("WEBAPP/images"));
        Files.createDirectories(root.resolve("bin"));
        Files.createDirectories(root.resolve("conf"));
        Files.writeString(root.resolve("WEBAPP/service.xml"), String.format(SERVICE_XML, id, name, extra));
        Files.writeString(root.resolve("bin/action-script.sh"), "echo run");
        Files.writeString(root.resolve("conf/service.efconf"), "A=1");
    }

    @Test
    void browseServices() throws Exception {
        catalogService("batch_1", "Solver", "");
        Files.write(catalog.resolve("batch_1/WEBAPP/images/service.png"), new byte[] {1, 2, 3});

        String list = run("alice", "applications", "list.services");
        assertTrue(list.contains("id=\"batch_1\"") && list.contains("status=\"UNPUBLISHED\"") && list.contains("locked=\"false\""), list);
        String actions = run("alice", "applications", "get.service.actions", "rowId", "batch_1");
        assertTrue(actions.contains(">Publish<") && actions.contains(">Delete<"), actions);
        // The bytes 1, 2, 3 encode to AQID, so the expected reply is data:image/png;base64,AQID.
        assertEquals("data:image/png;base64," + Base64.getEncoder().encodeToString(new byte[] {1, 2, 3}),
                run("alice", "applications", "get.service.image", "serviceId", "batch_1"));

        // Locked by alice: bob sees it locked and may only view it.
        run("alice", "applications", "lock.service", "serviceId", "batch_1", "lockId", "L1");
        String locked = run("bob", "applications", "is.service.locked", "serviceId", "batch_1");
        assertTrue(locked.contains("<locked>true</locked>") && locked.contains("<owner>alice</owner>"), locked);
        actions = run("bob", "applications", "get.service.actions", "rowId", "batch_1");
        assertTrue(actions.contains("Edit (View Only)") && !actions.contains(">Delete<"), actions);
        // alice's lock makes bob's delete fail, with the owner named in the message.
        assertTrue(run("bob", "applications", "delete.service", "serviceIds", "batch_1").contains("locked by alice"));

        // A missing required parameter comes back as reply text naming it.
        assertTrue(run("alice", "applications", "is.service.locked").contains("Required parameter (serviceId) is missing"));
    }

    @Test
    void editService() throws Exception {
        // Editor JSON: the service name plus elements, each with tag, namespace, attributes and
        // children that are text or further elements; here one ef:option id=file holding ef:name
        // Input.
        String json = "{\"name\":\"My Job\",\"elements\":[{\"tag\":\"ef:option\",\"ns\":\"http://www.raldanor.com/2000/RaldaNor\","
                + "\"attributes\":{\"id\":\"file\"},\"children\":[{\"tag\":\"ef:name\",\"ns\":\"http://www.raldanor.com/2000/RaldaNor\",\"children\":[\"Input\"]}]}]}";
        // A new service from template batch_default, saved under lock id L1, gets a generated
        // batch_ id.
        String saved = run("alice", "applications", "save.service", "templateId", "batch_default", "serviceName", "My Job",
                "lockId", "L1", "serviceJson", json, "actionScript", "echo hi", "conf", "A=1");
        // With no match, replaceFirst returns the whole reply and the file reads below fail.
        String id = saved.replaceFirst("(?s).*<ef:service id=\"(batch_\\d+)\".*", "$1");
        Path xml = catalog.resolve(id + "/WEBAPP/service.xml");
        String written = Files.readString(xml);
        // Besides the option from the JSON, the saved file names alice as SM_SERVICE_AUTHOR and
        // points load-conf into the service's own catalog conf folder.
        assertTrue(written.contains("<ef:option id=\"file\">") && written.contains("SM_SERVICE_AUTHOR\">alice<")
                && written.contains("catalog/batch/" + id + "/conf/service.efconf"), written);
        assertEquals("echo hi", Files.readString(catalog.resolve(id + "/bin/action-script.sh")));

        // alice's editor holds the lock: bob can neither save nor lock until she unlocks.
        assertTrue(run("bob", "applications", "save.service", "serviceId", id, "serviceJson", json).contains("locked by alice"));
        assertTrue(run("bob", "applications", "lock.service", "serviceId", id, "lockId", "B1").contains("Already locked"));
        // Only alice with L1 can release; after that bob's B1 takes the lock.
        assertTrue(run("alice", "applications", "unlock.service", "serviceId", id, "lockId", "L1").contains("unlocked correctly"));
        assertTrue(run("bob", "applications", "lock.service", "serviceId", id, "lockId", "B1").contains("locked correctly"));

        // Without templateId or serviceId the save is refused with a message naming both.
        assertTrue(run("alice", "applications", "save.service", "serviceJson", json).contains("At least one of templateId or serviceId"));
    }

    @Test
    void updateServiceWhoseActionHasNoLoadConf() throws Exception {
        catalogService("batch_3", "Solver", "");
        Path xml = catalog.resolve("batch_3/WEBAPP/service.xml");
        // Strips load-conf from the stored action, then saves JSON whose action asks for
        // new.efconf.
        Files.writeString(xml, Files.readString(xml).replace(" load-conf=\"old.efconf\"", ""));
        String json = "{\"name\":\"Solver\",\"elements\":[{\"tag\":\"ef:action\",\"ns\":\"http://www.raldanor.com/2000/RaldaNor\","
                + "\"attributes\":{\"id\":\"submit\",\"load-conf\":\"new.efconf\"},\"children\":[\"run.sh\"]}]}";
        String saved = run("alice", "applications", "save.service", "serviceId", "batch_3", "serviceJson", json);
        assertTrue(saved.contains("<ef:service id=\"batch_3\""), saved);
        // The saved file still lacks load-conf, so for this action the JSON's new.efconf is not
        // written.
        assertFalse(Files.readString(xml).contains("load-conf"));
        // The update leaves no temporary copy behind.
        try (Stream<Path> tmp = Files.list(efRoot.resolve("data/plugins/service-manager/tmp/applications"))) {
            // Files.list throws NoSuchFileException when the folder is absent, so tmp/applications
            // must exist as well as be empty.
            assertEquals(0, tmp.count());
        }
    }

    @Test
    void publishAndImportServices() throws Exception {
        catalogService("batch_1", "Embedded", "");
        catalogService("batch_2", "Solver", "");
        assertTrue(run("alice", "applications", "publish.service", "serviceIds", "batch_2", "targetFolderName", "Tools")
                .contains("published correctly"));
        String published = Files.readString(efRoot.resolve("data/plugins/service-manager/published/Tools/batch_2.xml"));
        // The published copy takes the id batch_2.published and a select of logged-users.
        assertTrue(published.contains("id=\"batch_2.published\"") && published.contains("select=\"logged-users\""), published);
        assertTrue(run("alice", "applications", "get.service.status", "serviceId", "batch_2").contains(">PUBLISHED<"));
        // Publishing batch_2 a second time, without a target folder, is refused for that one
        // service.
        assertTrue(run("alice", "applications", "publish.service", "serviceIds", "batch_2").contains("Unable to publish 1 service(s)"));

        // An archive exported by the vdi plugin, whose service embeds the unpublished batch_1.
        LocalSpooler spooler = portal.createSpooler("alice", null, null);
        try (OutputStream out = Files.newOutputStream(Path.of(spooler.getPath(), "export.zip"));
                ZipOutputStream zip = new ZipOutputStream(out)) {
            Map<String, String> entries = Map.of("efzip.properties", "SM_EXPORT_PLUGIN=vdi",
                    "batch_77/WEBAPP/service.xml", String.format(SERVICE_XML, "batch_77", "Imported",
                            "<ef:embed plugin=\"batch\" id=\"batch_1.published\"/>"),
                    "batch_77/bin/action-script.sh", "echo imported", "batch_77/conf/service.efconf", "B=2");
            // The folder entry goes first; Map.of gives the file entries in no set order, which
            // unzip copes with since it makes each file's parent folders.
            zip.putNextEntry(new ZipEntry("batch_77/"));
            for (Map.Entry<String, String> entry : entries.entrySet()) {
                zip.putNextEntry(new ZipEntry(entry.getKey()));
                zip.write(entry.getValue().getBytes(StandardCharsets.UTF_8));
            }
        }
        // REUSE_SPOOLER points the import at the spooler holding export.zip; the counts cover the
        // new batch_77 and the embedded batch_1 published with it.
        String imported = run("alice", "applications", "import.service", "archive", "export.zip", Portal.REUSE_SPOOLER, spooler.getUri());
        assertTrue(imported.contains("1 imported service(s), 0 skipped service(s), 0 error service(s), 1 published embed service(s)"), imported);
        // load-conf is rewritten to the service's catalog conf under ${EF_DATA_ROOT}.
        assertTrue(Files.readString(catalog.resolve("batch_77/WEBAPP/service.xml"))
                .contains("load-conf=\"${EF_DATA_ROOT}/plugins/service-manager/catalog/batch/batch_77/conf/service.efconf\""));
        // The embedded batch_1, unpublished before, is published at the root of the published
        // folder.
        assertTrue(Files.exists(efRoot.resolve("data/plugins/service-manager/published/batch_1.xml")));
        // A second import of the same archive skips batch_77, which the catalog now holds.
        assertTrue(run("alice", "applications", "import.service", "archive", "export.zip", Portal.REUSE_SPOOLER, spooler.getUri())
                .contains("0 imported service(s), 1 skipped service(s)"));

        // An archive name that climbs out of the spooler with .. is rejected.
        assertTrue(run("alice", "applications", "import.service", "archive", "../export.zip", Portal.REUSE_SPOOLER, spooler.getUri())
                .contains("Invalid EF service archive file"));
    }

    @Test
    void listFileActions() throws Exception {
        String json = "{\"name\":\"Viewer\"}";
        // The fileAction parameters give an enabled action labelled View, run by ajax, bound to
        // option file, with filter *.log text/plain.
        String saved = run("alice", "applications", "save.service", "templateId", "batch_default", "serviceName", "Viewer",
                "serviceJson", json, "actionScript", "view", "conf", "A=1", "fileActionEnabled", "true", "fileActionLabel", "View",
                "fileActionServiceExecution", "ajax", "fileActionOptionId", "file", "fileActionFileFilter", "*.log text/plain");
        String id = saved.replaceFirst("(?s).*<ef:service id=\"(batch_\\d+)\".*", "$1");
        run("alice", "applications", "publish.service", "serviceIds", id, "targetFolderName", "Tools");

        // notes.txt does not match *.log, so the item action appears through the text/plain part
        // of the filter; its id is open. plus the service id, and it calls executeFileAction for
        // widget fm.
        String actions = run("alice", "applications", "list.file.actions", "plugin", "vdi", "widgetId", "fm", "fullpath", "/home/alice/notes.txt");
        assertTrue(actions.contains("ef:item-action class=\"ef-file-action-batch\" id=\"open." + id + "\"")
                && actions.contains(">View<") && actions.contains("fmBrowse.executeFileAction('fm'"), actions);
        // a.pdf matches neither part of the filter, so no item action is listed.
        assertFalse(run("alice", "applications", "list.file.actions", "plugin", "vdi", "widgetId", "fm", "fullpath", "/home/alice/a.pdf")
                .contains("ef:item-action "));

        assertTrue(run("alice", "applications", "list.file.actions", "plugin", "vdi", "widgetId", "fm").contains("(fullpath) is missing"));

        // Delete takes the catalog folder and the published copy.
        assertTrue(run("alice", "applications", "delete.service", "serviceIds", id).contains("deleted correctly"));
        assertFalse(run("alice", "applications", "list.services").contains(id));
    }

    @Test
    void sessionEditorChoices() throws Exception {
        // The value Linux yields the entry linux, while Windows is left out and solaris gives no
        // entry.
        String oses = run("alice", "vdi", "get.session.os", "VDI_EDITOR_OS", "Linux,solaris");
        assertTrue(oses.contains("id=\"linux\">Linux<") && !oses.contains("Windows") && !oses.contains("solaris"), oses);
        // Windows sessions offer console mode but not virtual.
        String modes = run("alice", "vdi", "get.session.modes", "os", "windows");
        assertTrue(modes.contains("id=\"console\"") && !modes.contains("virtual"), modes);
        String remotes = run("alice", "vdi", "get.session.remotes", "os", "linux", "grid", "slurm");
        assertTrue(remotes.contains("id=\"dcv2\"") && remotes.contains("id=\"vnc\"") && !remotes.contains("dcv2sm"), remotes);
        // Clusters come from the grid and interactive plugins' CLUSTERS settings; slurm runs Linux only.
        String clusters = run("alice", "vdi", "get.session.clusters", "os", "windows");
        assertTrue(clusters.contains("id=\"lsf1\"") && clusters.contains("id=\"dcvsm1\"") && !clusters.contains("slurm1"), clusters);

        // Without os no remote entries are listed.
        assertFalse(run("alice", "vdi", "get.session.remotes", "grid", "slurm").contains("ef:session-remote "));
    }
}
