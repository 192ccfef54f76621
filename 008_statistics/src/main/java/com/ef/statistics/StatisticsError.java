package com.ef.statistics;

import com.ef.EFError;

/**
 * The ef:error returned by the statistics web services.
 */
public class StatisticsError extends EFError {

    public StatisticsError(final String message) {
        super("Statistics Error", message);
    }
}
