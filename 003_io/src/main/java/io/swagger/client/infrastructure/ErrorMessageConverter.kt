/*
 * Deserializes an error payload that arrives as a JSON string with nested JSON inside it.
 */
package io.swagger.client.infrastructure

import co.zenlara.android.sdk.internal.network.ErrorMessageDetails
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class ErrorMessageConverter : JsonDeserializer<ErrorMessageDetails> {
    private val gson = Gson()

    override fun deserialize(
        jsonElement: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): ErrorMessageDetails {
        // The element is read as a primitive string and then parsed again with a plain Gson. If
        // that parse fails, the raw text is kept in err.
        val content = jsonElement?.asJsonPrimitive?.asString
        return try {
            gson.fromJson(content, ErrorMessageDetails::class.java)
        } catch (_: Throwable) {
            ErrorMessageDetails().apply {
                err = content
            }
        }
    }
}
