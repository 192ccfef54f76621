/*
 * Builds the HPC storage manager for a set of connection parameters by offering the base factory
 * four database systems, each paired with its mapper interface. The dbManager override constructs
 * an HpcStorageManager and returns the result of tryInitDBSchema, so callers get a manager that
 * has already attempted schema setup.
 */
package com.raldanor.plugin.hpc.storage.mybatis

import com.raldanor.common.utils.log.Log
import com.raldanor.storage.mybatis.ConnectionParameters
import com.raldanor.storage.mybatis.DBManager
import com.raldanor.storage.mybatis.DBManagerFactory
import com.raldanor.storage.mybatis.DBSystem

class HpcStorageManagerFactory(log: Log) : DBManagerFactory<HpcStorageMapper>(log) {

    fun createDBManager(prm: ConnectionParameters): DBManager<HpcStorageMapper> {
        val systems = listOf(DBSystem.DerbySystem(DerbyMapper::class.java),
                DBSystem.OracleSystem(OracleMapper::class.java),
                DBSystem.MySqlSystem(MySqlMapper::class.java),
                DBSystem.CustomSystem(CustomMapper::class.java))
        return super.createDBManager(prm, systems)
    }

    override fun dbManager(log: Log,
                           dbSystem: DBSystem<out HpcStorageMapper>,
                           prm: ConnectionParameters): DBManager<HpcStorageMapper> {
        return HpcStorageManager(log, dbSystem, prm).tryInitDBSchema()
    }

}
