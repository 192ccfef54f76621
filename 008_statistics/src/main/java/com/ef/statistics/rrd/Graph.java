/*
 * Renders a chart image from a round-robin database file and describes that chart as an XML
 * element holding a download URL for the image. A Graph is configured through its constructor and
 * setters with the data sources to draw, the look-back hours, the drawing style and optional axis
 * settings. toFile builds the definition with createRRDGraphDef and lets createRRDGraph build the
 * graph, possibly rebuilding it with an integer Y-axis. The image goes to a temporary file, which
 * is then moved to its final name. toElem must produce the same "name-interval.ext" file name that
 * toFile writes, because the URL refers to that file.
 */
package com.ef.statistics.rrd;

import com.ef.statistics.Configuration;
import com.ef.statistics.Utils;
import com.ef.statistics.XmlUtils;
import com.raldanor.common.strategy.scriptlet.ScriptletEnvironment;
import com.raldanor.common.utils.log.Log;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.rrd4j.ConsolFun;
import org.rrd4j.core.RrdDb;
import org.rrd4j.data.Variable;
import org.rrd4j.graph.RrdGraph;
import org.rrd4j.graph.RrdGraphDef;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class Graph {

    /**
     * When the integer grid is enabled and no series peaks above this value, the axis is fixed to
     * 0..10.
     */
    private static final int YGRID_LIMIT = 10;
    private static final double YGRID_STEP = 1.0;
    private ScriptletEnvironment raldanor;

    private String destPath;

    private String name;

    private GraphType type;

    /**
     * Data sources to draw, in order; each name is looked up in the RRD file passed to toFile.
     */
    private List<DataSource> dsList;

    /**
     * Look-back window in hours, which is also part of the image file name.
     */
    private int timeInterval;

    private String verticalLabel;

    private boolean useIntegerYGrid = false;

    /**
     * Custom value-axis settings, applied only when both this and labelFactor are nonzero.
     */
    private double gridStep = 0.0;

    private int labelFactor = 0;

    /**
     * Value of verticalLabel meaning the chart gets no axis label.
     */
    public static final String NO_UNIT = "NONE";

    private static final String NAME_SEPARATOR = "-";

    public enum GraphType {
        AREA, LINE
    }

    public Graph(String destPath, String name, List<DataSource> dsList, ScriptletEnvironment raldanor, int timeInterval, GraphType type, String verticalLabel) {
        this.destPath = destPath;
        this.name = name;
        this.dsList = dsList;
        this.raldanor = raldanor;
        this.timeInterval = timeInterval;
        this.type = type;
        this.verticalLabel = verticalLabel;
    }

    public Graph(String destPath, String name, List<DataSource> dsList, ScriptletEnvironment raldanor, int timeInterval, GraphType type) {
        this(destPath, name, dsList, raldanor, timeInterval, type, NO_UNIT);
    }

    /**
     * The image file is named name + "-" + interval + extension; for example, name "cpu", interval
     * 24 and extension "png" give "cpu-24.png". Rendering targets "tmp" plus that name, and the
     * result is moved over the old image with ATOMIC_MOVE so a reader of the final path never sees
     * a half-written file. I/O failures are only logged at debug level and are not passed to the
     * caller.
     */
    public void toFile(String rrdPath) {
        String imageName = getName() + NAME_SEPARATOR + getTimeInterval();

        try {
            String fileName = imageName + "." + Configuration.getGraphImageExt(getRaldanor());
            Path imagePath = Paths.get(getDestPath(), fileName);

            Path tmpPath = Paths.get(getDestPath(), "tmp" + fileName);

            getLog().debug("Creating chart " + imagePath);

            File file = new File(rrdPath);

            if(file.exists()) {
                // The database is opened read-only just to read its last update time, which
                // anchors the window: an interval of 24 hours spans the 86400 seconds before that
                // time.
                try(RrdDb rrdDb = RrdDb.getBuilder()
                        .setPath(rrdPath)
                        .setReadOnly(true)
                        .build()) {
                    RrdGraphDef gDef = createRRDGraphDef(rrdPath);

                    gDef.setFilename(tmpPath.toString());

                    long fetchInterval = TimeUnit.HOURS.toSeconds(getTimeInterval());
                    long fetchEnd = rrdDb.getLastArchiveUpdateTime();
                    long fetchStart = fetchEnd - fetchInterval;

                    // Replaces the one-day span the definition was created with.
                    gDef.setTimeSpan(fetchStart, fetchEnd);

                    RrdGraph graph = createRRDGraph(gDef);

                    // createRRDGraph returns null when even the first build failed, so nothing is
                    // rendered then.
                    if (graph != null) {
                        graph.render(new BufferedImage(Configuration.getGraphWidth(getRaldanor()), Configuration.getGraphHeight(getRaldanor()), BufferedImage.TYPE_INT_RGB).getGraphics());
                    }
                }
            }

            try {
                // If the move fails, the previous image at the final path is left as it was.
                Files.move(tmpPath, imagePath, StandardCopyOption.ATOMIC_MOVE,StandardCopyOption.REPLACE_EXISTING);
            } catch (IOException e) {
                getLog().debug(String.format("Moving of %s to %s failed.", tmpPath, imagePath), e);
            }
        } catch (IOException e) {
            getLog().debug(String.format("RRD graph %s creation failed.", imageName), e);
        }
    }

    /**
     * The first build is needed to obtain the print lines. For example, printed maxima "3", "NaN"
     * and "7" give max 7, which is at most 10. The axis is then fixed to 0..10 with a grid line
     * every 1.0 and a label every tenth line, and the graph is rebuilt. Returns null only if the
     * first build throws; if only the rebuild throws, the first graph is returned.
     */
    private RrdGraph createRRDGraph(RrdGraphDef gDef) {
        RrdGraph graph = null;
        try {
            graph = new RrdGraph(gDef);

            if (isUseIntegerYGrid()) {
                // createRRDGraphDef prints the "%.0f" maximum of each data source in dsList order.
                // The largest of these maxima decides the axis.
                String[] printedLines = graph.getRrdGraphInfo().getPrintLines();
                // Starts at 0, so when every maximum is NaN the fixed 0..10 axis is used.
                int max = 0;

                for (String maxStr : printedLines) {
                    getLog().debug("max = " + maxStr);
                    if (!"NaN".equals(maxStr)) {
                        max = Math.max(max, Integer.parseInt(maxStr));
                    }
                }

                if (max <= YGRID_LIMIT) {
                    gDef.setMaxValue(YGRID_LIMIT);
                    gDef.setValueAxis(YGRID_STEP, YGRID_LIMIT);

                    try {
                        graph = new RrdGraph(gDef);
                    } catch (IOException e) {
                        // The Y-Grid updated settings won't be applied in this case
                        getLog().debug("Updating scale of RRDGraph failed.", e);
                    }
                }
            }
        } catch (IOException e) {
            getLog().debug("RRD graph creation failed.", e);
        }
        return graph;
    }

    private RrdGraphDef createRRDGraphDef(String rrdPath) {
        RrdGraphDef gDef = new RrdGraphDef(Duration.ofDays(1));
        // Size and format come from the same configuration that toFile uses for the render surface
        // and the file extension.
        gDef.setWidth(Configuration.getGraphWidth(getRaldanor()));
        gDef.setHeight(Configuration.getGraphHeight(getRaldanor()));
        gDef.setImageFormat(Configuration.getGraphImageExt(getRaldanor()));

        if (!NO_UNIT.equals(getVerticalLabel())) {
            gDef.setVerticalLabel(getVerticalLabel());
        }

        gDef.setShowSignature(false);
        gDef.setAntiAliasing(true);
        gDef.setTextAntiAliasing(true);
        gDef.setNoLegend(true);

        // The custom axis needs both settings to be nonzero; createRRDGraph may later replace it
        // with the fixed integer axis.
        if(getGridStep() != 0.0 && getLabelFactor() != 0) {
            gDef.setValueAxis(getGridStep(),getLabelFactor());
        }

        // The Y-axis starts at zero.
        gDef.setMinValue(0);

        for (DataSource dsEntry : getDsList()) {

            // The "virtual_" and "max_" prefixes keep the graph-level names apart from the RRD
            // data source names, so several sources fit in one definition without name clashes.
            String virtualDsName = "virtual_" + dsEntry.getName();

            gDef.datasource(virtualDsName, rrdPath, dsEntry.getName(), ConsolFun.MAX);

            // Any other type draws nothing for the series, but its maximum is still printed.
            if (type == GraphType.AREA) {
                gDef.area(virtualDsName, dsEntry.getChartColor());

            } else if (type == GraphType.LINE) {
                gDef.line(virtualDsName, dsEntry.getChartColor(), 2f);
            }

            String maxVarName = "max_" + dsEntry.getName();
            gDef.datasource(maxVarName, virtualDsName, new Variable.MAX());
            // The printed maxima are read back by createRRDGraph.
            gDef.print(maxVarName, "%.0f");
        }
        return gDef;
    }

    /**
     * Builds the download link from the EF_DOWNLOAD_URL and EF_SPOOLER_URI environment properties
     * and the plugin name. The _file parameter repeats toFile's naming so the link points at the
     * rendered image.
     */
    public final Element toElem(Document document) {
        String imageNameComplete = getName() + NAME_SEPARATOR + getTimeInterval() + "." + Configuration.getGraphImageExt(raldanor);
        String imageUrl = getRaldanor().getEnvironment().getProperty("EF_DOWNLOAD_URL") + "?_spooler=" + getRaldanor().getEnvironment().getProperty("EF_SPOOLER_URI")
                + "&_file=" + imageNameComplete + "&_plugin=" + Utils.getPluginName();
        return XmlUtils.createGraphElem(document, getDsName(), getTimeInterval().toString(), getVerticalLabel(), imageUrl);
    }

    /**
     * Keeps the text after the last underscore: "remote_cpu_load" gives "load". A name without an
     * underscore is returned unchanged.
     */
    private String getDsName() {
        String dsName = getName();
        if (dsName.contains("_")) {
            dsName = dsName.substring(dsName.lastIndexOf("_") + 1);
        }

        return dsName;
    }

    protected Log getLog() {
        return getRaldanor().getLog(Utils.getPluginName());
    }

    public Integer getTimeInterval() {
        return timeInterval;
    }

    public void setRaldanor(ScriptletEnvironment raldanor) {
        this.raldanor = raldanor;
    }

    public void setDestPath(String destPath) {
        this.destPath = destPath;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(GraphType type) {
        this.type = type;
    }

    public void setDsList(List<DataSource> dsList) {
        this.dsList = dsList;
    }

    public void setTimeInterval(int timeInterval) {
        this.timeInterval = timeInterval;
    }

    public void setVerticalLabel(String verticalLabel) {
        this.verticalLabel = verticalLabel;
    }

    public void setUseIntegerYGrid(boolean useIntegerYGrid) {
        this.useIntegerYGrid = useIntegerYGrid;
    }

    public void setGridStep(double gridStep) {
        this.gridStep = gridStep;
    }

    public void setLabelFactor(int labelFactor) {
        this.labelFactor = labelFactor;
    }

    public ScriptletEnvironment getRaldanor() {
        return raldanor;
    }

    public String getDestPath() {
        return destPath;
    }

    public String getName() {
        return name;
    }

    public GraphType getType() {
        return type;
    }

    public List<DataSource> getDsList() {
        return dsList;
    }

    public String getVerticalLabel() {
        return verticalLabel;
    }

    public boolean isUseIntegerYGrid() {
        return useIntegerYGrid;
    }

    public double getGridStep() {
        return gridStep;
    }

    public int getLabelFactor() {
        return labelFactor;
    }
}
