/*
 * Runs HPC applications through their lifecycle: start writes marker files into the spooler
 * directory, stores a PREPARING record and refreshes it at once, and refreshApplication then moves
 * each stored application one step on, based on its state and its cluster's state. Every state
 * change goes through updateApplicationAndSpoolerState, which runs a storage update and, only if
 * it succeeds, recomputes the spooler status from all applications sharing that spooler URI.
 * Validation is split in two: validate moves PENDING to VALIDATING and queues an asynchronous
 * service with the application id and script path, and runValidationScript maps the script output
 * to PREPARING_REMOTE or ERROR. Applications whose state TTL has expired and whose spooler path no
 * longer exists are deleted.
 */
package com.raldanor.plugin.hpc.applicationmanager

import com.raldanor.plugin.hpc.common.CurrentTime
import com.raldanor.plugin.hpc.common.HpcConfigOptions
import com.raldanor.plugin.hpc.common.Shell
import com.raldanor.plugin.hpc.common.api.ApplicationManager
import com.raldanor.plugin.hpc.common.api.PluginContainer
import com.raldanor.plugin.hpc.common.api.Storage
import com.raldanor.plugin.hpc.common.model.ApplicationData
import com.raldanor.plugin.hpc.common.model.ApplicationInput
import com.raldanor.plugin.hpc.common.model.ApplicationState
import com.raldanor.plugin.hpc.common.model.ClusterState
import com.raldanor.plugin.hpc.common.model.EfJobStatus
import com.raldanor.plugin.hpc.common.model.EntityNotFoundException
import com.raldanor.plugin.hpc.common.model.JobInfo
import com.raldanor.plugin.hpc.common.model.SpoolerData
import com.raldanor.plugin.hpc.common.model.SpoolerStatus
import com.raldanor.util.FileSystem

import java.util.Base64
import java.util.UUID

class DefaultApplicationManager(private val container: PluginContainer) : ApplicationManager {

    val clusterManager = container.clusterManager()
    val storage = container.storage()
    val log = container.log()

    /**
     * The marker files are written before the record is stored, and refreshApplication is called
     * right after storing, so a new application in PREPARING has its backend prepareApplication
     * run within this same call.
     */
    override fun start(input: ApplicationInput): ApplicationData {
        measureTime(log, "DefaultApplicationManager.start") {
            val applicationId = generateApplicationId()
            val cluster = clusterManager.findCluster(input.ruleId)
            saveHiddenSpoolerFiles(input, applicationId, cluster.id)
            val application = ApplicationData(
                state = ApplicationState.PREPARING,
                id = applicationId,
                clusterId = cluster.id,
                owner = input.owner,
                spooler = SpoolerData(
                    input.spooler.uri,
                    input.spooler.name,
                    input.spooler.path
                ),
                job = input.job,
                environment = input.environment,
                remoteUser = cluster.remoteUserMapper.mapToRemoteUser(input.owner)
            )
            storage.addApplication(application)
            refreshApplication(application)
            return application
        }
    }

    /**
     * Clusters are refreshed first so that the READY check in refreshApplication sees current
     * cluster states; each application is then refreshed under its own tryAndLog, with a message
     * naming its id.
     */
    override fun refreshApplications() {
        measureTime(log, "refreshClusters") {
            clusterManager.refreshClusters()
        }

        measureTime(log, "refreshApplications") {
            storage.listApplications().forEach {
                measureTime(log, "refreshApplication ${it.id}") {
                    tryAndLog(container.log(), "refreshApplication failed for application ${it.id}") {
                        refreshApplication(it)
                    }
                }
            }
        }
    }

    /**
     * Returns without any change when the application no longer exists, for example if it was
     * deleted before the asynchronous validation ran.
     */
    override fun runValidationScript(applicationId: String, scriptPath: String) {
        val application = try {
            storage.findApplication(applicationId)
        } catch (ex: EntityNotFoundException) {
            return
        }

        // The null branch of the when below handles the case where this block produced no output,
        // and that case also moves the application to ERROR.
        val output = tryAndLog(log, "Validation for application " + applicationId + " failed, the application will be transitioned into ERROR state") {
            // The state is checked again because time passes between queueing and running; if it
            // is no longer VALIDATING, the message string below becomes the output and falls into
            // the else branch, so the application goes to ERROR.
            if (application.state == ApplicationState.VALIDATING) {
                val envScriptContent = shell().generateEnvScript(application.environment)
                // The environment script is sent as UTF-8 bytes encoded in base64, so multi-line
                // content travels as one parameter value.
                val envScriptContentBase64 = base64Encoder().encodeToString(envScriptContent.toByteArray(Charsets.UTF_8))
                container.serviceExecutor().executeAsUser(
                    application.owner,
                    "\${EF_ROOT}/plugins/hpc/lib/xml/hpc.actions.xml",
                    "//hpc.actions/run.bash.command",
                    mapOf(
                        "env_script_content" to envScriptContentBase64,
                        "command" to scriptPath
                    )
                )
            } else {
                "Validation script not executed because application state was ${application.state}"
            }
        }

        // The output must match exactly; "SUCCESS" followed by a newline, or in lower case, falls
        // into the else branch and sets ERROR.
        when (output) {
            "SUCCESS" -> {
                log.debug("Script $scriptPath returned state SUCCESS for application $applicationId")
                // The VALIDATING guard makes the transition fail (return false) if the state
                // changed in the meantime, instead of overwriting it.
                if (updateApplicationState(application, ApplicationState.PREPARING_REMOTE, listOf(ApplicationState.VALIDATING)))
                    log.debug("Application " + applicationId + " transitioned into PREPARING_REMOTE state")
                else log.debug("Application " + applicationId + " could not transition into PREPARING_REMOTE state")
            }
            "FAILURE" -> {
                // Called without a from list, unlike the SUCCESS branch guarded by VALIDATING.
                updateApplicationState(application, ApplicationState.ERROR)
                log.debug("Script " + scriptPath + " returned state FAILURE, the application has transitioned into ERROR state")
            }
            null -> {
                updateApplicationState(application, ApplicationState.ERROR)
            }
            else -> {
                updateApplicationState(application, ApplicationState.ERROR)
                log.error("Script " + scriptPath + " returned a state not in SUCCESS/FAILURE, the application has transitioned into ERROR State. Script output: " + output)
            }
        }
    }

    /**
     * Removes the stored record first, then the application's temp directory under the configured
     * EF temp root.
     */
    override fun deleteApplication(application: ApplicationData) {
        storage.deleteApplication(application.id)
        fileSystem().delete(application.tmpDir(efTempRoot()))
    }

    /**
     * The job id and the SUBMITTED state are written in one storage call that only applies from
     * SUBMITTING; the spooler status is republished only if that call returns true.
     */
    override fun registerJobSubmission(application: ApplicationData, jobId: String): Boolean {
        return updateApplicationAndSpoolerState(application) {
            storage -> storage.updateJobIdAndState(application, jobId, ApplicationState.SUBMITTED, listOf(ApplicationState.SUBMITTING))
        }
    }

    override fun updateApplicationState(application: ApplicationData, state: ApplicationState, from: List<ApplicationState>?): Boolean {
        return updateApplicationAndSpoolerState(application) {
            storage -> storage.updateApplicationState(application, state, from)
        }
    }

    /**
     * SUBMITTED applications with no jobs are skipped. Example: with three jobs of which two are
     * final and one is not, the lambda returns true with no state change, so the spooler status is
     * still republished.
     */
    override fun refreshSubmittedApplications() {
        val applications = storage.listApplications().filter { it.state == ApplicationState.SUBMITTED }
        applications.forEach { application ->
            val jobs = container.storage().listJobs {
                applicationIds = listOf(application.id)
            }
            if (jobs.isNotEmpty()) {
                // A job whose efStatus string matches no enum name counts as not final and keeps
                // the application SUBMITTED.
                val finalStates = EfJobStatus.values().filter { it.final }.map { it.name }
                val areJobsTerminated = jobs.all {finalStates.contains(it.status.efStatus) }

                updateApplicationAndSpoolerState(application) {
                    storage -> when {
                        areJobsTerminated -> storage.updateApplicationState(application, ApplicationState.COMPLETED, listOf(ApplicationState.SUBMITTED))
                        else -> true
                    }
                }
            }
        }
    }

    /**
     * Jobs are loaded before the update runs, and only when some application on the spooler is
     * SUBMITTED; otherwise spoolerStatus receives null jobs.
     */
    private fun updateApplicationAndSpoolerState(
        application: ApplicationData,
        applicationUpdateFunction: (storage: Storage) -> Boolean
    ): Boolean {

        val applications = container.storage().spoolerApplications(application.spooler.uri)
        val anySubmitted = applications.any { it.state == ApplicationState.SUBMITTED }
        val jobs = when {
            anySubmitted -> container.storage().listJobs {
                applicationIds = applications.map { it.id }
            }
            else -> null
        }

        val successful = applicationUpdateFunction(container.storage())

        if (successful)
            container.spoolerManager().setSpoolerStatus(
                application.spooler.uri,
                spoolerStatus(application, jobs)
            )
        return successful
    }

    /**
     * Application states are read again here, after the update, so they include the new state,
     * while the jobs come from before it; statuses with no matching enum name map to
     * EfJobStatus.Unknown.
     */
    private fun spoolerStatus(application: ApplicationData, jobs: List<JobInfo>?): SpoolerStatus {
        val log = container.log()
        val applications = container.storage().spoolerApplications(application.spooler.uri).map { it.state }
        val efJobStatuses = jobs?.map {
            val status = it.status.efStatus
            EfJobStatus.values().find { jobStatus ->  jobStatus.name == status } ?: EfJobStatus.Unknown
        }
        return SpoolerStatus.from(log, applications, efJobStatuses)
    }

    /**
     * PREPARING is handed to the cluster's backend; any other state with a TTL is checked for
     * expiry. Example: TTL 10 minutes (600000 ms), transition at 1000000, now 1700000, so 700000 >
     * 600000 and the TTL has expired.
     */
    fun refreshApplication(application: ApplicationData) {
        val cluster = storage.findCluster(application.clusterId)

        // application ttl
        val ttl = application.state.ttl(container.environment())
        if(application.state == ApplicationState.PREPARING)
            container.backendFactory().backend(cluster.backendName).prepareApplication(application)
        else if(ttl != null) {
            val transitionTime = storage.getApplicationTransitionTimeTo(application.id, application.state)
            val currentTime = currentTime().millis()
            if ((currentTime - transitionTime) > ttl.toMillis()) {
                log.debug(application.state.toString() + " TTL expired for application " + application.id)
                // An expired application is deleted only when its spooler path is gone; otherwise
                // it stays and only the debug line is logged.
                if (!fileSystem().exists((application.spooler.path))) {
                    log.debug("Spooler " + application.spooler.path + " does not exist for application " + application.id + ": going to delete it")
                    deleteApplication(application)
                }
            }
        }
        // The step below runs only when the cluster is READY, whatever happened above; any state
        // not listed here triggers no action.
        if (cluster.state == ClusterState.READY)
            when(application.state) {
                ApplicationState.PENDING -> validate(application)
                ApplicationState.PREPARING_REMOTE -> clusterManager.prepareRemoteForSubmit(application)
                ApplicationState.WAITING_FOR_SUBMISSION -> clusterManager.submit(application)
                ApplicationState.SUBMITTING -> clusterManager.checkSubmission(application)
                else -> { }
            }
    }

    /**
     * Without a validation script, the application goes straight from PENDING to PREPARING_REMOTE.
     * The asynchronous run is queued only if the PENDING to VALIDATING update succeeded, so a
     * later refresh that finds the state already changed does not queue it again.
     */
    private fun validate(application: ApplicationData) {
        val script = application.environment["HPCC_VALIDATION_SCRIPT_PATH"]
        if (script == null) {
            updateApplicationState(application, ApplicationState.PREPARING_REMOTE, listOf(ApplicationState.PENDING))
        } else {
            val updated = updateApplicationState(application, ApplicationState.VALIDATING, listOf(ApplicationState.PENDING))
            if(updated) {
                log.debug("Launching asynchronous validation for " + application.id)
                container.serviceExecutor().executeAsynchronously(
                    "\${EF_ROOT}/plugins/hpc/services/hpc.actions.xml",
                    "//hpc.actions/application.validate",
                    mapOf(
                        "application_id" to application.id,
                        "script_path" to script
                    )
                )
            }
        }
    }

    private fun generateApplicationId(): String = UUID.randomUUID().toString()

    private fun saveHiddenSpoolerFiles(input: ApplicationInput, applicationId: String, clusterId: String) {
        // Joined with ";" so the .cluster write runs even if the .rspooler write fails; every
        // value is single-quoted so spaces and shell characters in paths are taken as literal
        // text.
        val command = "echo " + shellQuote(rspoolerUri(applicationId)) + " > " + shellQuote(input.spooler.path + "/.rspooler") +
            "; echo " + shellQuote(clusterId) + " > " + shellQuote(input.spooler.path + "/.cluster")
        container.serviceExecutor().executeAsUser(
            input.owner,
            "\${EF_ROOT}/plugins/hpc/lib/xml/hpc.actions.xml",
            "//hpc.actions/run.bash.command",
            mapOf("command" to command)
        )
    }

    /**
     * The application id is the fourth colon-separated field of the URI.
     */
    private fun rspoolerUri(applicationId: String): String = "hpc:host:/path:" + applicationId + ":Remote"

    /**
     * Closes the quote, adds an escaped quote and reopens it: it's becomes 'it'\''s'.
     */
    private fun shellQuote(value: String): String = "'" + value.replace("'", "'\\''") + "'"

    private fun currentTime() = CurrentTime

    private fun shell() = Shell(container.log())

    private fun base64Encoder() = Base64.getEncoder()

    private fun fileSystem() = FileSystem

    private fun efTempRoot() = HpcConfigOptions.HpcStringConfigOptions.EF_TEMP_ROOT.value(container.environment())
}
