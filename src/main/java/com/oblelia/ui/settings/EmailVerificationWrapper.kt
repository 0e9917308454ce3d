/*
 * Composable function object that renders EmailVerification for the stored address, forwarding the
 * back and success callbacks on each composition.
 */
package com.oblelia.ui.settings

import androidx.compose.runtime.Composable
import settingsui.EmailVerification

class EmailVerificationWrapper(
    private val emailAddress: String,
    private val onBack: () -> Unit,
    private val onSuccess: () -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        EmailVerification(
            emailAddress = emailAddress,
            onBack = onBack,
            onSuccess = onSuccess
        )
    }

}
