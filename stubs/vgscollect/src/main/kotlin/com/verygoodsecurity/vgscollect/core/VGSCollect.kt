// Stand-in for com.verygoodsecurity.vgscollect.core.VGSCollect (VGS Collect Android SDK, not served here): posts the
// request's custom data as JSON to the vault at vaultUrl + path and returns the vault's answer, whose body holds
// the aliases (tokens) the vault put in place of the card fields.
package com.verygoodsecurity.vgscollect.core

import com.google.gson.Gson
import com.verygoodsecurity.vgscollect.core.model.network.VGSRequest
import com.verygoodsecurity.vgscollect.core.model.network.VGSResponse
import java.net.HttpURLConnection
import java.net.URL

class VGSCollect(private val vaultUrl: String) {

    fun submit(request: VGSRequest): VGSResponse {
        val connection = URL(vaultUrl.trimEnd('/') + request.path).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(Gson().toJson(request.customData).toByteArray()) }
            val code = connection.responseCode
            val stream = if (code in 200..299) connection.inputStream else connection.errorStream
            val body = stream?.bufferedReader()?.use { it.readText() }
            return if (code in 200..299) VGSResponse.SuccessResponse(code, body) else VGSResponse.ErrorResponse(code, body)
        } finally {
            connection.disconnect()
        }
    }
}
