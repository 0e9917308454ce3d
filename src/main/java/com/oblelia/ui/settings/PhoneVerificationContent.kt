/*
 * Renders SendVerificationCodeForm with the stored exists flag and the String callback; unlike
 * PhoneNumberDialogContent it carries no back action.
 */
package com.oblelia.ui.settings

import androidx.compose.runtime.Composable
import com.oblelia.ui.chat.SendVerificationCodeForm

/**
 * Phone verification content
 */
class PhoneVerificationContent(
    private val phoneNumberExists: Boolean,
    private val onVerificationCodeSent: Function1<String, Unit>,
) {
    @Composable
    fun invoke() {
        SendVerificationCodeForm(
            phoneNumberExists = phoneNumberExists,
            onVerificationCodeSent = onVerificationCodeSent
        )
    }
}
