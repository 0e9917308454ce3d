package com.oblelia.ui.login

import androidx.compose.runtime.MutableState

/**
 * Forwards text changes from the OTP composable to the local [code] state.
 */
class CodeChangeLambda(
    private val code: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(newValue: String) {
        // Writing the state recomposes its readers. No trimming or length check happens here.
        code.value = newValue
    }
}
