/*
 * Composable content lambda that renders PhoneNumberCodeVerification, imported under the
 * PhoneNumberScreen alias. It forwards the phone number, whether that number already exists, and
 * the back and success callbacks unchanged.
 */
package com.oblelia.ui.settings

import androidx.compose.runtime.Composable
import settingsui.PhoneNumberCodeVerification as PhoneNumberScreen

internal class PhoneNumberScreenLambda(
    private val phoneNumber: String?,
    private val phoneNumberExists: Boolean,
    private val onBack: () -> Unit,
    private val onSuccess: () -> Unit
) : @Composable (() -> Unit) {

    @Composable
    override fun invoke() {
        PhoneNumberScreen(
            phoneNumber = phoneNumber,
            phoneNumberExists = phoneNumberExists,
            onBack = onBack,
            onSuccess = onSuccess
        )
    }
}
