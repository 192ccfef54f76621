/*
 * Holds the connection URL, credentials and driver choice for a database, and loads the JDBC
 * driver class during construction so subclasses can connect later. The driver class name comes
 * from getDriverClassname: a non-blank explicit driver wins, otherwise the DBSystem default is
 * used, and a CUSTOM system with no driver is rejected. Any loading failure surfaces as
 * DBInitializationException, so a misconfigured datasource is never constructed.
 */
package com.quaronia.usergroupmanager.db;

import com.quaronia.usergroupmanager.db.exceptions.DBInitializationException;

import java.lang.reflect.InvocationTargetException;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.ext.XLogger;
import org.slf4j.ext.XLoggerFactory;

public abstract class DBDatasource {
    private final String connectionUrl;
    private final String username;
    private final String password;
    private final String driver;
    private final DBConfiguration.DBSystem dbSystem;

    protected DBDatasource(DBConfiguration.DBSystem dbSystem, String dbUrl, String username, String password,
            String driver) {
        super();
        this.dbSystem = dbSystem;
        this.connectionUrl = dbUrl;
        this.username = username;
        this.password = password;
        this.driver = driver;

        // Runs only after all fields are set, since getDriverClassname reads dbSystem and driver.
        // For a CUSTOM system with a blank driver, the catch block calls getDriverClassname again,
        // so the parameter-form exception escapes rather than the wrapped message.
        try {
            this.loadDriver();
        } catch (Exception exc) {
            throw new DBInitializationException( //
                    "Error loading the JDBC driver (" + this.getDriverClassname() + "): " + exc.getMessage());
        }
    }

    /**
     * Loads the JDBC driver.
     */
    private void loadDriver() throws InstantiationException, IllegalAccessException, ClassNotFoundException,
            NoSuchMethodException, InvocationTargetException {
        this.getLog().debug("Loading JDBC driver: {}", this.getDriverClassname());
        // Instantiating the class runs its static initialisers, through which JDBC drivers
        // register with DriverManager; the instance itself is discarded.
        Class.forName(this.getDriverClassname()).getDeclaredConstructor().newInstance();
    }

    /**
     * Gets the JDBC URL to create the main database of the specified DB.
     */
    protected abstract String getCreateDatabaseUrl();

    final String getUsername() {
        return this.username;
    }

    final String getPassword() {
        return this.password;
    }

    /**
     * Gets the JDBC class.<br>
     * If a driver class was given, it is used. Otherwise, the default class for the specified DB
     * system is used. A custom DB system requires a driver class.
     */
    final String getDriverClassname() {
        // For example, CUSTOM with driver "  " throws, while a built-in system with a blank driver
        // falls back to its default class.
        if (this.getDbSystem() == DBConfiguration.DBSystem.CUSTOM && StringUtils.isBlank(this.driver)) {
            this.getLog().error("Driver must be specified when using custom DB");
            throw new DBInitializationException("driver", this.driver);
        }

        if (StringUtils.isBlank(this.driver)) {
            return this.getDbSystem().getDriver();
        }
        return this.driver;
    }

    protected final String getConnectionUrl() {
        return this.connectionUrl;
    }

    private DBConfiguration.DBSystem getDbSystem() {
        return this.dbSystem;
    }

    private XLogger getLog() {
        // Looked up on each call and named after the runtime subclass.
        return XLoggerFactory.getXLogger(this.getClass());
    }
}
