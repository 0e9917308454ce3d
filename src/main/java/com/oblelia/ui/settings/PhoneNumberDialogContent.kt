/*
 * Forwards the flag for whether a phone number already exists, a callback that receives a String,
 * and a back callback to SendVerificationCodeScreen when invoke runs in composition.
 */
package com.oblelia.ui.settings

import androidx.compose.runtime.Composable
import com.oblelia.ui.chat.SendVerificationCodeScreen

/**
 * Phone number dialog content
 */
class PhoneNumberDialogContent(
    private val phoneNumberExists: Boolean,
    private val onVerificationCodeSent: Function1<String, Unit>,
    private val onBack: Function0<Unit>,
) {
    @Composable
    fun invoke() {
        SendVerificationCodeScreen(
            phoneNumberExists = phoneNumberExists,
            onVerificationCodeSent = onVerificationCodeSent,
            onBack = onBack
        )
    }
}
