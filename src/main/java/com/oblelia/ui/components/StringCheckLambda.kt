/*
 * One class serves eight shared callbacks; index picks whether invoke casts its argument to
 * String, to ConsoleMessage, or returns null.
 */
package com.oblelia.ui.components

import android.webkit.ConsoleMessage

/** Shared no-op callbacks; [index] selects the callback an instance stands for. */
class StringCheckLambda(val index: Int) : (Any?) -> Any? {

    fun accept(value: String) {}

    override fun invoke(value: Any?): Any? =
        when (index) {
            // Indices 0 to 5 cast to String, so a non-String or null argument throws instead of
            // being ignored; the result is Unit.
            0, 1, 2, 3, 4, 5 -> {
                accept(value as String)
                Unit
            }
            // Index 6 only checks the ConsoleMessage cast; index 7 and any other fall to null.
            6 -> {
                value as ConsoleMessage
                Unit
            }
            else -> null
        }

    companion object {
        @JvmField val FIRST_STRING_NO_OP = StringCheckLambda(0)
        @JvmField val SECOND_STRING_NO_OP = StringCheckLambda(1)
        @JvmField val THIRD_STRING_NO_OP = StringCheckLambda(2)
        @JvmField val FOURTH_STRING_NO_OP = StringCheckLambda(3)
        @JvmField val FIFTH_STRING_NO_OP = StringCheckLambda(4)
        @JvmField val SIXTH_STRING_NO_OP = StringCheckLambda(5)
        @JvmField val CONSOLE_MESSAGE_NO_OP = StringCheckLambda(6)
        @JvmField val NULL_RESULT = StringCheckLambda(7)
    }
}
