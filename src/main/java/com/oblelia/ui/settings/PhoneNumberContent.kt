/*
 * Keeps a phone number, a flag for whether one already exists, and back and success callbacks, and
 * invoke forwards all four to PhoneNumberCodeVerification, imported here as PhoneNumberScreen.
 */
package com.oblelia.ui.settings

import androidx.compose.runtime.Composable
import settingsui.PhoneNumberCodeVerification as PhoneNumberScreen

/**
 * Phone number content
 */
class PhoneNumberContent(
    private val phoneNumber: String,
    private val phoneNumberExists: Boolean,
    private val onBack: Function0<Unit>,
    private val onSuccess: Function0<Unit>,
) {
    @Composable
    fun invoke() {
        PhoneNumberScreen(
            phoneNumber = phoneNumber,
            phoneNumberExists = phoneNumberExists,
            onBack = onBack,
            onSuccess = onSuccess
        )
    }
}
