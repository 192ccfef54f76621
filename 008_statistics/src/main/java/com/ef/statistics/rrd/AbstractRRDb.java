package com.ef.statistics.rrd;

import com.ef.statistics.Configuration;
import com.ef.statistics.StatisticsException;
import com.ef.statistics.Utils;
import com.ef.statistics.resources.AbstractResource;
import com.raldanor.common.strategy.scriptlet.ScriptletEnvironment;
import com.raldanor.common.utils.log.Log;
import com.raldanor.repository.SpoolerDetails;
import com.google.common.annotations.VisibleForTesting;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.rrd4j.ConsolFun;
import org.rrd4j.core.RrdDb;
import org.rrd4j.core.RrdDef;
import org.rrd4j.core.Sample;

/**
 * Keeps one RRD file, <spooler>/<rrdFileName>.rrd, fed by the registered resources. Register every
 * resource with addRes before the first update or read, because the resource array and the
 * definition are built once and then reused.
 */
public abstract class AbstractRRDb {

    private static final String SPOOLER_INFO_FILE_NAME = ".statistics-spooler";

    private final ScriptletEnvironment raldanor;
    private final String rrdFileName;
    private final SpoolerDetails rrdSpooler;
    private final String rrdPath;
    private RrdDef rrdDef;
    private AbstractResource[] resArray;
    private final List<AbstractResource> resList;

    /**
     * Throws when no statistics spooler is available yet, so no instance exists without one.
     */
    public AbstractRRDb(final ScriptletEnvironment raldanor, String rrdFileName) throws StatisticsException {
        this.raldanor = raldanor;
        rrdSpooler = Utils.getStatisticsSpooler(raldanor);
        if (rrdSpooler == null) {
            throw new StatisticsException("EF Portal statistics are not yet available.");
        }
        getLog().info(String.format("Found %s as RRD spooler", rrdSpooler.getPath()));
        this.rrdFileName = rrdFileName;
        rrdPath = getRrdSpoolerPath() + File.separator + rrdFileName + ".rrd";
        getLog().info(String.format("Using %s as RRD path", rrdPath));
        resList = new ArrayList<>();
    }

    /**
     * This method takes care of the RRD management.
     * If there is no RRD, it creates it, if it hasn't been already created.
     * Updates RRD with new data, then creates the related historical graphs.
     * Temporal sequence must be this one!
     */
    public void createOrUpdateRRDb() {
        // 1) update data;
        updateData();
        // 2) check the existence of rrd file
        File file = new File(getRrdPath());
        // 2.1) a) exists   b) does NOT exist
        if (file.exists()) {
            //     a) exists: back it up if its definition changed
            if (!checkDefinition()) {
                // Also reached when the existing file could not be opened, because checkDefinition
                // returns false on any error.
                getLog().info(String.format("DB %s exists so creating its backup", file));
                createBackup();
            }
        }
        //     b) does NOT exist so creating it
        if (!file.exists()) {
            // Existence is checked again after the backup step. A file just moved away is
            // recreated here with the current definition. If the move failed, the old file stays
            // and is updated as it is.
            getLog().info(String.format("DB %s does NOT exist so creating it", file));
            // 3) create RRD
            createDb();
        }
        // 4) update RRD
        updateDb();
        // 5) create historical graphs
        createHistoricalCharts();
    }

    private void createBackup() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd_HH:mm");
        try {
            // The name has minute resolution, so two backups within the same minute share a name.
            // With ATOMIC_MOVE, the file system decides whether an existing target is replaced or
            // an IOException is raised.
            Path backupPath = Paths.get(getRrdPath() + "." + sdf.format(new Date()) + ".backup");
            // The backup sits next to the original, so both are on the same file store as an
            // atomic move needs. On failure the original stays in place.
            Files.move(Paths.get(getRrdPath()), backupPath, StandardCopyOption.ATOMIC_MOVE);
            getLog().info("Creating RRDb backup file " + backupPath);
        } catch (IOException e) {
            getLog().error("Error on backup process of RRDb file " + getRrdPath(), e);
        }
    }

    /**
     * This method check if the definition of the new RRDb file is the same of the old one.
     *
     * @return true if the new definition is the same of the old one, false otherwise.
     */
    private boolean checkDefinition() {
        try (RrdDb rrdDb = openDb()) {
            if (rrdDb.getRrdDef().equals(getRrdDef())) {
                // Those RRD have the same DS. No need to create a new one
                getLog().debug("New database has same definition of previous rrd file " + getRrdPath());
                return true;
            } else {
                getLog().warn("New database has different definition from previous rrd file. It will be substituted.");
            }
        } catch (IOException | StatisticsException e) {
            getLog().error("Error creating RRDb file " + getRrdPath(), e);
        }
        return false;
    }

    /**
     * Create the RRD definition.
     *
     * @return The new RRD definition
     */
    private RrdDef createRrdDefinition() {
        // The start time is one step before now, so the first sample, taken at the current second,
        // falls after it. With step 300 at time 1000, the file starts at 700.
        long time = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
        long step  = Configuration.getStep(getRaldanor());
        RrdDef rrdDefinition = new RrdDef(getRrdPath(), time - step, step);
        rrdDefinition.setVersion(2);
        for (AbstractResource res : getResList()) {
            for (DataSource ds : res.getDsList()) {
                rrdDefinition.addDatasource(ds.getDefinition());
            }
        }

        // Three MAX archives share one row count and differ only in steps per row. With step 300,
        // 12 steps per row and 600 rows, each row holds the maximum of one hour and the archive
        // covers 600 hours.
        rrdDefinition.addArchive(ConsolFun.MAX, Configuration.getXff(getRaldanor()),
                Configuration.getFirstArchiveSteps(getRaldanor()), Configuration.getArchivesRowsNo(getRaldanor()));
        rrdDefinition.addArchive(ConsolFun.MAX, Configuration.getXff(getRaldanor()),
                Configuration.getSecondArchiveSteps(getRaldanor()), Configuration.getArchivesRowsNo(getRaldanor()));
        rrdDefinition.addArchive(ConsolFun.MAX, Configuration.getXff(getRaldanor()),
                Configuration.getThirdArchiveSteps(getRaldanor()), Configuration.getArchivesRowsNo(getRaldanor()));

        if (getLog().isDebugEnabled()) {
            getLog().debug(String.format("Creating RRDb file %s. Estimated file size: %d",
                    rrdDefinition.dump(), rrdDefinition.getEstimatedSize()));
        }
        // Missing datasources or archives are only logged, and the definition is returned anyway.
        if (!rrdDefinition.hasDatasources()) {
            getLog().error("No RRD datasource specified. At least one is needed.");
        }
        if (!rrdDefinition.hasArchives()) {
            getLog().error("No RRD archive specified. At least one is needed.");
        }
        return rrdDefinition;
    }

    /**
     * Create the specified RRD file.
     */
    private void createDb() {
        // A missing spooler directory is only logged, and creation is still attempted.
        File file = new File(getRrdSpoolerPath());
        if (!file.exists()) {
            getLog().error(String.format("The spooler %s does not exist.", file.getAbsolutePath()));
        }
        try (RrdDb rrdDb = RrdDb.of(getRrdDef())) {
            // Reads back the definition of the file just written and compares it with the one it
            // was built from.
            if (rrdDb.getRrdDef().equals(getRrdDef())) {
                getLog().debug(String.format("Valid %s file created.", getRrdPath()));
            } else {
                getLog().error("Invalid RRD file created.");
            }
        } catch (IOException e) {
            getLog().error("Error creating RRDb file " + getRrdPath(), e);
        }
    }

    /**
     * Create a Sample for the RRD and populates it with datasources values specified in all resources.
     * Sample is then updated on the RRD.
     */
    private void updateDb() {
        // restore previously calculated values if some datasource is undefined
        updateDb(getResArray());
    }

    /**
     * Create a Sample for the RRD and populates it with datasources values specified in the given resources.
     * Sample is then updated on the RRD.
     */
    private void updateDb(AbstractResource... resources) {
        try (RrdDb rrdDb = openDb()) {
            final Sample sample = rrdDb.createSample();
            for (AbstractResource res : resources) {
                for (DataSource dsEntry : res.getDsList()) {
                    double value = dsEntry.getValue();
                    // A resource that could not measure a value reuses the last value stored in
                    // the file. The value is also written back, so later readers of this
                    // DataSource see it. A name the file does not hold is left out of the sample.
                    if (Double.isNaN(value)) {
                        try {
                            // restore previously calculated values if undefined
                            value = rrdDb.getDatasource(dsEntry.getName()).getLastValue();
                            dsEntry.setValue(value);
                        } catch (Exception e) {
                            getLog().debug("Could not restore last value for " + dsEntry.getName() + ": " + e.getMessage());
                            value = Double.NaN;
                        }
                    }
                    if (rrdDb.containsDs(dsEntry.getName())) {
                        sample.setValue(dsEntry.getName(), value);
                    }
                }
            }
            getLog().debug(String.format("Updating RRDb file %s with following data: %s", getRrdPath(), sample.dump()));
            sample.update();
        } catch (IOException | StatisticsException e) {
            getLog().error("Error updating RRDb file " + getRrdPath(), e);
        }
    }

    void updateData() {
        updateData(getResArray());
    }
    
    void updateData(AbstractResource... resources) {
        for (AbstractResource res : resources) {
            res.updateData();
        }
    }

    /**
     * A datasource whose last value cannot be read keeps its current value. Open failures are
     * logged and rethrown so callers can pick their own fallback.
     */
    public void loadLastSample(AbstractResource...resources) throws IOException, StatisticsException {
        try (RrdDb rrd = openDb()) {
            for (AbstractResource res : resources) {
                for (DataSource ds : res.getDsList()) {
                    try {
                        double lastValue = rrd.getDatasource(ds.getName()).getLastValue();
                        ds.setValue(lastValue);
                    } catch(Exception e) {
                        getLog().debug("Could not get last value for datasource " + ds.getName() + ": " + e.getMessage());
                    }
                }
            }
            if (getLog().isDebugEnabled()) {
                getLog().debug(String.format("Loaded last values from RRDb file %s", getRrdPath()));
            }
        } catch (IOException e) {
            getLog().error("Error loading samples from RRDb file " + getRrdPath(), e);
            throw e;
        } catch(StatisticsException e) {
            getLog().error("Statistics are not yet available for RRDb file " + getRrdPath(), e);
            throw e;
        }
    }
    
    @VisibleForTesting
    RrdDb openDb() throws IOException, StatisticsException {
        try {
            return RrdDb.of(getRrdPath());
        } catch (IOException e) {
            getLog().error("Error opening RRDb file: " + getRrdPath(), e);
            Integer statisticsHeartbeat = Configuration.getHeartbeat(raldanor);
            if ((Calendar.getInstance().getTimeInMillis() - rrdSpooler.getCreationTime().getTime()) <= TimeUnit.SECONDS.toMillis(statisticsHeartbeat)) {
                throw new StatisticsException("EF Portal statistics are not yet available.");
            }
            throw new IOException(String.format("Database %s doesn't exist.", getRrdPath()), e);
        }
    }

    private void createHistoricalCharts() {
        createHistoricalCharts(getResArray());
    }
    
    private void createHistoricalCharts(AbstractResource... resources) {
        Arrays.stream(resources)
            .flatMap(res -> res.getGraphList().stream())
            .forEach(graph -> graph.toFile(getRrdPath()));
    }

    /**
     * Writes the RRD spooler path into a fixed-name file under EF_SPOOLER. Existing content is
     * overwritten on every call.
     */
    void createSpoolerInfoFile() {
        String fileName = getRaldanor().getEnvironment().getProperty("EF_SPOOLER") + File.separator + SPOOLER_INFO_FILE_NAME;
        try {
            File file = new File(fileName);
            getLog().debug("RRd Spooler info file name is " + fileName);
            if(!file.createNewFile()) {
                getLog().debug(String.format("RRd Spooler info file %s already exists.", fileName));
            }
            try (Writer writer = new OutputStreamWriter(new FileOutputStream(file.getAbsoluteFile()), Charset.defaultCharset())) {
                writer.write(getRrdSpoolerPath());
            }
        } catch (IOException e) {
            getLog().error(String.format("RRd Spooler info file %s creation fails.", fileName), e);
        }
    }

    String getRrdFileName() {
        return rrdFileName;
    }

    protected String getRrdSpoolerPath() {
        return rrdSpooler.getPath();
    }

    ScriptletEnvironment getRaldanor() {
        return raldanor;
    }

    Log getLog() {
        return getRaldanor().getLog(Utils.getPluginName());
    }

    private List<AbstractResource> getResList() {
        return resList;
    }
    
    void addRes(AbstractResource res) {
        resList.add(res);
    }

    private AbstractResource[] getResArray() {
        if (resArray == null) {
            resArray = getResList().toArray(new AbstractResource[0]);
        }
        // A copy, so callers cannot reorder or replace entries of the cached array.
        return resArray.clone();
    }
    
    private RrdDef getRrdDef() {
        // Built on first use only, so its start time is that of the first call.
        if (rrdDef == null) {
            rrdDef = createRrdDefinition();
        }
        return rrdDef;
    }

    public String getRrdPath() {
        return rrdPath;
    }
}
