/*
 * Wraps a callback as a one-argument handler that needs a View argument and always returns true,
 * which reports the event as handled.
 */
package com.oblelia.ui.components

import android.view.View
import kotlin.jvm.internal.Lambda

internal class LongClickListenerAdapter(
    private val onLongClick: () -> Unit
) : Lambda<Boolean>(1), (Any?) -> Boolean {
    override fun invoke(p1: Any?): Boolean {
        p1 as View
        onLongClick()
        return true
    }
}
