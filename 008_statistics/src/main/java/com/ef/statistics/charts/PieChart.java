package com.ef.statistics.charts;

import com.raldanor.common.strategy.scriptlet.ScriptletEnvironment;

import java.util.Map;

/**
 * Pie chart abstraction to be used as base for the more specialized charts
 * implemented for the Dashboard.
 *
 */
public class PieChart extends AbstractChart {

    private final String[] seriesLabels;

    /**
     * Constructor.
     *
     * @param chartId
     *            the chart id, used in the generated bits to identify the charts
     *            and the related JavaScript draw function.
     * @param seriesValues
     *            the values to be plotted in the chart
     * @param seriesLabels
     *            the labels of the chart series
     * @param colors
     *            one color for each series
     * @param raldanor
     *            the RaldaNor scriptlet environment
     */
    public PieChart(final String chartId, final String[] seriesValues, final String[] seriesLabels,
            final String[] colors, final ScriptletEnvironment raldanor) {
        super(chartId, ChartType.PIE, seriesValues, colors, raldanor);
        // The labels are copied so caller changes do not reach the chart; a null array throws
        // here.
        this.seriesLabels = seriesLabels.clone();
    }

    @Override
    protected Map<String, Object> getChartData() {
        final Map<String, Object> data = super.getChartData();

        // Labels are placed alongside the base keys and should match the values in length and
        // order.
        data.put("labels", this.seriesLabels);

        return data;
    }
}
