/*
 * Maps the RRD data source names that are exported as JSON to the unit their values are in. of()
 * scans the constants for an exact name match, so of("memory.used") gives MEMORY_USED with unit
 * "bytes". Any other name throws.
 */
package com.ef.statistics.resources;

/**
 * The server resources exported as JSON data points, by RRD data source name.
 */
public enum ResourceUnit {
    CPU_SYS_LOAD("cpu.sysLoad", "load"),
    MEMORY_USED("memory.used", "bytes");

    private final String resourceName;
    private final String unit;

    ResourceUnit(final String resourceName, final String unit) {
        this.resourceName = resourceName;
        this.unit = unit;
    }

    public String resourceName() {
        return resourceName;
    }

    public String unit() {
        return unit;
    }

    public static ResourceUnit of(final String dsName) {
        for (ResourceUnit resourceUnit : values()) {
            if (resourceUnit.resourceName.equals(dsName)) {
                return resourceUnit;
            }
        }
        throw new IllegalArgumentException("Unknown resource " + dsName);
    }

    /**
     * Pairs this resource with a measured value. A NaN value is kept here and becomes null only in
     * ResourceValue.
     */
    public Reading withValue(final double value) {
        return new Reading(this, value);
    }

    /**
     * One measure of a resource.
     */
    public record Reading(ResourceUnit resourceUnit, double value) {
    }
}
