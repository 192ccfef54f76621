package com.ef.statistics.rrd;

import com.ef.EfUtils;
import com.ef.statistics.Configuration;
import com.ef.statistics.StatisticsException;
import com.ef.statistics.Utils;
import com.ef.statistics.XmlUtils;
import com.ef.statistics.resources.FileSystem;
import com.ef.statistics.resources.Jobs;
import com.ef.statistics.resources.Spoolers;
import com.raldanor.common.strategy.scriptlet.ScriptletEnvironment;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Fixed resources are jobs, repository, spoolers and session spoolers, plus shared folders when
 * configured. Adding or removing one changes the datasources, so an existing file fails the
 * definition check and is replaced.
 */
public class EfRRDb extends AbstractRRDb {

    private final Jobs jobs;
    private final FileSystem repository;
    private final Spoolers spoolers;
    private final FileSystem sessionSpoolers;
    
    public EfRRDb(ScriptletEnvironment raldanor, String rrdFile) throws StatisticsException {
        super(raldanor, rrdFile);
        jobs = new Jobs(getRaldanor());
        repository = new FileSystem(getRaldanor(), Utils.getRepositoryPath(raldanor), "repository");
        // changing default colour for repository usedSize chart to purple. We use an hardcoded value here
        // but we could also get the spooler usedSize colour and change in some way (different lightness)
        repository.getUsedSizeDs().setChartColor("9966ff");

        spoolers = new Spoolers(getRaldanor(), Utils.getSpoolersPath(raldanor));
        sessionSpoolers = new FileSystem(getRaldanor(), Utils.getSessionSpoolersPath(raldanor),"sessionSpoolers");
        sessionSpoolers.getUsedSizeDs().setChartColor("ff9800");

        addRes(jobs);
        addRes(repository);
        addRes(spoolers);
        addRes(sessionSpoolers);
        String path = Utils.getSessionSharedFoldersPath();
        if (!EfUtils.isVoid(path)) {
            addRes(new FileSystem(getRaldanor(), path, "sessionSharedFolders"));
        }
    }

    /**
     * Creates an Element Object for server load.
     *
     * @param document the document used to create the elements
     * @return the server load group element
     */
    public Element createServerLoadElement(Document document) {
        Element groupElem = XmlUtils.createGroupElem(document, "load", getRrdFileName());
        try {
            // restore last sample values if already available
            try{
                // Only the three file systems are restored here, and jobs are left alone. If the
                // file cannot be read yet, live values are measured instead, so the element still
                // has data.
                loadLastSample(repository, spoolers, sessionSpoolers);
            } catch(IOException|StatisticsException e) {
                // if restore last sample is unsuccessful update values
                getLog().info("Could not load last sample from RRD, updating data instead: " + e.getMessage());
                updateData(repository,spoolers, sessionSpoolers);
            }
            
            // Resources on the same mount point go into one element so each file system appears
            // once. Session spoolers are folded in only when their folder differs from the
            // spoolers folder, as otherwise they would repeat the spoolers data.
            String repoMount = repository.getMountPoint();
            String spoolMount = spoolers.getMountPoint();
            String sessionMount = sessionSpoolers.getMountPoint();
            // it is possible for null to be returned on any of the three filesystems
            if (repoMount == null || spoolMount == null || sessionMount == null) {
                getLog().warn("One or more filesystem mount points are null, skipping Server Load element creation.");
                // Nothing is appended and no warning is added, so callers get an empty group.
                return groupElem;
            }
            // repository and spoolers are in the same mount point
            if (repoMount.equals(spoolMount)) {
                // sessionspoolers are in the same mount point too
                if (sessionMount.equals(spoolMount)) {
                    if (isSessionSpoolFolderDifferent()) {
                        // sessionspoolers are in a different folder than spoolers
                        groupElem.appendChild(repository.createElem(document, spoolers, sessionSpoolers));
                    } else {
                        // sessionspoolers are in the same folder as spoolers
                        groupElem.appendChild(repository.createElem(document, spoolers));
                    }
                } else {
                    // only repository and spoolers are in the same mount point
                    groupElem.appendChild(repository.createElem(document, spoolers));
                    groupElem.appendChild(sessionSpoolers.createElem(document));
                }
                // repository and spoolers are on different mount points
            } else {
                if (sessionMount.equals(spoolMount)) {
                    // only repository is on a different mount point
                    groupElem.appendChild(repository.createElem(document));
                    if (isSessionSpoolFolderDifferent()) {
                        // sessionspoolers are in a different folder than spoolers
                        groupElem.appendChild(spoolers.createElem(document, sessionSpoolers));
                    } else {
                        // sessionspoolers are in the same folder as spoolers
                        groupElem.appendChild(spoolers.createElem(document));
                    }
                } else if (sessionMount.equals(repoMount)) {
                    // spoolers are in a different mount point
                    groupElem.appendChild(repository.createElem(document, sessionSpoolers));
                    groupElem.appendChild(spoolers.createElem(document));
                } else {
                    // all repository, spool and sessionspool are on different mount points
                    groupElem.appendChild(repository.createElem(document));
                    groupElem.appendChild(spoolers.createElem(document));
                    groupElem.appendChild(sessionSpoolers.createElem(document));
                }
            }

        } catch (Exception e) {
            // Reached for failures while building elements. The read failure of the last sample is
            // already handled above.
            groupElem.appendChild(XmlUtils.createWarningElem(document, e.getMessage() + retryMessage()));
            getLog().error(e.getMessage(), e);
        }
        return groupElem;
    }

    /**
     * Creates an Element Object for repository and spoolers history.
     *
     * @param document the document used to create the elements
     * @return the history group element
     */
    public Element createServerLoadHistoryElement(Document document) {
        // Rewrites the spooler info file on every call.
        createSpoolerInfoFile();
        Element groupElem = XmlUtils.createGroupElem(document, "history", getRrdFileName());
        groupElem.appendChild(XmlUtils.createTimeWindowListElem(document, getRaldanor()));
        groupElem.appendChild(repository.toHistoricalElem(document));
        groupElem.appendChild(spoolers.toHistoricalElem(document));
        // When both folders are the same, the spoolers history already covers session spoolers.
        if (isSessionSpoolFolderDifferent()) {
            groupElem.appendChild(sessionSpoolers.toHistoricalElem(document));
        }
        return groupElem;
    }

    /**
     * Creates an Element Object for session spoolers/spoolers historical data and jobs
     *
     * @param document the document used to create the elements
     * @return the statistics group element
     */
    public final Element createUsageStatisticsElem(Document document) {
        createSpoolerInfoFile();

        Element groupElem = XmlUtils.createGroupElem(document, "statistics", getRrdFileName());
        groupElem.appendChild(XmlUtils.createTimeWindowListElem(document, getRaldanor()));
        // Unlike the server load element, there is no fallback to live data. A spooler younger
        // than one heartbeat ends in the warning with the retry hint.
        try {
            // restore last sample values if already available
            loadLastSample(spoolers, jobs);
            groupElem.appendChild(spoolers.toHistoricalSessionSpoolNoElem(document));
            groupElem.appendChild(spoolers.toHistoricalSpoolNoElem(document));
            groupElem.appendChild(jobs.toHistoricalElem(document));
        } catch (Exception e) {
            groupElem.appendChild(XmlUtils.createWarningElem(document, e.getMessage() + retryMessage()));
            getLog().error(e.getMessage(), e);
        }
        return groupElem;
    }
   
    private boolean isSessionSpoolFolderDifferent() {
        // Compares the path strings exactly, so one folder written in two different ways counts as
        // different.
        return !(Utils.getSpoolersPath(getRaldanor()).equals(Utils.getSessionSpoolersPath(getRaldanor())));
    }

    private String retryMessage() {
        // Minutes are truncated: a heartbeat of 90 s shows 1 and one of 30 s shows 0.
        return String.format(" Please retry in %s minutes.", TimeUnit.SECONDS.toMinutes(Configuration.getHeartbeat(getRaldanor())));
    }
}
