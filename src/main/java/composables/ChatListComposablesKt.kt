package composables

import androidx.compose.runtime.Composer
import com.oblelia.ui.multiplayernux.NuxEvent
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.res.stringResource
import com.oblelia.R
import com.oblelia.ui.chat.SendVerificationCodeScreen
import com.oblelia.ui.util.compose
import components.DeleteDialog

/** The NUX start and name steps in the compiled form their routes call (composer and flags last). */
object ChatListComposablesKt {
    fun MultiplayerNuxLoading(onNuxEvent: (NuxEvent) -> Unit, composer: Composer, changed: Int, default: Int) =
        composer.compose { NuxEventScreen(onNuxEvent) }

    fun MultiplayerNuxForm(authName: String?, isAuthNameTakenError: Boolean, onDone: () -> Unit, errorText: String, onNuxEvent: (NuxEvent) -> Unit, composer: Composer, changed: Int, default: Int) =
        composer.compose { FullNameScreen(authName.orEmpty(), isAuthNameTakenError, onDone, errorText, onNuxEvent) }

    /**
     * The message point threshold editor (PointThresholdScreenContent restarts it): the
     * description with its info tooltip, the threshold field (PointThresholdValidator checks each
     * edit and shows its error), save (SaveClickAction hands on the text), cancel and reset (left out when
     * [default] leaves onResetClick at its default).
     */
    fun PointThresholdScreen(descriptionRes: Int, pointPriceThreshold: Int, onSaveClick: (String) -> Unit, onCancelClick: () -> Unit, onResetClick: () -> Unit, composer: Composer, changed: Int, default: Int) =
        composer.compose { PointThresholdForm(descriptionRes, pointPriceThreshold, onSaveClick, onCancelClick, onResetClick.takeIf { default and 16 == 0 }) }

    /** The info icon that shows [textRes] in a rich tooltip when clicked (TextResourceContent restarts it). */
    fun InfoTooltip(textRes: Int, composer: Composer, changed: Int) = composer.compose { InfoTooltipBox(textRes) }

    /** The reset link of the threshold editor (ClickActionContent restarts it). */
    fun ClickableContent(onClick: () -> Unit, composer: Composer, changed: Int) = composer.compose { ResetLink(onClick) }

    /** The delete-all-chats confirmation (ConfirmationDialogLambda restarts it). */
    fun ConfirmationDialog(onConfirm: () -> Unit, onDismiss: () -> Unit, composer: Composer, changed: Int) =
        composer.compose { ConfirmAlert(R.string.settings_delete_all_chats_confirm, onConfirm, onDismiss) }

    /** The account deletion confirmation (DeleteConfirmationDialogLambda restarts it). */
    fun DeleteConfirmationDialog(onConfirm: () -> Unit, onDismiss: () -> Unit, composer: Composer, changed: Int) =
        composer.compose { ConfirmAlert(R.string.settings_delete_account_confirm, onConfirm, onDismiss) }

    /** The phone number entry of the settings (PhoneVerificationScreenLambda restarts it). */
    fun PhoneVerificationScreen(changed: Int, composer: Composer, onBack: () -> Unit, onVerificationCodeSent: (String) -> Unit) =
        composer.compose { SendVerificationCodeScreen(false, onVerificationCodeSent, onBack) }
}

/** A confirmation whose confirm button deletes (DeleteDialog) and whose cancel dismisses. */
@androidx.compose.runtime.Composable
private fun ConfirmAlert(textRes: Int, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        text = { Text(stringResource(textRes)) },
        confirmButton = { DeleteDialog(onConfirm) },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.lezchat_selection_cancel)) } },
    )
}
