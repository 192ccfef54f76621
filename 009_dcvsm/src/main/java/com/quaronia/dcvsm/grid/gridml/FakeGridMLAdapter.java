package com.quaronia.dcvsm.grid.gridml;

import com.ef.EfUtils;
import com.raldanor.common.strategy.scriptlet.EFErrorException;
import com.raldanor.common.strategy.scriptlet.ScriptletEnvironment;
import com.quaronia.dcvsm.client.SMClient;
import com.quaronia.dcvsm.grid.HostListType;
import com.quaronia.dcvsm.grid.HostType;
import com.quaronia.dcvsm.grid.ResourceType;
import com.quaronia.dcvsm.grid.StatusType;
import com.quaronia.dcvsm.grid.UsageType;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * {@link GridMLAdapter} that always returns a single fixed fake host.
 */
public class FakeGridMLAdapter implements GridMLAdapter{


    /**
     * The environment is unused. No state is kept, so the methods can be called in any order.
     */
    public FakeGridMLAdapter(final ScriptletEnvironment raldanor) {

    }

    @Override
    public final HostListType getAllHosts(final SMClient smClient) throws EFErrorException {
         final HostListType hostListType = new HostListType();
        hostListType.getHost().add(createFakeHost());
        return hostListType;
    }

    private HostType createFakeHost() {
        final HostType host = new HostType();
        host.setName("fake_host_1");
        host.setArch("LINUX64");
        host.setArchFamily("LINUX");

        // The fixed counts are two of five virtual sessions in use, two slots and two CPUs. Unlike
        // the real adapter, this host sets isSessionManager to true and also fills the batch and
        // base status.
        host.setJobSlots(2);
        host.setIsSessionManager(true);
        host.setInteractiveConsoleSessions(0);
        host.setInteractiveVirtualSessions(2);
        host.setInteractiveMaxVirtualSessions(5);
        host.setNcpus(2);

        final StatusType status = new StatusType();
        status.setBatch("busy");
        status.setBase("busy");
        status.setEf("busy");
        status.setGrid("ALLOCATED");
        host.setStatus(status);

        final UsageType usage = new UsageType();
        usage.setRunningJobs(0);
        host.setUsage(usage);

        // Each numeric resource gets max "100.00" and value "50.00" after format. The last
        // resource uses the string overload, giving max "test" and value "testTag".
        host.getResource().add(newResource("ut", new BigDecimal(100), new BigDecimal(50)));
        host.getResource().add(newResource("mem", new BigDecimal(100), new BigDecimal(50)));
        host.getResource().add(newResource("swp", new BigDecimal(100), new BigDecimal(50)));
        host.getResource().add(newResource("r1m", new BigDecimal(100), new BigDecimal(50)));
        host.getResource().add(newResource("tag", "test", "testTag"));
        return host;
    }

    @Override
    public final HostListType getHostInfo(final SMClient smClient, final String host) throws EFErrorException {
        final HostListType hostListType = new HostListType();
        hostListType.getHost().add(createFakeHost());
        return hostListType;
    }

    /**
     * Fields that EfUtils.isVoid reports as void are left unset.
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

    private ResourceType newResource(final String name, final BigDecimal max, final BigDecimal value) {
        return newResource(name, format(max), format(value));
    }

    /**
     * Rounds to two decimals, half-even, so 50 becomes "50.00". A null input stays null.
     */
    private static String format(final BigDecimal value) {
        String valueString = null;
        if (value != null) {
            valueString = value.setScale(2, RoundingMode.HALF_EVEN).toPlainString();
        }
        return valueString;
    }
}
