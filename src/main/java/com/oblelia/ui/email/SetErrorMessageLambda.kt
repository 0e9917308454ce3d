/*
 * Writes a given message into the shared error-message state, which ErrorMessageLambda displays.
 */
package com.oblelia.ui.email

import androidx.compose.runtime.MutableState

internal class SetErrorMessageLambda(
    private val errorMessageStringDelegate: MutableState<String?>,
) : (String) -> Unit {
    override fun invoke(value: String) {
        errorMessageStringDelegate.value = value
    }
}
