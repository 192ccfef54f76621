/*
 * Adapts the shared DBManager to the HPC tables by supplying the MyBatis config resource, a Gson
 * builder and schema setup. On initDBSchema it looks for any table matching HPC_% in either case.
 * Only when none exists does it create the seven tables in one session and then call
 * populateTables. The dialect of the table DDL is picked by a lang string derived from the
 * concrete mapper class.
 */
package com.raldanor.plugin.hpc.storage.mybatis

import com.raldanor.common.utils.log.Log
import com.raldanor.plugin.hpc.common.model.AclData
import com.raldanor.plugin.hpc.common.model.JobInputData
import com.raldanor.plugin.hpc.common.model.JobStatus
import com.raldanor.plugin.hpc.common.model.SpoolerData
import com.raldanor.plugin.hpc.common.model.SubmittedJobData
import com.raldanor.plugin.hpc.common.remoteuser.RemoteUserMapper
import com.raldanor.storage.mybatis.ConnectionParameters
import com.raldanor.storage.mybatis.DBManager
import com.raldanor.storage.mybatis.DBSystem
import com.google.gson.GsonBuilder
import java.io.InputStream
import java.sql.Connection

class HpcStorageManager(log: Log, dbSystem: DBSystem<out HpcStorageMapper>,
                        prm: ConnectionParameters) : DBManager<HpcStorageMapper>(log, dbSystem, prm) {

    companion object {
        private const val TABLES_NAME_PATTERN = "HPC_%"
    }

    override fun gsonBuilder(): GsonBuilder {
        return GsonBuilder().apply {
            // Model types, maps and lists all share StringDeserializer; only RemoteUserMapper gets
            // a dedicated deserializer.
            registerTypeAdapter(SubmittedJobData::class.java, StringDeserializer())
            registerTypeAdapter(JobInputData::class.java, StringDeserializer())
            registerTypeAdapter(AclData::class.java, StringDeserializer())
            registerTypeAdapter(SpoolerData::class.java, StringDeserializer())
            registerTypeAdapter(JobStatus::class.java, StringDeserializer())
            registerTypeAdapter(MutableMap::class.java, StringDeserializer())
            registerTypeAdapter(MutableList::class.java, StringDeserializer())
            registerTypeAdapter(RemoteUserMapper::class.java, RemoteUserMapperDeserializer())
        }
    }

    override fun initDBSchema(connection: Connection) {
        if (!hasTables(connection)) {
            log.warn("Database (${prm.dbUrl}) exists but has no tables, trying to create the Database tables")
            createTables()
            populateTables()
        }
    }

    override fun configStream(): InputStream {
        return javaClass.getResourceAsStream("mybatis-config.xml")
    }

    private fun hasTables(connection: Connection): Boolean {
        // Databases differ in whether they store unquoted names in upper or lower case, so both
        // spellings are tried, and a match on either means the schema exists.
        if (!hasTables(connection, TABLES_NAME_PATTERN)) {
            // Check if any tables exist with lower case spelling
            if (!hasTables(connection, TABLES_NAME_PATTERN.lowercase())) {
                return false
            }
        }
        return true
    }

    private fun createTables() {
        // All creates run in one session with a single commit at the end. use closes the session
        // even when a create throws, and in that case commit is never reached.
        sessionFactory.openSession().use { session ->
            log.info("Creating DB Tables")
            val mapper = mapper(session!!)
            val lang = lang(mapper)
            mapper.createRulesTable(lang)
            mapper.createClustersTable(lang)
            mapper.createApplicationsTable(lang)
            mapper.createJobsTable(lang)
            mapper.createTemplateTable(lang)
            mapper.createEventsTable(lang)
            mapper.createSsmCommandTable(lang)
            session.commit()
        }
    }

    private fun lang(mapper: HpcStorageMapper): String {
        // Derby and MySQL get their own dialect key; any other mapper, such as OracleMapper or
        // CustomMapper, falls back to default.
        return when(mapper) {
            is DerbyMapper -> "derby"
            is MySqlMapper -> "mysql"
            else -> "default"
        }
    }

    private fun populateTables() {
        execute {
        }
    }

}
