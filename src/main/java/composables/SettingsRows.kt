package composables

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.oblelia.R
import com.oblelia.ui.util.compose

/*
 * Rows of the settings list (SettingsContent) under the names their restart lambdas call.
 */

/** The primary e-mail address (PrimaryEmailLambda). */
@Composable
fun PrimaryEmail(primaryEmail: String) {
    Text(primaryEmail)
}

/** The confirmed addresses other than the primary one, a row each (ConfirmedNonPrimaryEmailsContent). */
@Composable
fun ConfirmedNonPrimaryEmailsList(confirmedNonPrimaryEmails: List<String>) {
    confirmedNonPrimaryEmails.forEach { NonPrimaryEmailRow(it) }
}

/** The primary phone number, in the compiled form PrimaryPhoneNumberContent calls. */
@Suppress("UNUSED_PARAMETER")
fun PrimaryPhoneNumber(changed: Int, composer: Composer, primaryPhoneNumber: String) =
    composer.compose { Text(primaryPhoneNumber) }

/** The default message point limit per message; a click edits it (MessagePointThresholdLambda). */
@Composable
fun MessagePointThreshold(defaultMessagePointPriceThreshold: Int?, onEditDefaultMessagePointThresholdClick: () -> Unit) {
    SettingsRow(
        stringResource(R.string.edit_default_message_point_price_threshold) +
            (defaultMessagePointPriceThreshold?.let { ": $it" } ?: ""),
        onEditDefaultMessagePointThresholdClick,
    )
}

/** The code check of a phone number, in the compiled form PhoneNumberVerificationContent calls. */
@Suppress("UNUSED_PARAMETER")
fun PhoneNumberVerification(phoneNumber: String, phoneNumberExists: Boolean, onBack: () -> Unit, onSuccess: () -> Unit, composer: Composer, changed: Int, default: Int) =
    composer.compose { settingsui.PhoneNumberCodeVerification(phoneNumber, phoneNumberExists, onBack, onSuccess) }
