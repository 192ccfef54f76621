package com.raldanor.plugin.hpc.common.remoteuser

import com.google.gson.Gson

/**
 * The cluster accounts mapped to portal users (user to account). Stored as JSON text; toJsonString and
 * readFromString are inverses.
 */
class RemoteUserMapper(val users: Map<String, String> = emptyMap()) {

    fun toJsonString(): String = gson.toJson(this)

    companion object {
        private val gson = Gson()

        @JvmStatic
        fun readFromString(json: String): RemoteUserMapper = gson.fromJson(json, RemoteUserMapper::class.java)
    }
}
