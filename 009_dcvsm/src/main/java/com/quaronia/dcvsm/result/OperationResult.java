/*
 * Holds either a success value or a failure error, with a flag telling which. The private
 * constructor leaves the two factories as the only way to build one, so a success never carries an
 * error and a failure never carries a value.
 */
package com.quaronia.dcvsm.result;

import java.util.Optional;

/**
 * Outcome of a broker operation: a value on success, an error on failure.
 */
public final class OperationResult<V, E> {

    private final V value;
    private final E error;
    private final boolean success;

    private OperationResult(final V value, final E error, final boolean success) {
        this.value = value;
        this.error = error;
        this.success = success;
    }

    public static <V, E> OperationResult<V, E> success(final V value) {
        return new OperationResult<>(value, null, true);
    }

    public static <V, E> OperationResult<V, E> failure(final E error) {
        return new OperationResult<>(null, error, false);
    }

    public boolean isSuccess() {
        return success;
    }

    public boolean isFailure() {
        return !success;
    }

    /**
     * A success built with a null value still has isSuccess true but an empty Optional here, so
     * test isSuccess rather than getValue().isPresent().
     */
    public Optional<V> getValue() {
        return Optional.ofNullable(value);
    }

    public Optional<E> getError() {
        return Optional.ofNullable(error);
    }
}
