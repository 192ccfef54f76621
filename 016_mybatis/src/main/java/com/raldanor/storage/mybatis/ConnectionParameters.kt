package com.raldanor.storage.mybatis

/**
 * The JDBC connection settings: the database URL and, optionally, the driver class that overrides the
 * database system's default.
 */
data class ConnectionParameters(val dbUrl: String, val driver: String? = null)
