package settingsui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import screens.EmailVerificationScreen

/** The code check of a newly added e-mail address: [EmailVerificationScreen]. */
@Composable
fun EmailVerification(emailAddress: String, onBack: () -> Unit, onSuccess: () -> Unit) =
    EmailVerificationScreen(emailAddress, onBack, onSuccess, currentComposer, 0, 0)
