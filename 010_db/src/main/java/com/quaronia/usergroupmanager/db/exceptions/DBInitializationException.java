/*
 * Unchecked exception for database setup failures; the two-argument form puts the offending
 * configuration parameter and its value in the message.
 */
package com.quaronia.usergroupmanager.db.exceptions;

public class DBInitializationException extends RuntimeException {

    public DBInitializationException(String message) {
        super(message);
    }

    public DBInitializationException(String parameter, String value) {
        super("Invalid configuration parameter (" + parameter + ") with value (" + value + ")");
    }
}
