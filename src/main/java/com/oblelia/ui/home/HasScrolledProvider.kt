/*
 * Reads the shared scrolled flag on every call, so callers always see its current value.
 */
package com.oblelia.ui.home

import androidx.compose.runtime.MutableState

internal class HasScrolledProvider(private val hasScrolled: MutableState<Boolean>) : () -> Boolean {
    override fun invoke(): Boolean = hasScrolled.value
}
