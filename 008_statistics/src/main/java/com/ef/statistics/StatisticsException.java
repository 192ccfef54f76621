package com.ef.statistics;

/**
 * Raised when the statistics cannot be produced, e.g. while the statistics spooler or its
 * databases are not yet available.
 */
public class StatisticsException extends Exception {

    private static final long serialVersionUID = 1L;

    public StatisticsException(final String message) {
        super(message);
    }
}
