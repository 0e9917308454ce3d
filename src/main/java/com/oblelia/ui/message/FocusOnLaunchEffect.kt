package com.oblelia.ui.message

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import com.oblelia.ui.subscription.resetFocusOnLaunch

private class FocusOnLaunchEffect(
    private val focusRequester: FocusRequester,
    private val focusOnLaunch: MutableState<Boolean>,
) {
    suspend operator fun invoke() {
        // Does nothing while the flag is false; requestFocus() and the reset run only when it is true.
        if (focusOnLaunch.value) {
            focusRequester.requestFocus()
            focusOnLaunch.resetFocusOnLaunch()
        }
    }
}
