/*
 * Composable function object that shows the aliased EmailVerificationContent with the stored
 * address and the back and success callbacks.
 */
package com.oblelia.ui.settings

import androidx.compose.runtime.Composable
import settingsui.EmailVerification as EmailVerificationContent

class EmailVerificationLambda(
    private val emailAddress: String,
    private val onBack: () -> Unit,
    private val onSuccess: () -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        EmailVerificationContent(
            emailAddress = emailAddress,
            onBack = onBack,
            onSuccess = onSuccess
        )
    }

}
