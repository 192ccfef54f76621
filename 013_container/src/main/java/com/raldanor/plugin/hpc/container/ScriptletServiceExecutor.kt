/*
 * Runs services through the scriptlet environment. The two synchronous calls differ only in
 * whether a user is given, and both pass the returned XML node through retrieveValue, which yields
 * the trimmed output text or throws. The asynchronous call schedules the service and returns
 * nothing, so its result is never checked.
 */
package com.raldanor.plugin.hpc.container

import com.ef.XMLUtils
import com.raldanor.common.strategy.scriptlet.ScriptletEnvironment
import com.raldanor.plugin.hpc.common.api.ServiceExecutor
import com.raldanor.scheduler.TriggerBuilder

import org.w3c.dom.Node

class ScriptletServiceExecutor(val env: ScriptletEnvironment) : ServiceExecutor {

    override fun execute(sdf: String, uri: String, parameters: Map<String, String>): String {
        return this.retrieveValue(this.env.execute(sdf, uri, parameters), uri, sdf)
    }

    override fun executeAsUser(user: String, sdf: String, uri: String, parameters: Map<String, String>): String {
        return this.retrieveValue(this.env.executeAsUser(user, sdf, uri, parameters), uri, sdf)
    }

    override fun executeAsynchronously(sdf: String, uri: String, parameters: Map<String, String>) {
        // Priority 1 trigger that fires immediately.
        val trigger = TriggerBuilder.newSimpleTrigger().withPriority(1).startNow().build()
        this.env.schedule(sdf, uri, parameters, trigger)
    }

    /**
     * Returns the trimmed service output, failing on a null result or an ef:error element.
     */
    private fun retrieveValue(result: Node?, uri: String, sdf: String): String {
        if (result != null) {
            // An ef:error element marks failure even when output text exists, and that text then
            // becomes part of the exception message.
            if (XMLUtils.getFirstElementByTagName(result, "ef:error") == null) {
                return XMLUtils.getEfOutputText(result).trim()
            } else
                throw Exception("[ScriptletServiceExecutor] Failed to execute service: $uri from sdf $sdf: ${XMLUtils.getEfOutputText(result).trim()}")
        } else {
            throw Exception("[ScriptletServiceExecutor] Failed to execute service: $uri from sdf $sdf: null result")
        }
    }
}
