package widgets

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.oblelia.R
import com.oblelia.ui.components.dialog.PermissionDeniedType
import com.oblelia.ui.components.dialog.CancelButtonLambda
import com.oblelia.ui.components.dialog.ConfirmButtonLambda
import com.oblelia.ui.components.dialog.TextContentLambda
import com.oblelia.ui.components.dialog.TitleOnlyTextLambda
import com.oblelia.ui.components.dialog.TitleResTextLambda
import com.oblelia.ui.util.compose

/**
 * The app's dialogs, in the form their restart lambdas call them (composer, changed flags and the
 * default mask last). Each is an alert dialog whose slots are the dialog lambdas of
 * ui.components.dialog.
 */
object DialogWidgets {
    /**
     * A dialog with a title, a text (the resource [textRes] before the literal [text]), a confirm
     * and a cancel button; Back or a tap outside dismisses it.
     */
    fun MessageDialog(
        titleRes: Int?,
        textRes: Int?,
        text: String?,
        confirmRes: Int,
        cancelRes: Int,
        onConfirm: () -> Unit,
        onDismiss: () -> Unit,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        TextDialog(titleRes, TextContentLambda(textRes, text), confirmRes, cancelRes, onConfirm, onDismiss,
            composer, changed, default)
    }

    /** A dialog with a title, the text composed by [text], a confirm and a cancel button. */
    fun TextDialog(
        titleRes: Int?,
        text: (Composer, Int) -> Unit,
        confirmRes: Int,
        cancelRes: Int,
        onConfirm: () -> Unit,
        onDismiss: () -> Unit,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        val confirm = ConfirmButtonLambda(confirmRes, 0, onConfirm)
        val cancel = CancelButtonLambda(cancelRes, 0, onDismiss)
        val title = TitleResTextLambda(0, titleRes)
        composer.compose {
            AlertDialog(
                onDismissRequest = onDismiss,
                confirmButton = { confirm(currentComposer, 0) },
                dismissButton = { cancel(currentComposer, 0) },
                title = { title(currentComposer, 0) },
                text = { text(currentComposer, 0) },
            )
        }
    }

    /**
     * A text button of a dialog showing [text]; [modifier] is Modifier when the default mask's
     * first bit is set. The slots between the text and the click are always left to their defaults
     * by the app.
     */
    fun DialogButton(
        modifier: Modifier?,
        text: String,
        slot2: Any?,
        slot3: Any?,
        slot4: Any?,
        slot5: Any?,
        slot6: Boolean,
        onClick: () -> Unit,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        val buttonModifier = if (default and 1 != 0 || modifier == null) Modifier else modifier
        composer.compose {
            TextButton(onClick = onClick, modifier = buttonModifier) { Text(text) }
        }
    }

    /**
     * A dialog with only the title [titleRes] (TitleOnlyTextLambda; none when bit 0 of [default]
     * leaves it at its default): no buttons, and Back or a tap outside does not close it.
     */
    fun TitleDialog(titleRes: Int?, composer: Composer, changed: Int, default: Int) {
        val title = TitleOnlyTextLambda(0, titleRes.takeIf { default and 1 == 0 })
        composer.compose { AlertDialog(onDismissRequest = {}, confirmButton = {}, title = { title(currentComposer, 0) }) }
    }

    /**
     * Tells that the permission for [type] (the camera or the photos) was refused; OK, Back or a
     * tap outside closes it ([onDismiss]). PermissionDeniedDialogLambda restarts it.
     */
    fun PermissionDeniedDialog(type: PermissionDeniedType, onDismiss: () -> Unit, composer: Composer, changed: Int) {
        composer.compose {
            AlertDialog(
                onDismissRequest = onDismiss,
                confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.chat_permission_denied_ok)) } },
                text = {
                    Text(stringResource(if (type == PermissionDeniedType.CAMERA) R.string.chat_permission_denied_camera else R.string.chat_permission_denied_photos))
                },
            )
        }
    }
}
