/*
 * Creates or updates every statistics database in a fixed order: global statistics, the local
 * server, each remote server, each license, and the users database. A server's database is touched
 * only when its status is OK; other servers are logged as a warning and skipped. Each phase is
 * timed by resetting now, and the whole run is timed from start. Any exception ends the remaining
 * phases and returns an EFError element, while databases already updated keep their new data. On
 * success the result is an EFSuccess element.
 */
package com.ef.statistics.scriptlet;

import com.ef.EFError;
import com.ef.EFSuccess;
import com.ef.statistics.LicenseUtils;
import com.ef.statistics.Utils;
import com.ef.statistics.rrd.EfRRDb;
import com.ef.statistics.rrd.EfRemoteRRDb;
import com.ef.statistics.rrd.LicenseRRDb;
import com.ef.statistics.rrd.UsersRRDb;
import com.raldanor.common.strategy.scriptlet.ScriptletEnvironment;
import com.raldanor.common.strategy.scriptlet.ServerInfo;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The EF portal is able to create or update the needed rrd database.
 * <p>
 * The databases managed are: - global statistics; - local and remote server
 * statistics; - license usage; - EF Base users usage.
 */
public class UpdateStatistics extends AbstractStatsScriptlet {

    public UpdateStatistics(final ScriptletEnvironment raldanor) {
        super(raldanor);
    }

    @Override
    public final Element run() {
        getLog().debug("Updating Statistics...");

        // Assigned only on the success path. The catch block returns its own error element
        // directly.
        final Element element;
        try {
            // start measures the whole run, while now is reset before each phase to time that
            // phase alone.
            final long start = System.currentTimeMillis();
            long now = System.currentTimeMillis();

            // Update global statistics.
            final EfRRDb stats =
                    new EfRRDb(raldanor(), Utils.getEfDbName());
            stats.createOrUpdateRRDb();
            getLog().debug(String
                    .format("Updated global statistics in %d ms", System
                            .currentTimeMillis() - now));

            now = System.currentTimeMillis();
            // Create/Update local server RRDb database.
            final ServerInfo localServerInfo =
                    raldanor().getPerformance().getLocalServer();
            // A server that is not OK is a warning, not a failure, so the run continues with the
            // next phase.
            if (ServerInfo.Status.OK == localServerInfo.getStatus()) {
                final EfRemoteRRDb efRemoteRRDb =
                        new EfRemoteRRDb(raldanor(), Utils
                                .getEfDbName(localServerInfo.getHost()),
                                         localServerInfo);
                efRemoteRRDb.createOrUpdateRRDb();
            } else {
                getLog().warn(String
                        .format("Server: %s is unavailable", localServerInfo
                                .getHost()));
            }
            getLog().debug(String.format(
                                         "Updated local server statistics in %d ms",
                                         System.currentTimeMillis() - now));

            now = System.currentTimeMillis();
            // Foreach of the remote servers defined for the portal adds
            // the specific statistics.
            for (final ServerInfo remoteServerInfo : raldanor()
                    .getPerformance().getRemoteServers()) {
                getLog().debug(String
                        .format("Updating remote server: %s statistics",
                                remoteServerInfo.getHost()));
                // Each remote server is checked on its own, so one unavailable server does not
                // stop the others from being updated.
                if (ServerInfo.Status.OK == remoteServerInfo.getStatus()) {
                    final EfRemoteRRDb efRemoteRRDb =
                            new EfRemoteRRDb(raldanor(), Utils
                                    .getEfDbName(remoteServerInfo.getHost()),
                                             remoteServerInfo);
                    efRemoteRRDb.createOrUpdateRRDb();
                } else {
                    getLog()
                            .warn(String.format("Server: %s is unavailable",
                                                remoteServerInfo.getHost()));
                }
            }
            getLog().debug(String.format(
                                         "Updated remote server statistics in %d ms",
                                         System.currentTimeMillis() - now));

            now = System.currentTimeMillis();
            // Create/Update license usage data.
            final NodeList licenses =
                    LicenseUtils.getLicensesListElem(raldanor());
            // A null license list skips the license phase entirely, but its timing is still
            // logged.
            if (licenses != null) {
                for (int i = 0; i < licenses.getLength(); i++) {
                    final Element licenseElem = (Element) licenses.item(i);
                    // A constructor exception here goes to the outer catch and aborts all later
                    // licenses and the users phase. This differs from the XML license view, which
                    // logs the error and moves on to the next license.
                    final LicenseRRDb licenseDb =
                            new LicenseRRDb(raldanor(), licenseElem);
                    licenseDb.createOrUpdateRRDb();
                }
            }
            getLog().debug(String.format(
                                         "Updated license statistics in %d ms",
                                         System.currentTimeMillis() - now));

            now = System.currentTimeMillis();
            // Create/Update users usage data. Only if we have the EF Base
            // license.
            final Element efBaseElem =
                    LicenseUtils.getEfBaseLicenseElem(raldanor());
            // The users database exists only when an EF Base license element is found. Without
            // one, this phase does nothing.
            if (efBaseElem != null) {
                final UsersRRDb usersDb =
                        new UsersRRDb(raldanor(), efBaseElem);
                usersDb.createOrUpdateRRDb();
            }
            getLog().debug(String.format(
                                         "Updated EF Base users statistics in %d ms",
                                         System.currentTimeMillis() - now));

            // Prepare the result as XML element.
            element =
                    new EFSuccess("Databases updated correctly").toElement();

            getLog().info(String.format("Updated statistics in %d ms.",
                                        System.currentTimeMillis() - start));
        } catch (final Exception e) {
            // The broad catch also covers runtime exceptions, so the caller always receives an XML
            // element instead of a thrown error.
            getLog().error("Error updating statistics.", e);
            return new EFError(e).toElement();
        }

        return element;
    }
}
