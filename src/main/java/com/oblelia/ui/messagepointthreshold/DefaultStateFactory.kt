package com.oblelia.ui.messagepointthreshold

import androidx.compose.runtime.y4_2
import helpers.ComposeHelpers

/**
 * [DefaultStateFactory]
 *
 * Creates a state with a null value through [ComposeHelpers.mutableStateOf] and the [y4_2.a] policy.
 */
object DefaultStateFactory : () -> Any? {

    /**
     * Every call creates a new, separate state holding null.
     */
    override fun invoke(): Any? = ComposeHelpers.mutableStateOf(null, y4_2.a)
}
