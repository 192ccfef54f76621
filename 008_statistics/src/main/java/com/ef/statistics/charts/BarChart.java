package com.ef.statistics.charts;

import com.raldanor.common.strategy.scriptlet.ScriptletEnvironment;

import java.util.Map;

/**
 * Bar chart abstraction to be used as base for the more specialized charts
 * implemented for the Dashboard.
 *
 */
public class BarChart extends AbstractChart {

    private final String[] seriesNames;
    /**
     * Null means no maximum is sent.
     */
    private Integer max = null;
    private final BarsPosition barsPosition;

    /**
     * Constructor.
     *
     * @param chartId
     *            the chart id, used in the generated bits to identify the charts
     *            and the related JavaScript draw function.
     * @param barsPosition
     *            the placement of the bars, in terms of stacked or grouped
     * @param seriesValues
     *            the values to be plotted in the chart
     * @param seriesNames
     *            the names of the chart series, used as labels
     * @param colors
     *            one color for each series
     * @param raldanor
     *            the RaldaNor scriptlet environment
     */
    public BarChart(final String chartId, final BarsPosition barsPosition, final String[] seriesValues,
            final String[] seriesNames, final String[] colors, final ScriptletEnvironment raldanor) {
        super(chartId, ChartType.BAR, seriesValues, colors, raldanor);
        // The copy keeps the labels fixed after construction.
        this.seriesNames = seriesNames.clone();
        this.barsPosition = barsPosition;
    }

    @Override
    protected Map<String, Object> getChartData() {
        final Map<String, Object> data = super.getChartData();

        data.put("labels", this.seriesNames);
        // STACKED and GROUPED are sent as "stacked" and "grouped".
        data.put("barsPosition", this.barsPosition.toString().toLowerCase());
        // When unset, the "max" key is left out rather than sent as null.
        if (this.max != null) {
            data.put("max", this.max);
        }

        return data;
    }

    /**
     * Sets the maximum value for the data in the chart
     *
     * @param max
     *            the maximum data value
     */
    public void setMax(final Integer max) {
        this.max = max;
    }

    /**
     * Instruct the Charts.js library how to place the various bars.
     */
    public enum BarsPosition {
        STACKED, GROUPED
    }
}
