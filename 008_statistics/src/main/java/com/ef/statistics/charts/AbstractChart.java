package com.ef.statistics.charts;

import com.ef.statistics.Utils;
import com.raldanor.common.strategy.scriptlet.ScriptletEnvironment;
import com.raldanor.common.utils.log.Log;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * High level abstraction of chart-js charts type, to be used as base for more
 * specialized ones.
 */
public abstract class AbstractChart {

    private String chartId;
    private ChartType type;
    private final String[] colors;
    private final String[] seriesValues;
    private LegendPosition legendPosition = LegendPosition.NONE;
    private ScriptletEnvironment raldanor;

    /**
     * Constructor.
     *
     * @param chartId
     *            the chart id, used in the generated bits to identify the charts
     *            and the related JavaScript draw function.
     * @param type
     *            the ChartType
     * @param seriesValues
     *            the values to be plotted in the chart
     * @param colors
     *            one color for each series. Colors must be valid, or
     *            {@link AbstractChart#getColorsWithHash()} will add a wrong
     *            value.
     * @param raldanor
     *            the RaldaNor scriptlet environment
     */
    protected AbstractChart(final String chartId, final ChartType type, final String[] seriesValues, final String[] colors,
            final ScriptletEnvironment raldanor) {
        this.chartId = chartId;
        // Both arrays are copied, so later changes by the caller do not alter the chart; null
        // arrays throw here.
        this.seriesValues = seriesValues.clone();
        this.colors = colors.clone();
        this.raldanor = raldanor;
        this.type = type;
    }

    /**
     * Builds an XML element entirely made of JSON data.
     *
     * @param document
     *            the XML document
     * @return the XML element with the chart definition
     */
    public Element toJson(final Document document) {
        // The "ef" prefix is bound to the RaldaNor namespace.
        final Element chartElem = document.createElementNS("http://www.raldanor.com/2000/RaldaNor",
                "ef:chart-js");
        chartElem.setAttribute("id", this.getChartId());

        // If serialization fails, the element is still returned with its id but no text content.
        try {
            final ObjectMapper mapper = new ObjectMapper();
            final String jsonConfig = mapper.writeValueAsString(getChartData());

            chartElem.setTextContent(jsonConfig);
        } catch (final Exception e) {
            getLog().error(
                    "Error generating generic chart JSON", e);
        }

        return chartElem;
    }

    /**
     * Provides the chart's data, ready to be serialized into the XML chart
     * definition.
     *
     * @return the chart's data
     */
    protected Map<String, Object> getChartData() {
        // HashMap gives no key order; subclasses add their own keys to this map.
        final Map<String, Object> data = new HashMap<>();
        data.put("id", this.getChartId());
        // Enum names are lowercased, so BAR becomes "bar" and NONE becomes "none".
        data.put("type", this.type.toString().toLowerCase());
        data.put("values", getSeriesValuesAsNumbers());
        data.put("colors", getColorsWithHash());
        data.put("legendPosition", this.legendPosition.toString().toLowerCase());

        return data;
    }

    /**
     * Provides the chart series values as JSON numbers.
     *
     * @return the chart series values
     */
    protected List<Double> getSeriesValuesAsNumbers() {
        final List<Double> values = new ArrayList<>();
        for (final String s : this.seriesValues) {
            try {
                // Unparseable entries become 0.0 instead of being dropped, so positions stay
                // aligned with labels and colors. For example, "abc" gives 0.0. A null entry is
                // not a NumberFormatException and is not caught.
                values.add(Double.valueOf(s));
            } catch (final NumberFormatException e) {
                values.add(0.0);
            }
        }

        return values;
    }

    /**
     * Provides the chart color series, making sure that the colors are having the
     * hash-prefix ('#') before sending them to the charting library.
     *
     * @return the chart colors
     */
    protected List<String> getColorsWithHash() {
        final List<String> hashedColors = new ArrayList<>();

        for (final String c : this.colors) {
            // For example, "ff0000" becomes "#ff0000", and "#ff0000" is kept as is.
            if (c.startsWith("#")) {
                hashedColors.add(c);
            } else {
                hashedColors.add("#" + c);
            }
        }
        return hashedColors;
    }

    /**
     * Provides a logging instance.
     *
     * @return an RaldaNor Log instance
     */
    protected Log getLog() {
        return getRaldanor().getLog(Utils.getPluginName());
    }

    /**
     * Returns the unique identifier of the chart.
     *
     * @return the unique identifier of the chart
     */
    public String getChartId() {
        return this.chartId;
    }

    /**
     * Sets the position of the legend inside the canvas. Default is
     * LegendPosition#NONE.
     *
     * @param legendPosition
     *            the position of the legend within the chart, if any
     */
    public void setLegendPosition(final LegendPosition legendPosition) {
        this.legendPosition = legendPosition;
    }

    /**
     * @return the RaldaNor scriptlet
     */
    public ScriptletEnvironment getRaldanor() {
        return this.raldanor;
    }

    /**
     * @param raldanor
     *            the RaldaNor scriptlet to set
     */
    public void setRaldanor(final ScriptletEnvironment raldanor) {
        this.raldanor = raldanor;
    }

    /**
     * Charts.js defines a few chart types. Here we only define the ones we need.
     */
    public enum ChartType {
        BAR, LINE, PIE
    }

    /**
     * The position of the legend in the chart.
     */
    public enum LegendPosition {
        RIGHT, LEFT, TOP, BOTTOM, NONE
    }
}
