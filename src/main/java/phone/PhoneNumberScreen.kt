package phone

import androidx.compose.runtime.Composable
import settingsui.PhoneNumberCodeVerification

/**
 * settingsVerifyUpdatePhoneNumberVerificationCode: the code check of the number replacing the
 * primary one; [onNavigateWithArgs] runs once it is confirmed.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun PhoneNumberScreen(
    phoneNumber: String?,
    performCountryCodeSelection: Boolean,
    onBack: () -> Unit,
    onNavigateWithArgs: () -> Unit,
) {
    PhoneNumberCodeVerification(phoneNumber, phoneNumberExists = true, onBack = onBack, onSuccess = onNavigateWithArgs)
}
