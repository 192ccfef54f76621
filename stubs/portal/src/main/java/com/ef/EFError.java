/*
 * Stand-in for the portal's scriptlet kit (not in the repo): replaces com.ef.EFError, an error reply:
 * <ef:error><ef:title>title</ef:title><ef:message>message</ef:message></ef:error>.
 */
package com.ef;

import com.raldanor.common.strategy.scriptlet.EFErrorException;

import org.w3c.dom.Element;

public class EFError {

    private final String title;
    private final String message;

    public EFError(String title, String message) {
        this.title = title;
        this.message = message;
    }

    /** Reads an ef:error element. */
    public EFError(Element efError) {
        this(childText(efError, "ef:title"), childText(efError, "ef:message"));
    }

    public EFError(Exception e) {
        this(e instanceof EFErrorException && ((EFErrorException) e).getTitle() != null
                ? ((EFErrorException) e).getTitle() : e.getClass().getSimpleName(), e.getMessage());
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public Element toElement() {
        return EFSuccess.build("ef:error", title, message);
    }

    public EFErrorException toException() {
        return new EFErrorException(title, message);
    }

    @Override
    public String toString() {
        return title + ": " + message;
    }

    static String childText(Element parent, String tag) {
        final Element child = XMLUtils.getFirstElementByTagName(parent, tag);
        return child == null ? null : child.getTextContent();
    }
}
