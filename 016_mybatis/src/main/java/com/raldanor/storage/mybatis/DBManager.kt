package com.raldanor.storage.mybatis

import com.raldanor.common.utils.log.Log

/**
 * Manages the database of one DBSystem; DBManagerFactory builds it for the first system that accepts the
 * connection parameters.
 */
abstract class DBManager<Mapper>(val log: Log, val dbSystem: DBSystem<out Mapper>, val prm: ConnectionParameters)
