package com.ef.statistics.resources;

/**
 * One resource value of a data point, as serialized to JSON. An unknown (NaN) value has no value.
 */
public class ResourceValue {
    private final ResourceUnit.Reading reading;

    public ResourceValue(final ResourceUnit.Reading reading) {
        this.reading = reading;
    }

    public String getResource() {
        return reading.resourceUnit().resourceName();
    }

    public String getUnit() {
        return reading.resourceUnit().unit();
    }

    public Double getValue() {
        return Double.isNaN(reading.value()) ? null : reading.value();
    }
}
