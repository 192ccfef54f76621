/*
 * Converts the servers reported by the SMClient into GridML host lists. getAllHosts asks
 * describeServers for every server by passing a null filter. getHostInfo asks only for the server
 * id taken from a hostname_serverId string. Both unwrap the result with
 * Utils.handleOperationResult and pass the list to createHostListType, which turns each Server
 * into a HostType through convertDcvsmServer. That converter fills in the name, status, session
 * counts, address, arch and GPU fields, then appends resources in a fixed order: CPU load, memory,
 * swap, each tag, the aws fields and the logged-in users. The only state kept is the logger and
 * the two lookup maps, which nothing changes after construction.
 */
package com.quaronia.dcvsm.grid.gridml;

import com.ef.EfUtils;
import com.raldanor.common.strategy.scriptlet.EFErrorException;
import com.raldanor.common.strategy.scriptlet.ScriptletEnvironment;
import com.raldanor.common.utils.log.Log;
import com.quaronia.dcvsm.Utils;
import com.quaronia.dcvsm.client.SMClient;
import com.quaronia.dcvsm.client.model.Aws;
import com.quaronia.dcvsm.client.model.Cpu;
import com.quaronia.dcvsm.client.model.Gpu;
import com.quaronia.dcvsm.client.model.Os;
import com.quaronia.dcvsm.client.model.Server;
import com.quaronia.dcvsm.grid.AddressListType;
import com.quaronia.dcvsm.grid.AddressType;
import com.quaronia.dcvsm.grid.HostListType;
import com.quaronia.dcvsm.grid.HostType;
import com.quaronia.dcvsm.grid.ResourceType;
import com.quaronia.dcvsm.grid.StatusType;
import com.quaronia.dcvsm.grid.UsageType;
import com.quaronia.dcvsm.result.OperationResult;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * Creates {@link HostType} from a {@link Server }
 */

public class DCVSMGridMLAdapter implements GridMLAdapter {
    /**
     * Joins the hostname and server id into a host name, and getHostInfo splits that name again at
     * the first occurrence, so for "web_a_s1" the server id taken is "a_s1".
     */
    private static final String SEPARATOR = "_";

    private final Log log;
    public  DCVSMGridMLAdapter(final ScriptletEnvironment raldanor) {
        log = raldanor.getLog(getClass().getName());
    }

    // This enum contains the hosts status that EF declare in the results.
    enum GridMLHostStatus {
        busy,
        unavailable,
        ok,
        closed,
        unknown,
        ;
    }

    /**
     * This map contains the translation table between DCV Session Manager host status and
     * GridML host status.
     *
     * When new status will be added to DCV SM, this will need to be updated accordingly.
     */
    private final java.util.Map<Server.ServerStateEnum, GridMLHostStatus> hostStatusMap = new HashMap<Server.ServerStateEnum, GridMLHostStatus>() {{
        // Three different server states all become unavailable. convertDcvsmServer reads this map
        // with getOrDefault, so any state not listed here becomes unknown.
        put(Server.ServerStateEnum.AVAILABLE, GridMLHostStatus.ok);
        put(Server.ServerStateEnum.SERVER_FULL, GridMLHostStatus.busy);
        put(Server.ServerStateEnum.SERVER_CLOSED, GridMLHostStatus.closed);
        put(Server.ServerStateEnum.UNKNOWN, GridMLHostStatus.unknown);
        put(Server.ServerStateEnum.UNHEALTHY_DCV_SERVER, GridMLHostStatus.unavailable);
        put(Server.ServerStateEnum.UNREACHABLE_AGENT, GridMLHostStatus.unavailable);
        put(Server.ServerStateEnum.EXISTING_LOGGED_IN_USER, GridMLHostStatus.unavailable);
    }};

    /**
     * This map contains the translation table between DCV Session Manager OS family and
     * The GridML archFamily.
     */
    private final HashMap<String, String> archFamilyMap = new HashMap<String, String>() {{
        // Only the "windows" family is renamed, to "WIN". convertDcvsmServer copies any other
        // family string, such as "linux", unchanged.
        put("windows", "WIN");
    }};

    /**
     * Short resource names used in the GridML output. IPV4 is used as the address type rather than
     * as a resource name, and toString returns the short name, so the constants print as "ut",
     * "mem" and so on.
     */
    enum GridMLHostResource {
        CPU_LOAD("ut"),
        MEMORY("mem"),
        SWAP("swp"),
        IPV4("ipv4");

        private final String name;

        GridMLHostResource(final String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        @Override
        public String toString() {
            return getName();
        }
    }

    @Override
    public final HostListType getAllHosts(final SMClient smClient) throws EFErrorException {
        // A null id list asks describeServers for all servers. handleOperationResult unwraps the
        // list and uses "List Hosts" as the operation label.
        final OperationResult<List<Server>, Exception> result = smClient.describeServers(null);
        final List<Server> servers = Utils.handleOperationResult(result, "List Hosts");
        return createHostListType(servers);
    }

    @Override
    public final HostListType getHostInfo(final SMClient smClient, final String hostnameServerIdComposite) throws EFErrorException {
        if (hostnameServerIdComposite == null) {
            throw new EFErrorException("Host Info failed", "Invalid input, host can not be nul");
        }
        // The id starts after the first underscore. "node7_s1" gives position 5 and id "s1".
        // "node7", with no underscore, and "node7_", with nothing after it, are rejected, while
        // "_s1" passes with an empty hostname part.
        final int positionOfSeparator = hostnameServerIdComposite.indexOf(SEPARATOR);
        if (positionOfSeparator == -1 || positionOfSeparator == hostnameServerIdComposite.length()-1) {
            log.error(String.format("host was not in the hostname_serverId form, argument is: %s", hostnameServerIdComposite));
            throw new EFErrorException("Host Info failed", "Invalid input, composite host needs to be in the form hostname_serverId");
        }

        final String serverId = hostnameServerIdComposite.substring(positionOfSeparator + 1);
        // Only the parsed server id is sent. The hostname part is not compared with the servers
        // returned.
        final OperationResult<List<Server>, Exception> result = smClient.describeServers(
                Collections.singletonList(serverId)
        );
        final List<Server> servers = Utils.handleOperationResult(result, "Host Info");
        return createHostListType(servers);
    }

    /**
     * Hosts keep the order of the input list, and an empty server list gives an empty host list.
     */
    private HostListType createHostListType(final List<Server> serverList) {
        final HostListType hostListType = new HostListType();
        for (final Server server : serverList) {
            hostListType.getHost().add(convertDcvsmServer(server));
        }
        return hostListType;
    }

    private HostType convertDcvsmServer(final Server server)
    {
        final HostType gridmlHost = new HostType();
        // The name is the hostname, an underscore and the id, e.g. "node7_s1", which is the form
        // getHostInfo parses back.
        gridmlHost.setName(server.hostname() + SEPARATOR + server.id());

        final Os os = server.os();
        if (os != null) {
            gridmlHost.setArchFamily(archFamilyMap.getOrDefault(os.family(), os.family()));
        } else {
            gridmlHost.setArchFamily("-");
        }

        // Job slots and running jobs are always reported as zero here. isSessionManager is never
        // set, so it keeps its default of false.
        gridmlHost.setJobSlots(0);

        // grid receives the raw state name and ef the mapped GridML status. For example,
        // SERVER_FULL gives grid "SERVER_FULL" and ef "busy".
        final GridMLHostStatus gstatus = hostStatusMap.getOrDefault(server.state(), GridMLHostStatus.unknown);
        final StatusType statusType = new StatusType();
        statusType.setGrid(server.state().name());
        statusType.setEf(gstatus.name());
        gridmlHost.setStatus(statusType);

        gridmlHost.setInteractiveVirtualSessions(server.virtualSessionCount());
        // With the tag absent, the value is -1. A tag value that is not an integer, after trimming
        // surrounding whitespace, is logged and also gives -1.
        gridmlHost.setInteractiveMaxVirtualSessions(
                parseMaxVirtualSessions(Optional.ofNullable(
                        server.tags().get("dcv:max-virtual-sessions")
                ).orElse("-1"))
        );
        gridmlHost.setInteractiveConsoleSessions(server.consoleSessionCount());

        // A single address holds the server IP, with the type "ipv4".
        final AddressListType addressList = new AddressListType();
        final AddressType addressType = new AddressType();
        addressType.setValue(server.ip());
        addressType.setType(GridMLHostResource.IPV4.getName());
        addressList.getAddress().add(addressType);
        gridmlHost.setAddressList(addressList);

        final UsageType usage = new UsageType();
        usage.setRunningJobs(0);
        gridmlHost.setUsage(usage);

        final Cpu cpu = server.cpu();
        if (cpu != null) {
            gridmlHost.setArch(cpu.architecture());
            gridmlHost.setNcpus(cpu.numberOfCpus());
            // CPU load is reported against a max of 100. The one-minute load average is widened
            // from float to double, so 0.5 gives max "100.00" and value "0.50".
            addResource(gridmlHost, GridMLHostResource.CPU_LOAD.getName(), BigDecimal.valueOf(100), BigDecimal.valueOf(cpu.loadAverageOneMinute().floatValue()));
        } else {
            // Without CPU data, arch is "-", ncpus is 0 and no "ut" resource is added.
            gridmlHost.setArch("-");
            gridmlHost.setNcpus(0);
        }
        final List<Gpu> gpus = server.gpus();
        if (gpus != null && !gpus.isEmpty() && gpus.get(0) != null) {
            // Only the first gpu entry is reported.
            gridmlHost.setGpuVendor(gpus.get(0).vendor());
            gridmlHost.setGpuModel(gpus.get(0).modelName());
        } else {
            gridmlHost.setGpuVendor("-");
            gridmlHost.setGpuModel("-");
        }

        // Memory and swap resources appear only when both the total and the used figure are
        // present. The value is the free bytes: a total of 8000 and used of 3000 give max
        // "8000.00" and value "5000.00".
        if (server.memoryTotalBytes() != null && server.memoryUsedBytes() != null) {
            final long memoryAvailableBytes = server.memoryTotalBytes() - server.memoryUsedBytes();
            addResource(gridmlHost, GridMLHostResource.MEMORY.getName(), BigDecimal.valueOf(server.memoryTotalBytes()), BigDecimal.valueOf(memoryAvailableBytes));
        }
        if (server.swapTotalBytes() != null && server.swapUsedBytes() != null) {
            final long swapAvailableBytes = server.swapTotalBytes() - server.swapUsedBytes();
            addResource(gridmlHost, GridMLHostResource.SWAP.getName(), BigDecimal.valueOf(server.swapTotalBytes()), BigDecimal.valueOf(swapAvailableBytes));
        }

        // Tags, aws fields and logged-in users come after the numeric resources, so the resource
        // list follows this call order.
        addTags(gridmlHost, server.tags());
        addAwsResources(gridmlHost, server.aws());
        addLoggedInUsersResources(gridmlHost, server.loggedInUsers());

        return gridmlHost;
    }

    /**
     * Always gets a non-null string, because the caller substitutes "-1" when the tag is missing.
     * " 8 " parses to 8, while "eight" is logged and returns -1.
     */
    private int parseMaxVirtualSessions(final String tagValue) {
        try {
            return Integer.parseInt(tagValue.trim());
        } catch (final NumberFormatException e) {
            log.error(String.format("dcv:max-virtual-sessions tag is not an integer, value is: %s", tagValue));
            return -1;
        }
    }

    /**
     * Each tag becomes a resource named by its key, with no max. The max-virtual-sessions tag is
     * therefore listed here as well as feeding the session field.
     */
    private void addTags(final HostType host, final Map<String, String> tags) {
        for (final Map.Entry<String, String> tag : tags.entrySet()) {
            host.getResource().add(newResource(tag.getKey(), tag.getValue()));
        }
    }

    /**
     * A missing aws object adds nothing. Each of the four fields is added under its aws: name only
     * when it is non-null.
     */
    private void addAwsResources(final HostType host, final Aws aws) {
        if (aws == null) {
            return;
        }

        if (aws.region() != null) {
            host.getResource().add(newResource("aws:region", aws.region()));
        }
        if (aws.ec2InstanceType() != null) {
            host.getResource().add(newResource("aws:ec2-instance-type", aws.ec2InstanceType()));
        }
        if (aws.ec2InstanceId() != null) {
            host.getResource().add(newResource("aws:ec2-instance-id", aws.ec2InstanceId()));
        }
        if (aws.ec2ImageId() != null) {
            host.getResource().add(newResource("aws:ec2-image-id", aws.ec2ImageId()));
        }

    }

    private void addLoggedInUsersResources(final HostType host, final List<String> loggedInUsers) {
        // The count resource is always added, with "0" for a null list. The comma-joined list is
        // added only when the list is non-empty, e.g. ["u1","u2"] gives "2" and "u1,u2".
        final int count = loggedInUsers != null ? loggedInUsers.size() : 0;
        host.getResource().add(newResource("logged-in-users-count", String.valueOf(count)));
        if (loggedInUsers != null && !loggedInUsers.isEmpty()) {
            host.getResource().add(newResource("logged-in-users", String.join(",", loggedInUsers)));
        }
    }

    /**
     * Both numbers pass through format, so they are stored as two-decimal strings.
     */
    private void addResource(final HostType host, final String name, final BigDecimal max, final BigDecimal value) {
        host.getResource().add(newResource(name, format(max), format(value)));
    }

    private ResourceType newResource(final String name, final String value) {
        // Name-value resources pass a null max.
        return newResource(name, null, value);
    }

    /**
     * Each field is set only when EfUtils.isVoid does not report it as void; otherwise that field
     * is left unset on the ResourceType.
     */
    private ResourceType newResource(final String name, final String max, final String value) {
        final ResourceType resource = new ResourceType();
        if (!EfUtils.isVoid(name)) {
            resource.setName(name);
        }
        if (!EfUtils.isVoid(max)) {
            resource.setMax(max);
        }
        if (!EfUtils.isVoid(value)) {
            resource.setValue(value);
        }
        return resource;
    }

    /**
     * Uses scale 2 with half-even rounding and plain notation: 100 gives "100.00", 0.125 gives
     * "0.12" and 0.135 gives "0.14". A null input returns null.
     */
    private static String format(final BigDecimal value) {
        String valueString = null;
        if (value != null) {
            valueString = value.setScale(2, RoundingMode.HALF_EVEN).toPlainString();
        }
        return valueString;
    }
}
