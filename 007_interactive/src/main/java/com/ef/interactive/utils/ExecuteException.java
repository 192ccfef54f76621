package com.ef.interactive.utils;

import org.w3c.dom.Element;

/**
 * A service called on a session failed; carries the ef:error element it returned.
 */
public class ExecuteException extends Exception {

    private static final long serialVersionUID = 1L;

    private final transient Element element;

    public ExecuteException(final String message, final Element element) {
        super(message);
        this.element = element;
    }

    public Element getElement() {
        return element;
    }
}
