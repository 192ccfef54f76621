/*
 * Builds server-load statistics in two forms. run returns an XML system-monitor element holding
 * the global load data, then one entry per server from efRemoteRRDbList: the local server first,
 * then each remote server, whatever its status. toJson covers only servers whose status is OK,
 * serializes each over the hour interval from getTimeInterval, and wraps them as {"servers":
 * [...]}. toJsonOrEmpty turns a StatisticsException into an empty server list.
 */
package com.ef.statistics.scriptlet;

import com.ef.statistics.StatisticsException;
import com.ef.statistics.Utils;
import com.ef.statistics.rrd.EfRRDb;
import com.ef.statistics.rrd.EfRemoteRRDb;
import com.raldanor.common.strategy.scriptlet.ScriptletEnvironment;
import com.raldanor.common.strategy.scriptlet.ServerInfo;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.w3c.dom.Element;

/**
 * It retrieves the list of servers and for each one get the statistics
 * timeslots.
 */
public class ServerLoad extends AbstractStatsScriptlet {

    public ServerLoad(final ScriptletEnvironment raldanor) {
        super(raldanor);
    }

    /**
     * Retrieves the server load statistics.
     */
    @Override
    public final Element run() {
        // Created outside the try so the catch block can add its info message to the same document
        // that is returned.
        final StatsToXml statsToXml = new StatsToXml();

        // A StatisticsException from any database stops the remaining servers from being added,
        // but elements appended before the failure stay in the result.
        try {
            // Add the global statistics.
            statsToXml.addServerLoad(new EfRRDb(raldanor(),
                                                Utils.getEfDbName()));

            // Foreach of the remote servers defined for the portal adds
            // the specific statistics.
            for (EfRemoteRRDb remoteStats : efRemoteRRDbList()) {
                statsToXml.addServerLoad(remoteStats);
            }
        } catch (StatisticsException e) {
            getLog().info(e.getMessage());
            // The exception text becomes an info node in the tree, so the caller gets partial data
            // plus the reason instead of an error.
            statsToXml.addInfo(e.getMessage());
        }

        return statsToXml.toElement();
    }

    /**
     * Retrieve the list of the servers RRDb (contains both the local and the
     * remote servers).
     */
    protected List<EfRemoteRRDb> efRemoteRRDbList() throws StatisticsException {
        // Order matters for the XML: the local server is added before the remote servers.
        final List<EfRemoteRRDb> remoteStats = new ArrayList<>();

        // Add the local server.
        final ServerInfo localServerInfo =
                raldanor().getPerformance().getLocalServer();
        remoteStats.add(new EfRemoteRRDb(raldanor(), Utils
                .getEfDbName(localServerInfo.getHost()), localServerInfo));

        // Foreach of the remote servers defined for the portal adds
        // the specific statistics.
        for (final ServerInfo remoteServerInfo : raldanor().getPerformance()
                .getRemoteServers()) {
            // No status check here, so unavailable remote servers still get an entry in the XML
            // output.
            remoteStats.add(new EfRemoteRRDb(raldanor(), Utils
                    .getEfDbName(remoteServerInfo.getHost()), remoteServerInfo));
        }

        return remoteStats;
    }

    /**
     * Unlike efRemoteRRDbList, this keeps only servers whose status is OK. Stream.concat keeps the
     * local server ahead of the remote ones in the JSON array.
     */
    private List<EfRemoteRRDb> listOfServersWithoutProblems() throws StatisticsException {
        List<ServerInfo> serversWithoutProblems = Stream.concat(
                Stream.of(raldanor().getPerformance().getLocalServer()),
                raldanor().getPerformance().getRemoteServers().stream()
        )
                .filter(serverInfo -> serverInfo.getStatus() == ServerInfo.Status.OK)
                .collect(Collectors.toList());

        List<EfRemoteRRDb> remoteStats = new ArrayList<>();
        for (ServerInfo serverInfo : serversWithoutProblems) {
            remoteStats.add(new EfRemoteRRDb(raldanor(), Utils.getEfDbName(serverInfo.getHost()), serverInfo));
        }
        return remoteStats;
    }

    public String toJson() throws IOException, StatisticsException {
        ObjectMapper mapper = new ObjectMapper();
        ArrayNode serversArray = mapper.createArrayNode();
        for (EfRemoteRRDb server : listOfServersWithoutProblems()) {
            serversArray.add(server.toJsonNode(getTimeInterval()));
        }
        // Produces {"servers": [ ... ]}, which is the same shape as the fallback string in
        // toJsonOrEmpty.
        ObjectNode servers = mapper.createObjectNode().set("servers", serversArray);
        return mapper.writerWithDefaultPrettyPrinter().writeValueAsString(servers);
    }

    /**
     * Only StatisticsException is mapped to the empty result. An IOException from JSON
     * serialization still reaches the caller.
     */
    public static String toJsonOrEmpty(ScriptletEnvironment raldanor) throws IOException {
        try {
            return new ServerLoad(raldanor).toJson();
        } catch (StatisticsException e) {
            raldanor.getLog(Utils.getPluginName()).info(e.getMessage());
            // let's return empty array in case of error
            return "{\"servers\":[]}";
        }
    }

    /**
     * Reads the "interval" environment property. When the property is missing, the default is used
     * as the fallback string. When it is non-numeric, for example "abc", parseLong throws and the
     * catch returns the same default.
     */
    private long getTimeInterval() {
        try {
            return Long
                    .parseLong(raldanor()
                            .getEnvironment()
                            .getProperty("interval",
                                    String.valueOf(EfRemoteRRDb.DEFAULT_INTERVAL_HOURS)));
        } catch (NumberFormatException e) {
            return EfRemoteRRDb.DEFAULT_INTERVAL_HOURS;
        }
    }
}
