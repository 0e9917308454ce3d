/*
 * Defers reading key's Boolean from holder's preferences, falling back to defValue.
 */
package com.oblelia

class GetBooleanLambda(
    val holder: PreferenceHolder,
    val key: String,
    val defValue: Boolean
) : () -> Boolean {
    override fun invoke(): Boolean = holder.preferences.getBoolean(key, defValue)
}
