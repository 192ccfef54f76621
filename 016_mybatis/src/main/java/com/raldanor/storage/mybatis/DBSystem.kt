package com.raldanor.storage.mybatis

import com.raldanor.common.utils.log.Log

/**
 * Represents the DBSystem
 */
abstract class DBSystem<Mapper>
/**
 * Sets the default JDBC Driver class to use
 *
 * @param driver the default Driver className
 */
private constructor( private val driver: String?, val mapper: Class<Mapper>) {

    /**
     * IoC to build the Database URL as needed by JDBC
     */
    abstract fun createDatabaseUrl(prm: ConnectionParameters): String

    /**
     * Identifies if the database should be used
     */
    abstract fun accepts(prm: ConnectionParameters): Boolean

    /**
     * Checks and prepares the JDBC Driver className
     */
     fun driverClassname(log: Log, prm: ConnectionParameters): String {
        // A blank configured driver counts as unset and falls back to this system's default.
        val drvr: String?
        if (prm.driver.isNullOrBlank()) {
            // Use the default driver
            drvr = driver
        } else {
            // Override with the explicitly configured value
            drvr = prm.driver!!
        }

        // Reached when nothing is configured and the default is null, as for CustomSystem; the
        // message shows the configured value, not the default.
        if (drvr.isNullOrBlank()) {
            val err = "Invalid configuration parameter (driver) with value (" + prm.driver + ")"
            log.error(err)
            throw IllegalStateException(err)
        }

        log.debug("Loading JDBC driver (" + drvr + ")")

        if (!checkDriverClassAvailable(drvr)) {
            val err = "Driver " + drvr + " can not be instantiated."
            log.error(err)
            throw IllegalStateException(err)
        }

        return drvr
    }

    /**
     * Tries to instantiate the driver className
     *
     * @param driverClassname
     */
    protected fun checkDriverClassAvailable(driverClassname: String): Boolean {
        var out = true
        // Loading is not enough: the class must also instantiate, and any Exception, including a
        // missing class, yields false.
        try {
            // check if the driver is available in the classpath
            Class.forName(driverClassname).newInstance()
        } catch (ex: Exception) {
            out = false
        }

        return out
    }

    /**
     * Any custom database
     *
     * We are very lazy on the checks: it accepts every connection.
     */
    class CustomSystem<Mapper>(mapper: Class<Mapper>) : DBSystem<Mapper>(null, mapper) {

        /**
         * Accepts every URL, so it must come after the specific systems in any list passed to the
         * factory.
         */
        override fun createDatabaseUrl(prm: ConnectionParameters): String {
            return prm.dbUrl
        }

        override fun accepts(prm: ConnectionParameters): Boolean {
            return true
        }
    }

    /**
     * Any derby database
     */
    class DerbySystem<Mapper>(mapper: Class<Mapper>) : DBSystem<Mapper>("org.apache.derby.jdbc.ClientDriver", mapper) {

        override fun createDatabaseUrl(prm: ConnectionParameters): String {
            return prm.dbUrl + ";create=true"
        }

        override fun accepts(prm: ConnectionParameters): Boolean {
            return prm.dbUrl.startsWith("jdbc:derby:")
        }
    }

    /**
     * Oracle database
     */
    class OracleSystem<Mapper>(mapper: Class<Mapper>) : DBSystem<Mapper>("oracle.jdbc.OracleDriver", mapper) {

        /**
         * Always throws, so the database must already exist before this system is used.
         */
        override fun createDatabaseUrl(prm: ConnectionParameters): Nothing {
            throw UnsupportedOperationException(javaClass.name + " requires at least the empty Database to be previously created")
        }

        override fun accepts(prm: ConnectionParameters): Boolean {
            return prm.dbUrl.startsWith("jdbc:oracle:")
        }
    }

    /**
     * MySQL Database
     */
    class MySqlSystem<Mapper>(mapper: Class<Mapper>) : DBSystem<Mapper>("com.mysql.jdbc.Driver", mapper) {

        override fun createDatabaseUrl(prm: ConnectionParameters): String {
            return prm.dbUrl + "?createDatabaseIfNotExist=true"
        }

        override fun accepts(prm: ConnectionParameters): Boolean {
            return prm.dbUrl.startsWith("jdbc:mysql:")
        }
    }

}
