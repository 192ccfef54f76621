package com.ef.interactive.utils;

import com.ef.EFError;

/**
 * The ef:error returned by the interactive services.
 */
public class InteractiveError extends EFError {

    public InteractiveError(final String message) {
        super("Interactive Session Error", message);
    }
}
