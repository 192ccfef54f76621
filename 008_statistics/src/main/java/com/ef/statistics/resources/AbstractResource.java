package com.ef.statistics.resources;

import com.ef.statistics.Utils;
import com.ef.statistics.rrd.DataSource;
import com.ef.statistics.rrd.Graph;
import com.raldanor.common.strategy.scriptlet.ScriptletEnvironment;
import com.raldanor.common.utils.log.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.rrd4j.core.FetchData;

/**
 * A measured resource: its RRD data sources, the graphs drawn from them, and the threshold
 * notifications sent to the administrators (through the admin log).
 */
public abstract class AbstractResource {
    /**
     * Dedup keys of the notifications already sent; a key is released once its value drops under
     * the threshold again.
     */
    private static final Set<String> NOTIFIED = ConcurrentHashMap.newKeySet();

    private final ScriptletEnvironment raldanor;
    private final String name;
    private final List<DataSource> dsList = new ArrayList<>();
    private final List<Graph> graphList = new ArrayList<>();

    protected AbstractResource(final ScriptletEnvironment raldanor, final String name) {
        this.raldanor = raldanor;
        this.name = name;
    }

    /**
     * Measures the resource and sets the values of its data sources.
     */
    public abstract void updateData();

    /**
     * Sets the data sources from the last values fetched from the RRD.
     */
    public void updateData(final FetchData fetchData) {
        for (DataSource ds : getDsList()) {
            ds.setValue(retrieveValue(fetchData, ds.getName()));
        }
    }

    /**
     * The last known value of the data source in the fetched data.
     *
     * @throws IllegalStateException if the fetched data holds no known value for it
     */
    public double retrieveValue(final FetchData fetchData, final String dsName) {
        final double[] values = fetchData.getValues(dsName);
        for (int i = values.length - 1; i >= 0; i--) {
            if (!Double.isNaN(values[i])) {
                return values[i];
            }
        }
        throw new IllegalStateException("No value fetched for data source " + dsName);
    }

    /**
     * The percentage threshold set under key; 0 (disabled) when unset or invalid.
     */
    public int readThreshold(final String key) {
        try {
            return Integer.parseInt(getRaldanor().getEnvironment().getProperty(key, "0").trim());
        } catch (NumberFormatException e) {
            getLog().warn(String.format("Invalid value for %s: disabled.", key));
            return 0;
        }
    }

    /**
     * Notifies the administrators once when value reaches the threshold of thresholdKey.
     */
    public void checkAndNotify(final String thresholdKey, final double value, final String title, final String message,
            final String dedupKey) {
        final int threshold = readThreshold(thresholdKey);
        if (threshold > 0 && value >= threshold) {
            if (NOTIFIED.add(dedupKey)) {
                getLog().warn(title + ": " + message);
            }
        } else {
            NOTIFIED.remove(dedupKey);
        }
    }

    public String getName() {
        return name;
    }

    public ScriptletEnvironment getRaldanor() {
        return raldanor;
    }

    public Log getLog() {
        return raldanor.getLog(Utils.getPluginName());
    }

    public List<DataSource> getDsList() {
        return dsList;
    }

    public List<Graph> getGraphList() {
        return graphList;
    }
}
