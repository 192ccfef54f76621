/*
 * Checks how DBDatasource picks and loads its JDBC driver. A blank driver falls back to the
 * system's default from DBConfiguration, and a CUSTOM system needs one given explicitly. A driver
 * that cannot be found or loaded makes the constructor throw. MemoryDatasource points each case at
 * an in-memory H2 database, so no server is needed.
 */
package com.quaronia.usergroupmanager.db;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;

import org.junit.jupiter.api.Test;

import com.quaronia.usergroupmanager.db.exceptions.DBInitializationException;

class DBDatasourceTest {

    /**
     * Fixes the URL and credentials so that only the system and the driver vary between cases.
     */
    static class MemoryDatasource extends DBDatasource {
        MemoryDatasource(DBConfiguration.DBSystem system, String driver) {
            super(system, "jdbc:h2:mem:users", "sa", "", driver);
        }

        @Override
        protected String getCreateDatabaseUrl() {
            // DB_CLOSE_DELAY=-1 keeps the in-memory H2 database alive after its connection closes,
            // while getConnectionUrl stays without the option.
            return getConnectionUrl() + ";DB_CLOSE_DELAY=-1";
        }
    }

    @Test
    void systemDefaultDriverLoadsAndConnects() throws Exception {
        // A blank driver is no class name, and the expected "org.h2.Driver" shows that blank falls
        // back to the H2 default.
        MemoryDatasource ds = new MemoryDatasource(DBConfiguration.DBSystem.H2, " ");
        assertEquals("org.h2.Driver", ds.getDriverClassname());
        // Connecting through DriverManager shows that the resolved driver was loaded and
        // registered.
        try (Connection c = DriverManager.getConnection(ds.getCreateDatabaseUrl(), ds.getUsername(), ds.getPassword())) {
            assertTrue(c.isValid(1));
        }
    }

    @Test
    void driverRulesForCustomAndUnknownDrivers() {
        assertEquals("org.h2.Driver", new MemoryDatasource(DBConfiguration.DBSystem.CUSTOM, "org.h2.Driver").getDriverClassname());
        DBInitializationException noDriver = assertThrows(DBInitializationException.class,
                () -> new MemoryDatasource(DBConfiguration.DBSystem.CUSTOM, null));
        assertEquals("Invalid configuration parameter (driver) with value (null)", noDriver.getMessage());
        DBInitializationException missing = assertThrows(DBInitializationException.class,
                () -> new MemoryDatasource(DBConfiguration.DBSystem.POSTGRESQL, null));
        assertTrue(missing.getMessage().startsWith("Error loading the JDBC driver (org.postgresql.Driver)"));
    }
}
