/*
 * Resets the shared email address state to an empty string whenever invoked.
 */
package com.oblelia.ui.email

import androidx.compose.runtime.MutableState

internal class ClearEmailLambda(
    private val emailAddressDelegate: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        emailAddressDelegate.value = ""
    }
}
