package com.oblelia.ui.login

import androidx.compose.runtime.MutableState

/**
 * Forwards the current OTP [code] value when the submit button is clicked.
 */
class SubmitCodeLambda(
    private val code: MutableState<String>,
    private val onCodeEntered: (String) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Reads the state at click time, so the latest typed code is sent, even when empty.
        onCodeEntered(code.value)
    }
}
