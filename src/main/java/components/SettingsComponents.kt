package components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.oblelia.R
import com.oblelia.ui.chat.SendVerificationCodeScreen
import com.oblelia.ui.util.compose

/*
 * Settings components under the names and forms their callers in ui/settings use.
 */

/** The delete button of a confirmation (DeleteDialogContentLambda). */
@Composable
fun DeleteDialog(onDelete: () -> Unit) = TextButton(onClick = onDelete) { Text(stringResource(R.string.delete)) }

/** Asks before a code is sent to [phoneNumber] (PhoneNumberDialogLambda). */
@Composable
fun PhoneNumberDialog(phoneNumber: String, onConfirm: () -> Unit, onDismiss: () -> Unit) = AlertDialog(
    onDismissRequest = onDismiss,
    text = { Text(phoneNumber) },
    confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(R.string.settings_send_code)) } },
    dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.lezchat_selection_cancel)) } },
)

/** The phone number entry, in the compiled form PhoneNumberEntryContent calls. */
@Suppress("UNUSED_PARAMETER")
fun PhoneNumberEntry(phoneNumberExists: Boolean, onVerificationCodeSent: (Any?) -> Unit, composer: Composer, changed: Int, default: Int) =
    composer.compose { SendVerificationCodeScreen(phoneNumberExists, onVerificationCodeSent, {}) }

/** A group of settings rows (SettingsListLambda). */
@Composable
fun SettingsSection(modifier: Modifier, verticalPadding: Float, itemSpacing: Float, content: @Composable (ColumnScope) -> Unit) =
    Column(modifier.padding(vertical = verticalPadding.dp), verticalArrangement = Arrangement.spacedBy(itemSpacing.dp)) { content(this) }
