/*
 * Holds one RRD data source: its name cut to at most 50 characters, a chart colour kept as a hex
 * string without '#', the current value (NaN until set), and an rrd4j GAUGE definition built from
 * the name and heartbeat, with minimum 0 and no maximum. Static helpers build names as a prefix,
 * then ".", then the datasource name, where the prefix is the resource name cut to 17 characters.
 */
package com.ef.statistics.rrd;

import java.awt.Color;

import org.rrd4j.DsType;
import org.rrd4j.core.DsDef;

public class DataSource {

    private static final int PREFIX_MAX_LENGTH = 17;
    private static final int NAME_MAX_LENGTH = 50;
    private static final String NAME_SEPARATOR = ".";

    private String name;
    private int heartbeat;
    private String chartColor;// hexadecimal of web colors
    private Double value;
    private DsDef definition;

    public DataSource(String dsName, String dsChartColor, int heartbeat) {
        name = checkDsName(dsName);
        this.heartbeat = heartbeat;
        this.chartColor = dsChartColor;
        definition = new DsDef(name, DsType.GAUGE, getHeartbeat(), 0, Double.NaN);
        value = Double.NaN;
    }

    /**
     * Falls back to the default colour 48a2e0 and passes the heartbeat straight into the
     * definition.
     */
    public DataSource(String dsName, int heartbeat) {
        name = checkDsName(dsName);
        this.chartColor = "48a2e0";
        definition = new DsDef(name, DsType.GAUGE, heartbeat, 0, Double.NaN);
        value = Double.NaN;
    }

    /**
     * Truncates instead of rejecting, so a 60-character name keeps its first 50 characters.
     */
    private String checkDsName(String dsName) {
        String filteredDsName;
        if (dsName.length() > NAME_MAX_LENGTH) {
            filteredDsName = dsName.substring(0, NAME_MAX_LENGTH);
        } else {
            filteredDsName = dsName;
        }
        return filteredDsName;
    }

    /**
     * Example: resource "sessionSharedFolders" (20 characters) and datasource "used" give
     * "sessionSharedFold.used".
     */
    public static String createDsName(String resource, String datasource) {
        return getDsPrefix(resource) + NAME_SEPARATOR + datasource;
    }

    public static String getDsPrefix(String resource) {
        String prefix;
        if (resource.length() > PREFIX_MAX_LENGTH) {
            prefix = resource.substring(0, PREFIX_MAX_LENGTH);
        } else {
            prefix = resource;
        }
        return prefix;
    }

    private int getHeartbeat() {
        return heartbeat;
    }

    public String getChartColorStr() {
        return chartColor;
    }

    /**
     * Adds the '#' that Color.decode needs to read the string as hexadecimal, so "9966ff" decodes
     * to red 0x99, green 0x66, blue 0xff.
     */
    public Color getChartColor() {
        return Color.decode("#" + chartColor);
    }

    /**
     * A NaN stored here is read by the RRD update as "not measured", and the last value in the
     * file is used in its place.
     */
    public void setValue(Double dsValue) {
        this.value = dsValue;
    }
    
    /**
     * Unboxes the Long, so a null argument throws NullPointerException.
     */
    public void setValue(Long dsValue) {
        this.value = (double) dsValue;
    }

    public void setValue(int dsValue) {
        this.value = (double) dsValue;
    }

    public void setName(String name) {
        // The definition is rebuilt with the new name and keeps its other settings.
        this.name = checkDsName(name);
        definition = new DsDef(this.name, definition.getDsType(), definition.getHeartbeat(),
                definition.getMinValue(), definition.getMaxValue());
    }

    public String getName() {
        return name;
    }
    
    public void setChartColor(String chartColor) {
        this.chartColor = chartColor;
    }

    public Double getValue() {
        return value;
    }

    public DsDef getDefinition() {
        return definition;
    }
}
