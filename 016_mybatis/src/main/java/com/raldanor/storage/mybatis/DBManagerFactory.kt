/*
 * Picks the database system matching the connection parameters and leaves building the DBManager
 * to a subclass hook.
 */
package com.raldanor.storage.mybatis

import com.raldanor.common.utils.log.Log

/**
 * Creates a DBManager using the right DBSystem
 */
abstract class DBManagerFactory< Mapper>(  val log: Log) {


    fun createDBManager(   prm: ConnectionParameters, dbSystems: List<DBSystem<out Mapper>>) : DBManager<Mapper> {
        // List order decides among several matches; if none accepts, first throws
        // NoSuchElementException.
        val dbSystem: DBSystem<out Mapper> = dbSystems.first { s -> s.accepts(prm) }
        return dbManager(log, dbSystem, prm)
    }


    protected abstract fun dbManager(  log: Log, dbSystem: DBSystem<out Mapper>, prm: ConnectionParameters): DBManager<Mapper>

}
