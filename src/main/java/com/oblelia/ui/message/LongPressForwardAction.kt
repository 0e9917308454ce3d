/*
 * Forwards a no-argument invocation straight to the stored long-press callback.
 */
package com.oblelia.ui.message

internal class LongPressForwardAction(private val onLongPress: () -> Unit) :
    () -> Unit {
    override fun invoke() = onLongPress()
}
