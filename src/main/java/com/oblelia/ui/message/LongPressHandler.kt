/*
 * Function object that forwards each invocation to onLongPress.
 */
package com.oblelia.ui.message

class LongPressHandler(private val onLongPress: () -> Unit) : () -> Unit {
    override fun invoke() {
        onLongPress.invoke();
    }
}
