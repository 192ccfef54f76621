/*
 * Builds the HPC plugin's services from one scriptlet environment and hands them out through the
 * PluginContainer accessors. Construction first initializes the MyBatis storage singleton with
 * database settings read from the environment's configuration. It then creates the backend
 * factory, rule manager, cluster manager and application manager, each given this container, and
 * the cluster manager also given the rule manager. The spooler manager and service executor wrap
 * the environment directly. Environment properties are copied once, construction fails when
 * EF_USER is missing, and every accessor returns an instance fixed in init.
 */
package com.raldanor.plugin.hpc.container

import com.raldanor.common.strategy.scriptlet.Configuration
import com.raldanor.common.strategy.scriptlet.ScriptletEnvironment
import com.raldanor.common.utils.log.Log
import com.raldanor.plugin.hpc.applicationmanager.DefaultApplicationManager
import com.raldanor.plugin.hpc.clustermanager.DefaultClusterManager
import com.raldanor.plugin.hpc.clustermanager.backend.DefaultHpcBackendFactory
import com.raldanor.plugin.hpc.clustermanager.rules.DefaultRuleManager
import com.raldanor.plugin.hpc.common.api.ApplicationManager
import com.raldanor.plugin.hpc.common.api.ClusterManager
import com.raldanor.plugin.hpc.common.api.HpcBackendFactory
import com.raldanor.plugin.hpc.common.api.PluginContainer
import com.raldanor.plugin.hpc.common.api.ServiceExecutor
import com.raldanor.plugin.hpc.common.api.SpoolerManager
import com.raldanor.plugin.hpc.common.api.Storage
import com.raldanor.plugin.hpc.storage.mybatis.MyBatisStorage

import java.io.Closeable

class DefaultPluginContainer(val raldanor: ScriptletEnvironment) : PluginContainer, Closeable {

    /**
     * Logger
     */
    private val log: Log = raldanor.getLog("hpc").getChildLogger("hpc")

    /**
     * The pool of backend objects
     */
    private val backendFactory: DefaultHpcBackendFactory

    /**
     * The MyBatis storage
     */
    private val storage: MyBatisStorage

    /**
     * The Rule Manager
     */
    private val ruleManager: DefaultRuleManager

    /**
     * The Cluster Manager
     */
    private val clusterManager: DefaultClusterManager

    /**
     * The Application Manager
     */
    private val applicationManager: DefaultApplicationManager

    /**
     * The Spooler manager
     */
    private val spoolerManager: ScriptletSpoolerManager

    /**
     * The Service Executor
     */
    private val serviceExecutor: ScriptletServiceExecutor

    /**
     * Environment variables
     */
    private val environment: Map<String, String>

    /**
     * Current user
     */
    private val currentUser: String

    init {
        // Storage must be initialized before any service is built, because the storage field is
        // the MyBatisStorage object itself and is shared by every container in the process.
        MyBatisStorage.init(
                log,
                raldanor.configuration.getSetting(Configuration.Setting.EF_DB_URL),
                raldanor.configuration.getSetting(Configuration.Setting.EF_DB_USER_NAME),
                raldanor.configuration.getSetting(Configuration.Setting.EF_DB_USER_PASSWORD),
                raldanor.configuration.getSetting(Configuration.Setting.EF_DB_DRIVER)
        )

        storage = MyBatisStorage
        // Each of these constructors receives a container whose later fields are still unassigned,
        // so they must not call accessors such as environment() or currentUser() during
        // construction.
        backendFactory = DefaultHpcBackendFactory(this)
        ruleManager = DefaultRuleManager(this)
        clusterManager = DefaultClusterManager(this, ruleManager)
        applicationManager = DefaultApplicationManager(this)
        spoolerManager = ScriptletSpoolerManager(raldanor)
        serviceExecutor = ScriptletServiceExecutor(raldanor)

        // Snapshot of the environment properties, so later changes to the environment are not seen
        // through environment().
        environment = raldanor.environment.stringPropertyNames().associateWith { key ->
            raldanor.environment.getProperty(key)
        }

        // A missing EF_USER aborts construction with IllegalArgumentException, after storage has
        // already been initialized.
        currentUser = raldanor.environment.getProperty("EF_USER") ?: throw IllegalArgumentException("EF_USER should not be null")
    }

    override fun close() {}

    override fun environment(): Map<String, String> = environment

    override fun clusterManager(): ClusterManager = clusterManager

    override fun backendFactory(): HpcBackendFactory = backendFactory

    override fun applicationManager(): ApplicationManager = applicationManager

    override fun spoolerManager(): SpoolerManager = spoolerManager

    override fun serviceExecutor(): ServiceExecutor = serviceExecutor

    override fun storage(): Storage = storage

    override fun currentUser(): String = currentUser

    override fun log(): Log = log
}
