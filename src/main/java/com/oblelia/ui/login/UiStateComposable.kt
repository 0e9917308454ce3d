/*
 * Shows the signup UI state's error message string through ErrorMessage, with its flag set to
 * true.
 */
package com.oblelia.ui.login

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import components.ErrorMessage

@Composable
private fun UiStateComposable(uiState: State<SignupUiState>) {
    ErrorMessage(uiState.value.errorMessageString, true)
}
