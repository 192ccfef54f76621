package com.raldanor.plugin.hpc.common.api

/**
 * Runs portal services for the HPC plug-in: synchronously (returning the service's text output), as another
 * user, or on the portal's scheduler without waiting.
 */
interface ServiceExecutor {

    fun execute(sdf: String, uri: String, parameters: Map<String, String>): String

    fun executeAsUser(user: String, sdf: String, uri: String, parameters: Map<String, String>): String

    fun executeAsynchronously(sdf: String, uri: String, parameters: Map<String, String>)
}
