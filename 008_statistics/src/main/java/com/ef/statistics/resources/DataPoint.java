package com.ef.statistics.resources;

import java.util.List;

/**
 * The resource values of one server at one RRD timestamp (seconds).
 */
public class DataPoint {
    private final long timestamp;
    private final List<ResourceValue> values;

    public DataPoint(final long timestamp, final List<ResourceValue> values) {
        this.timestamp = timestamp;
        this.values = values;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public List<ResourceValue> getValues() {
        return values;
    }
}
