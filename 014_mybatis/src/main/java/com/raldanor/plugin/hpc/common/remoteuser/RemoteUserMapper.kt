package com.raldanor.plugin.hpc.common.remoteuser

import com.google.gson.Gson

/**
 * Tells which cluster account runs a portal user's jobs: the account mapped to the user, else the user's own
 * name. Stored as JSON text; toJsonString and readFromString are inverses.
 */
class RemoteUserMapper(val users: Map<String, String> = emptyMap()) {

    fun mapToRemoteUser(owner: String): String = users[owner] ?: owner

    fun toJsonString(): String = gson.toJson(this)

    companion object {
        private val gson = Gson()

        @JvmStatic
        fun readFromString(json: String): RemoteUserMapper = gson.fromJson(json, RemoteUserMapper::class.java)
    }
}
