/*
 * Turns a broker server description into a flat local object. The availability and the
 * unavailability reason are folded into one state, and null session counts become 0. Each host
 * section the response holds fills the matching OS, CPU, GPU, memory, swap, Aws or logged-in user
 * fields. Missing sections leave those fields null or their collections empty. Fluent setters
 * return the object itself, which is what lets from() chain them.
 */
package com.quaronia.dcvsm.client.model;

import io.swagger.client.model.Host;
import io.swagger.client.model.KeyValuePair;
import io.swagger.client.model.LoggedInUser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * DCV server as described by the broker, with its host figures flattened
 */
@Getter
@Setter
@Accessors(fluent = true)
@EqualsAndHashCode
@ToString
@NoArgsConstructor
public class Server {

    /**
     * AVAILABLE, or the reason the broker gives for an unavailable server
     */
    public enum ServerStateEnum {
        AVAILABLE,
        SERVER_FULL,
        SERVER_CLOSED,
        UNREACHABLE_AGENT,
        UNHEALTHY_DCV_SERVER,
        EXISTING_LOGGED_IN_USER,
        UNKNOWN;

        /**
         * Availability "AVAILABLE" wins whatever the reason says. Otherwise the reason must equal
         * an enum name exactly, case included. Reason "SERVER_FULL" gives SERVER_FULL, while
         * "server_full" or a null reason gives UNKNOWN.
         */
        static ServerStateEnum from( String availability, String unavailabilityReason ) {
            if ( "AVAILABLE".equals( availability ) ) {
                return AVAILABLE;
            }
            for ( ServerStateEnum state : values() ) {
                if ( state.name().equals( unavailabilityReason ) ) {
                    return state;
                }
            }
            return UNKNOWN;
        }
    }

    private String id;
    private String ip;
    private String hostname;
    private ServerStateEnum state;
    private int consoleSessionCount;
    private int virtualSessionCount;
    private Os os;
    private Cpu cpu;
    /**
     * The collections start out empty rather than null, so from() can add to them directly and
     * callers never meet a null list or map.
     */
    private List<Gpu> gpus = new ArrayList<>();
    private Long memoryTotalBytes;
    private Long memoryUsedBytes;
    private Long swapTotalBytes;
    private Long swapUsedBytes;
    private Aws aws;
    private List<String> loggedInUsers = new ArrayList<>();
    /**
     * LinkedHashMap keeps tags in the broker's order. A repeated key keeps only its last value.
     */
    private Map<String, String> tags = new LinkedHashMap<>();

    /*
     * to convert swagger Server objects into local representation
     */
    public static Server from( io.swagger.client.model.Server swaggerServer ) {
        final Server server = new Server()
                .id(swaggerServer.getId())
                .ip(swaggerServer.getIp())
                .hostname(swaggerServer.getHostname())
                .state(ServerStateEnum.from(swaggerServer.getAvailability(), swaggerServer.getUnavailabilityReason()))
                .consoleSessionCount(valueOf(swaggerServer.getConsoleSessionCount()))
                .virtualSessionCount(valueOf(swaggerServer.getVirtualSessionCount()));

        final Host host = swaggerServer.getHost();
        if (host != null) {
            if (host.getOs() != null) {
                server.os(Os.from(host.getOs()));
            }
            if (host.getCpuInfo() != null) {
                // The load average may be absent, in which case Cpu.from leaves the one-minute
                // figure null.
                server.cpu(Cpu.from(host.getCpuInfo(), host.getCpuLoadAverage()));
            }
            if (host.getGpus() != null) {
                host.getGpus().forEach(gpu -> server.gpus().add(Gpu.from(gpu)));
            }
            if (host.getMemory() != null) {
                server.memoryTotalBytes(host.getMemory().getTotalBytes())
                      .memoryUsedBytes(host.getMemory().getUsedBytes());
            }
            if (host.getSwap() != null) {
                server.swapTotalBytes(host.getSwap().getTotalBytes())
                      .swapUsedBytes(host.getSwap().getUsedBytes());
            }
            if (host.getAws() != null) {
                server.aws(Aws.from(host.getAws()));
            }
            if (host.getLoggedInUsers() != null) {
                for (LoggedInUser user : host.getLoggedInUsers()) {
                    // Only the user names are kept from each logged-in user entry.
                    server.loggedInUsers().add(user.getUsername());
                }
            }
        }
        if (swaggerServer.getTags() != null) {
            for (KeyValuePair tag : swaggerServer.getTags()) {
                server.tags().put(tag.getKey(), tag.getValue());
            }
        }
        return server;
    }

    /**
     * A missing count becomes 0, so a count the broker left out cannot be told apart from a real
     * zero.
     */
    private static int valueOf( Integer count ) {
        return count != null ? count : 0;
    }
}
