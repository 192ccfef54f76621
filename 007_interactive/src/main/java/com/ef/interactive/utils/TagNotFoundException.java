package com.ef.interactive.utils;

/**
 * A service answered without the expected result tag.
 */
public class TagNotFoundException extends Exception {

    private static final long serialVersionUID = 1L;

    public TagNotFoundException(final String message) {
        super(message);
    }
}
