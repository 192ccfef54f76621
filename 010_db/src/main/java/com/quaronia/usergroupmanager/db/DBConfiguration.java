package com.quaronia.usergroupmanager.db;

/**
 * Database settings: the supported database systems and their default JDBC drivers.
 */
public final class DBConfiguration {

    private DBConfiguration() {
    }

    /**
     * A database system with its default JDBC driver. A custom system has none, so its driver must be given.
     */
    public enum DBSystem {
        H2("org.h2.Driver"),
        POSTGRESQL("org.postgresql.Driver"),
        MYSQL("com.mysql.cj.jdbc.Driver"),
        CUSTOM(null);

        private final String driver;

        DBSystem(String driver) {
            this.driver = driver;
        }

        public String getDriver() {
            return this.driver;
        }
    }
}
