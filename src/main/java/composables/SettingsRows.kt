package composables

import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.oblelia.ui.settings.EmailRowContent
import com.oblelia.ui.settings.SettingsBaseViewModel
import com.oblelia.ui.settings.ShowMessage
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

/**
 * The confirmed addresses other than the primary one (ConfirmedNonPrimaryEmailsContent), a row each
 * (EmailRowContent: the address, Remove, and the address as a button that makes it the primary
 * one); their outcome's message shows as a toast.
 */
@Composable
fun ConfirmedNonPrimaryEmailsList(confirmedNonPrimaryEmails: List<String>) {
    val viewModel = hiltViewModel<SettingsBaseViewModel>()
    val context = LocalContext.current
    LaunchedEffect(viewModel) {
        viewModel.uiEffects.collect { effect ->
            if (effect is ShowMessage) Toast.makeText(context, effect.message, Toast.LENGTH_SHORT).show()
        }
    }
    Column {
        confirmedNonPrimaryEmails.forEach { key(it) { EmailRowContent(viewModel, it)(this, currentComposer, 0) } }
    }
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
