package com.oblelia.ui.patterns

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester

object FocusModifiers {
    /** A modifier through which [focusRequester] moves the focus into the content it wraps. */
    fun withFocusRequester(focusRequester: FocusRequester): Modifier = Modifier.focusRequester(focusRequester)
}
