package com.quaronia.dcvsm.grid.gridml;

import com.raldanor.common.strategy.scriptlet.EFErrorException;
import com.quaronia.dcvsm.client.SMClient;
import com.quaronia.dcvsm.grid.HostListType;

/**
 * Describes the hosts of a cluster as GridML.
 */
public interface GridMLAdapter {

    HostListType getAllHosts(SMClient smClient) throws EFErrorException;

    /**
     * The host named hostname_serverId.
     */
    HostListType getHostInfo(SMClient smClient, String host) throws EFErrorException;
}
