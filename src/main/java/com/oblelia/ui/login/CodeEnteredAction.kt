/*
 * Reads code's current value when invoked, not when built, and passes it to onCodeEntered.
 */
package com.oblelia.ui.login

import androidx.compose.runtime.MutableState

private class CodeEnteredAction(
    private val code: MutableState<String>,
    private val onCodeEntered: (String) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onCodeEntered(code.value)
    }
}
