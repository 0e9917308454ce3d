/*
 * Defers checking whether holder's preferences contain key until invoked.
 */
package com.oblelia

class ContainsKeyLambda(
    val holder: PreferenceHolder,
    val key: String
) : () -> Boolean {
    override fun invoke(): Boolean = holder.preferences.contains(key)
}
