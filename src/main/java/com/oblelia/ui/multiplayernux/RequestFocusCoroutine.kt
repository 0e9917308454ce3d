/*
 * A suspend callable that asks the captured FocusRequester for focus each time it is invoked.
 */
package com.oblelia.ui.multiplayernux

import androidx.compose.ui.focus.FocusRequester

internal class RequestFocusCoroutine(
    private val focusRequester: FocusRequester
) {
    suspend operator fun invoke() {
        focusRequester.requestFocus()
    }
}
