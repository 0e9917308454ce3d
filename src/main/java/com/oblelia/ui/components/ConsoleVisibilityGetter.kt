/*
 * Reports whether the console is shown by reading the MutableState flag when called.
 */
package com.oblelia.ui.components

import androidx.compose.runtime.MutableState

/**
 * Lambda that returns console visibility.
 */
class ConsoleVisibilityGetter(
    private val showConsole: MutableState<Boolean>
) : () -> Boolean {

    override fun invoke(): Boolean {
        return showConsole.value
    }
}
