/*
 * Stand-in for the portal host (not in the repo): replaces the host's EFErrorException, the checked error a
 * scriptlet throws and the portal turns into an ef:error reply.
 */
package com.raldanor.common.strategy.scriptlet;

public class EFErrorException extends Exception {

    private final String title;
    private final String secondaryMessage;

    public EFErrorException(String title, String message) {
        this(title, message, null);
    }

    public EFErrorException(String title, String message, String secondaryMessage) {
        super(message);
        this.title = title;
        this.secondaryMessage = secondaryMessage;
    }

    public String getTitle() {
        return title;
    }

    public String getSecondaryMessage() {
        return secondaryMessage;
    }
}
