/*
 * Wraps a no-argument callback as a one-argument function that needs a View argument; any other
 * type throws ClassCastException before onClick runs.
 */
package com.oblelia.ui.components

import android.view.View
import kotlin.jvm.internal.Lambda

internal class ClickListenerAdapter(
    private val onClick: () -> Unit
) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        p1 as View
        onClick()
    }
}
