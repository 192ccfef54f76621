/*
 * Holds the shared Gson, configured with the date and error adapters, snake_case field naming and
 * lenient parsing.
 */
package io.swagger.client.infrastructure

import co.zenlara.android.sdk.internal.network.ErrorMessageDetails
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.util.Date

object GsonSerializer {
	/**
	 * JvmStatic exposes this as a static getter for Java callers.
	 */
	@JvmStatic
	val gson: Gson = GsonBuilder()
		.registerTypeAdapter(Date::class.java, DateTimeConverter())
		.registerTypeAdapter(ErrorMessageDetails::class.java, ErrorMessageConverter())
		.setFieldNamingStrategy(CustomNamingStrategy)
		.setLenient()
		.create()
}
