/*
 * Acts as a no-argument callback that clears focus, then reports a menu click to the supplied home
 * event handler.
 */
package com.oblelia.ui.home.appbar

import androidx.compose.ui.focus.FocusManager
import com.oblelia.ui.home.HomeEvent
import com.oblelia.ui.home.HomeMenuClickedEvent

class ClearFocusAndNotify(
    private val focusManager: FocusManager,
    private val onEvent: (HomeEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Clearing focus comes first, so any focused field has already lost focus when the handler
        // gets the event.
        focusManager.clearFocus()
        onEvent(HomeMenuClickedEvent.instance)
    }
}
