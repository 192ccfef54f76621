/*
 * Tests DBManagerFactory.createDBManager, which builds its manager for the first DBSystem in the
 * list that accepts the connection URL. The tests also check the driver rules of the chosen
 * system. An explicit driver wins, and a blank one falls back to the system's default. A default
 * that cannot be loaded, or no driver at all, gives an IllegalStateException from driverClassname
 * rather than from createDBManager.
 */
package com.raldanor.storage.mybatis

import com.raldanor.common.utils.log.Log
import com.raldanor.portal.ConsoleLog
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class DBManagerFactoryTest {

    /**
     * An empty marker that only fills the Mapper type parameter.
     */
    interface Mapper

    private val log: Log = ConsoleLog("test", "ERROR")

    /**
     * Only dbManager is supplied, returning a bare DBManager, so the test can inspect the system
     * and parameters it was given.
     */
    private val factory = object : DBManagerFactory<Mapper>(log) {
        override fun dbManager(log: Log, dbSystem: DBSystem<out Mapper>, prm: ConnectionParameters) =
            object : DBManager<Mapper>(log, dbSystem, prm) {}
    }

    /**
     * Order matters: CustomSystem comes last and gets only URLs the three before it reject.
     */
    private val systems = listOf(DBSystem.DerbySystem(Mapper::class.java), DBSystem.OracleSystem(Mapper::class.java),
            DBSystem.MySqlSystem(Mapper::class.java), DBSystem.CustomSystem(Mapper::class.java))

    @Test
    fun firstAcceptingSystemBuildsTheManager() {
        val mysql = factory.createDBManager(ConnectionParameters("jdbc:mysql://db/hpc"), systems)
        assertTrue(mysql.dbSystem is DBSystem.MySqlSystem)
        // The create URL is the given URL with ?createDatabaseIfNotExist=true appended.
        assertEquals("jdbc:mysql://db/hpc?createDatabaseIfNotExist=true", mysql.dbSystem.createDatabaseUrl(mysql.prm))

        // No earlier system accepts jdbc:h2, so CustomSystem is picked, and the explicit driver is
        // returned as given.
        val h2 = factory.createDBManager(ConnectionParameters("jdbc:h2:mem:hpc", "org.h2.Driver"), systems)
        assertTrue(h2.dbSystem is DBSystem.CustomSystem)
        assertEquals("org.h2.Driver", h2.dbSystem.driverClassname(log, h2.prm))

        // Without CustomSystem no system accepts the H2 URL, and no manager is built.
        assertThrows(NoSuchElementException::class.java) {
            factory.createDBManager(ConnectionParameters("jdbc:h2:mem:hpc"), systems.take(3))
        }
    }

    @Test
    fun driverFallsBackToTheSystemDefaultAndFailsWithout() {
        val derby = factory.createDBManager(ConnectionParameters("jdbc:derby://db/hpc", " "), systems)
        // Blank falls back to Derby's client driver, and the test expects it not to load.
        val missing = assertThrows(IllegalStateException::class.java) { derby.dbSystem.driverClassname(log, derby.prm) }
        assertEquals("Driver org.apache.derby.jdbc.ClientDriver can not be instantiated.", missing.message)

        val custom = factory.createDBManager(ConnectionParameters("jdbc:h2:mem:hpc"), systems)
        // Custom has no default, so a missing driver leaves null.
        val none = assertThrows(IllegalStateException::class.java) { custom.dbSystem.driverClassname(log, custom.prm) }
        assertEquals("Invalid configuration parameter (driver) with value (null)", none.message)
    }
}
