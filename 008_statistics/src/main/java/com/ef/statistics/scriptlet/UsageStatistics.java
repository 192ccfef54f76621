package com.ef.statistics.scriptlet;

import com.ef.statistics.LicenseUtils;
import com.ef.statistics.StatisticsException;
import com.ef.statistics.Utils;
import com.ef.statistics.rrd.EfRRDb;
import com.ef.statistics.rrd.UsersRRDb;
import com.raldanor.common.strategy.scriptlet.ScriptletEnvironment;

import org.w3c.dom.Element;

/**
 * This web service provides to retrieve the values of the logged users and
 * global usage statistics.
 */
public class UsageStatistics extends AbstractStatsScriptlet {

    public UsageStatistics(final ScriptletEnvironment raldanor) {
        super(raldanor);
    }

    /**
     * Retrieves the statistics data.
     */
    @Override
    public final Element run() {
        final StatsToXml statsToXml = new StatsToXml();

        // Users data comes before global usage in the output. A StatisticsException from the users
        // database also skips the global statistics and leaves an info element instead.
        try {
            // Add users usage data. Only if we have the EF Base
            // license.
            final Element efBaseElem =
                    LicenseUtils.getEfBaseLicenseElem(raldanor());
            // Without an EF Base license element, only global usage is added.
            if (efBaseElem != null) {
                statsToXml.add(new UsersRRDb(raldanor(), efBaseElem));
            }
            
            // Add the global statistics.
            statsToXml.addUsage(new EfRRDb(raldanor(),
                                           Utils.getEfDbName()));
        } catch (StatisticsException e) {
            getLog().info(e.getMessage());
            statsToXml.addInfo(e.getMessage());
        }

        return statsToXml.toElement();
    }

}
