/*
 * Collects CPU, memory and JVM load of one remote server, the host in the given ServerInfo, into a
 * round-robin database, and reports it in three forms. The constructor registers the three
 * resource objects with the base class, and all three reports share the database file named there.
 * createServerLoadElement refreshes the resources through updateData and then emits their current
 * values as XML. createServerLoadHistoryElement emits the stored CPU and memory history.
 * toJsonNode reads the database directly through rrd4j and turns CPU system load and used memory
 * into a list of timestamped data points.
 */
package com.ef.statistics.rrd;

import com.ef.statistics.Configuration;
import com.ef.statistics.StatisticsException;
import com.ef.statistics.XmlUtils;
import com.ef.statistics.resources.Cpu;
import com.ef.statistics.resources.DataPoint;
import com.ef.statistics.resources.JVM;
import com.ef.statistics.resources.Memory;
import com.ef.statistics.resources.ResourceUnit;
import com.ef.statistics.resources.ResourceValue;
import com.raldanor.common.strategy.scriptlet.ScriptletEnvironment;
import com.raldanor.common.strategy.scriptlet.ServerInfo;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.rrd4j.ConsolFun;
import org.rrd4j.core.FetchData;
import org.rrd4j.core.FetchRequest;
import org.rrd4j.core.RrdDb;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class EfRemoteRRDb extends AbstractRRDb {

    /**
     * Look-back window in hours that toJsonNode uses when the caller passes zero or a negative
     * interval.
     */
    public static final int DEFAULT_INTERVAL_HOURS = 6;

    private final Cpu cpu;
    private final Memory memory;
    private final JVM jvm;
    private final ServerInfo serverInfo;

    /**
     * Each resource gets the same environment and server, so all three query the same host. The
     * addRes calls hand them to the base class, which handles the database they are stored in.
     */
    public EfRemoteRRDb(ScriptletEnvironment raldanor, String rrdFile, ServerInfo serverInfo) throws StatisticsException {
        super(raldanor, rrdFile);
        this.cpu = new Cpu(getRaldanor(), serverInfo);
        this.memory = new Memory(getRaldanor(), serverInfo);
        this.jvm = new JVM(getRaldanor(), serverInfo);
        this.serverInfo = serverInfo;
        addRes(cpu);
        addRes(memory);
        addRes(jvm);
    }

    public Element createServerLoadElement(Document document) {
        // The three resources are passed to updateData before their elements are built, so the XML
        // reflects that update.
        updateData(cpu, memory, jvm);
        Element groupElem = XmlUtils.createGroupElem(document, "remote-load", getRrdFileName(), serverInfo.getHost());
        groupElem.appendChild(jvm.toElem(document));
        groupElem.appendChild(cpu.toElem(document));
        groupElem.appendChild(memory.toElem(document));
        return groupElem;
    }

    /**
     * Emits history only for CPU and memory; the JVM resource appears only in the current-load
     * element.
     */
    public Element createServerLoadHistoryElement(Document document) {
        createSpoolerInfoFile();
        Element groupElem = XmlUtils.createGroupElem(document, "remote-history", getRrdFileName(), serverInfo.getHost());
        groupElem.appendChild(cpu.toHistoricalElem(document));
        groupElem.appendChild(memory.toHistoricalElem(document));
        return groupElem;
    }

    /**
     * The window ends at the database's last update time, not at the wall clock. With interval 0
     * the default of 6 hours is used, so start = end - 21600 seconds. Each fetched row becomes one
     * DataPoint holding one ResourceValue per returned data source. Opening and reading errors are
     * logged and not rethrown, so the caller then gets the host with an empty or partial server
     * list instead of an exception.
     */
    public JsonNode toJsonNode(long interval) throws IOException, StatisticsException {
        if (interval <= 0) {
            interval = DEFAULT_INTERVAL_HOURS;
        }
        if (getLog().isDebugEnabled())
            getLog().debug(String.format("Fetching data going back %d hours or %d days", interval, TimeUnit.HOURS.toDays(
                interval)));

        ObjectMapper objectMapper = new ObjectMapper();
        // Null properties of the data points are left out of the generated JSON.
        objectMapper.setDefaultPropertyInclusion(JsonInclude.Include.NON_NULL);
        List<DataPoint> dataPoints = new ArrayList<>();
        if (getLog().isDebugEnabled())
            getLog().debug(String.format("Opening RRD located at %s to fetch data", getRrdPath()));
        try (RrdDb rrdDb = openDb()) {
            long end = rrdDb.getLastArchiveUpdateTime();
            long start = end - TimeUnit.HOURS.toSeconds(interval);

            if (getLog().isDebugEnabled())
                getLog().debug(String.format("Fetching data - from %s to %s", humanReadableDate(start), humanReadableDate(end)));

            // MAX consolidation with the configured step, so each row carries the peak of its
            // interval.
            FetchRequest fetchRequest = rrdDb.createFetchRequest(ConsolFun.MAX, start, end, Configuration.getStep(
                getRaldanor()));
            // Only these two data sources are fetched, so getDsNames returns just these, in the
            // order getValues is indexed by.
            fetchRequest.setFilter(new String[] {ResourceUnit.CPU_SYS_LOAD.resourceName(), ResourceUnit.MEMORY_USED.resourceName()});

            if (getLog().isDebugEnabled()) {
                getLog().debug(String.format("Fetch request:\n%s", fetchRequest.dump()));
            }

            FetchData fetchData = fetchRequest.fetchData();
            int rowCount = fetchData.getRowCount();

            if (getLog().isDebugEnabled()) {
                getLog().debug(String.format("Fetched %d data points", rowCount));
            }

            String[] dsNames = fetchData.getDsNames();
            for (int row = 0; row < rowCount; ++row) {
                List<ResourceValue> resourceValues = new ArrayList<>();
                for (int dsIndex = 0; dsIndex < dsNames.length; ++dsIndex) {
                    // getValues is indexed by data source and then by row, so this picks one
                    // column of the current row.
                    double value = fetchData.getValues(dsIndex)[row];
                    resourceValues.add(new ResourceValue(ResourceUnit.of(dsNames[dsIndex]).withValue(value)));
                }
                if (!resourceValues.isEmpty())
                    dataPoints.add(new DataPoint(fetchData.getTimestamps()[row], resourceValues));
            }

        } catch (IOException | StatisticsException e) {
            getLog().error("Error opening RRDb file " + getRrdPath(), e);
        }

        ObjectNode rootNode = objectMapper.createObjectNode();
        rootNode.put("host", serverInfo.getHost());
        // valueToTree turns the collected points into a JSON array under "server"; with no rows
        // the array is empty.
        rootNode.set("server", objectMapper.valueToTree(dataPoints));

        if (getLog().isDebugEnabled()) {
            getLog().debug(String.format("ServerLoad JSON:\n%s", rootNode.toPrettyString()));
        }
        return rootNode;
    }

    /**
     * Formats epoch seconds in the JVM's default time zone; it is used only for debug logging.
     */
    private String humanReadableDate(long seconds) {
        LocalDateTime dateTime = LocalDateTime.ofInstant(Instant.ofEpochSecond(seconds), ZoneId.systemDefault());
        return dateTime.format(DateTimeFormatter.ofPattern("EEEE, MMMM d, yyyy h:mm a"));
    }
}
