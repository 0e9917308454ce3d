/*
 * Defers reading every entry of holder's preferences until invoked, returning the map.
 */
package com.oblelia

class GetAllLambda(
    val holder: PreferenceHolder
) : () -> Map<String, *> {
    override fun invoke(): Map<String, *> = holder.preferences.all
}
