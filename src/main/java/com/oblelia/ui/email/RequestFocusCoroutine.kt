/*
 * Suspend function object that moves focus to the held FocusRequester when run in a coroutine
 * scope.
 */
package com.oblelia.ui.email

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope

internal class RequestFocusCoroutine(
    private val focusRequester: FocusRequester,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        focusRequester.requestFocus()
    }
}
