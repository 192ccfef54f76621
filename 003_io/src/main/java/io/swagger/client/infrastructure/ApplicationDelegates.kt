/*
 * Provides a property delegate that keeps only the first assignment and silently ignores later
 * ones, with writes synchronized on the delegate instance.
 */
package io.swagger.client.infrastructure

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

object ApplicationDelegates {
	fun <T> setOnce(defaultValue: T? = null): ReadWriteProperty<Any?, T> = SetOnce(defaultValue)

	private class SetOnce<T>(defaultValue: T? = null) : ReadWriteProperty<Any?, T> {
		private var isSet = false
		private var value: T? = defaultValue

		// Reading while the stored value is null, whether it was never set or defaulted to null,
		// throws IllegalStateException naming the property.
		@Suppress("UNCHECKED_CAST")
		override fun getValue(
			thisRef: Any?,
			property: KProperty<*>
		): T = value ?: throw IllegalStateException("${property.name} not initialized")

		override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) =
			synchronized(this) {
				if (!isSet) {
					this.value = value
					isSet = true
				} else Unit
			}
	}
}
