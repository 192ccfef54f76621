/*
 * Stand-in for the portal host (not in the repo): replaces the host's UnauthorizedOperationException, thrown when
 * the current user may not do an operation on a portal object.
 */
package com.raldanor.acl;

public class UnauthorizedOperationException extends Exception {

    public UnauthorizedOperationException(String message) {
        super(message);
    }
}
