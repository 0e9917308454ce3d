package com.oblelia.ui.patterns

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester

/** ComposeFocusContent's name for the focus modifiers. */
object FocusPatterns {
    fun focusRequester(focusRequester: FocusRequester): Modifier = FocusModifiers.withFocusRequester(focusRequester)
}
