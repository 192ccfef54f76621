/*
 * A Gson naming rule that turns camelCase field names into lower snake_case.
 */
package io.swagger.client.infrastructure

import com.google.gson.FieldNamingStrategy
import java.lang.reflect.Field
import java.util.Locale

object CustomNamingStrategy : FieldNamingStrategy {
	override fun translateName(f: Field?): String = f?.name?.separateCamelCase()?.lowercase(Locale.ENGLISH) ?: ""

	private fun String.separateCamelCase(): String {
		val translation = StringBuilder()
		for (character in this) {
			// Each uppercase letter or digit gets an underscore before it unless it comes first,
			// so orderId2 becomes order_id_2 after lowercasing.
			if (character.isUpperCase() || character.isDigit()) {
				if (translation.isNotEmpty()) translation.append("_")
			}
			translation.append(character)
		}
		return translation.toString()
	}
}
