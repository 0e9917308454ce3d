/*
 * Each invocation creates a new MutableState seeded with initiallyCollapsed.
 */
package com.oblelia.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class CollapsedStateFactory(
    private val initiallyCollapsed: Boolean,
) : Function0<MutableState<Boolean>> {
    override fun invoke() = mutableStateOf(initiallyCollapsed)
}
