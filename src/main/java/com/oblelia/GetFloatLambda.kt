/*
 * Defers reading key's Float from holder's preferences, falling back to defValue.
 */
package com.oblelia

class GetFloatLambda(
    val holder: PreferenceHolder,
    val key: String,
    val defValue: Float
) : () -> Float {
    override fun invoke(): Float = holder.preferences.getFloat(key, defValue)
}
