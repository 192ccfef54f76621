/*
 * A Gson adapter that writes and reads java.util.Date values as strings through the shared
 * ISO8601DateFormat instance.
 */
package io.swagger.client.infrastructure

import co.zenlara.android.sdk.internal.network.utils.ISO8601DateFormat
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.util.Date

class DateTimeConverter : JsonSerializer<Date>, JsonDeserializer<Date> {
	companion object {
		private val dateFormatter = ISO8601DateFormat()
	}

	override fun serialize(src: Date?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement =
		JsonPrimitive(src?.let { dateFormatter.format(it) } ?: "")

	override fun deserialize(
		json: JsonElement?,
		typeOfT: Type?,
		context: JsonDeserializationContext?
	): Date? = try {
		json?.asString?.let {
			dateFormatter.parse(it)
		}
	} catch (_: Exception) {
		null
	}
}
