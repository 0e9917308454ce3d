/*
 * Zero-argument function that reads showConsole on every call, so callers get the current value
 * rather than a copy taken earlier.
 */
package com.oblelia.ui.components

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

internal class ShowConsoleGetter(
    private val showConsole: MutableState<Boolean>
) : Lambda<Boolean>(0), () -> Boolean {
    override fun invoke(): Boolean = showConsole.value
}
