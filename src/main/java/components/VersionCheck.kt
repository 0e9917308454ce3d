package components

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.oblelia.R
import com.oblelia.ui.util.compose
import com.oblelia.ui.versioncheck.RestartContextAction
import com.oblelia.ui.versioncheck.UpdateRequiredContent

/*
 * The version check screens in the compiled forms their restart lambdas in ui/versioncheck call.
 */

/** An update the user may put off: Update (as on the update-required screen) or dismiss (VersionCheckDismissContent). */
@Suppress("UNUSED_PARAMETER")
fun DismissVersionCheck(onDismiss: () -> Unit, composer: Composer, changed: Int) = composer.compose {
    AlertDialog(
        onDismissRequest = onDismiss,
        text = { Text(stringResource(R.string.update_required_message)) },
        confirmButton = { TextButton(onClick = RestartContextAction(LocalContext.current)) { Text(stringResource(R.string.update_btn)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.lezchat_selection_cancel)) } },
    )
}

/** The update-required screen's preview (UpdateRequiredPreviewContent). */
@Suppress("UNUSED_PARAMETER")
fun UpdateRequiredDismissPreview(composer: Composer, changed: Int) = composer.compose { UpdateRequiredContent(LocalContext.current) }
