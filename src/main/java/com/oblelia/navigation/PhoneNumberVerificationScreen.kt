package com.oblelia.navigation

import androidx.compose.runtime.Composable
import settingsui.PhoneNumberCodeVerification

/** settingsVerifyAddPhoneNumberVerificationCode: the code check of a newly added number. */
@Composable
fun PhoneNumberVerificationScreen(
    phoneNumber: String?,
    phoneNumberExists: Boolean,
    onBack: () -> Unit,
    onSuccess: () -> Unit,
) {
    PhoneNumberCodeVerification(phoneNumber, phoneNumberExists, onBack, onSuccess)
}
