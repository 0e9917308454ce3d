package ag

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import com.oblelia.R
import com.oblelia.ui.settings.SettingsViewerInfo
import com.oblelia.ui.util.compose
import composables.MessagePointThreshold
import composables.PrimaryPhoneNumber
import composables.SettingsGroup
import composables.SettingsRow
import composables.SettingsSectionHeader

/*
 * Settings pieces under the names and forms their callers in ui/settings use.
 */

/** The primary phone number (PhoneNumberSectionContent). */
@Composable
fun PhoneNumberLabel(phoneNumber: String) = PrimaryPhoneNumber(0, currentComposer, phoneNumber)

/** The row that adds a phone number, or replaces the primary one (PhoneNumberSectionContent). */
@Composable
fun SettingsEntry(userSettings: SettingsViewerInfo, onNavigateToAddOrUpdatePhoneNumber: (String?) -> Unit) = SettingsRow(
    stringResource(if (userSettings.phoneNumber == null) R.string.settings_add_phone_number else R.string.settings_update_phone_number),
) { onNavigateToAddOrUpdatePhoneNumber(userSettings.phoneNumber) }

/** The phone number section of the settings list (PhoneNumberSettingsContent). */
@Composable
fun SettingsContent(userSettings: SettingsViewerInfo, onNavigateToAddOrUpdatePhoneNumber: (String?) -> Unit) {
    SettingsSectionHeader(stringResource(R.string.settings_phone_number))
    SettingsGroup(spacing = 4) {
        userSettings.phoneNumber?.let { PhoneNumberLabel(it) }
        SettingsEntry(userSettings, onNavigateToAddOrUpdatePhoneNumber)
    }
}

/** A message the settings show until dismissed (SettingsDialogsContent). */
@Composable
fun SettingsDialog(errorMessage: String, onDismissAll: () -> Unit) = AlertDialog(
    onDismissRequest = onDismissAll,
    text = { Text(errorMessage) },
    confirmButton = { TextButton(onClick = onDismissAll) { Text(stringResource(R.string.lezchat_selection_cancel)) } },
)

/** A line of settings text (SettingsTextComposable). */
@Composable
fun SettingsText(text: String) = Text(text)

/** [SettingsText] in the compiled form RestartTextContent calls. */
@Suppress("UNUSED_PARAMETER")
fun textContent(changed: Int, composer: Composer, text: String) = composer.compose { SettingsText(text) }

/** The default message point limit row, in the compiled form RestartDefaultMessagePointThresholdEditor calls. */
@Suppress("UNUSED_PARAMETER")
fun defaultMessagePointThresholdEditor(defaultMessagePointPriceThreshold: Int, changed: Int, composer: Composer, onEditDefaultMessagePointThresholdClick: () -> Unit) =
    composer.compose { MessagePointThreshold(defaultMessagePointPriceThreshold, onEditDefaultMessagePointThresholdClick) }
