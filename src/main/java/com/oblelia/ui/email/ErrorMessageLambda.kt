/*
 * Shows the shared error-message state in error style; reading its value here makes the text
 * recompose when it changes.
 */
package com.oblelia.ui.email

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import composables.errorMessage

internal class ErrorMessageLambda(
    private val errorMessageStringDelegate: MutableState<String?>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        errorMessage(errorMessage = errorMessageStringDelegate.value, isError = true)
    }
}
