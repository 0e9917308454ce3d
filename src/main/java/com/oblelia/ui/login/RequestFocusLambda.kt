package com.oblelia.ui.login

import androidx.compose.ui.focus.FocusRequester

/**
 * Requests focus on the given [FocusRequester].
 */
fun RequestFocusLambda(focusRequester: FocusRequester) {
    // The requester must already be attached to a composable's focus modifier when this runs.
    focusRequester.requestFocus()
}
