/*
 * Two chat-screen pieces: an error banner whose message area and close button call separate
 * callbacks, and a permission-refused dialog that hands straight over to a shared dialog lambda.
 */
package app.dialogs

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import app.theme.AppDimens
import com.oblelia.R
import com.oblelia.ui.components.dialog.PermissionDeniedDialogLambda
import com.oblelia.ui.components.dialog.PermissionDeniedType

/** A banner across the screen: [content] (a tap calls [onClick]) and a close button ([onDismiss]). */
@Composable
fun ErrorBannerContent(content: @Composable () -> Unit, onClick: () -> Unit, onDismiss: () -> Unit) {
    // The test tag lets UI tests find the banner, and errorContainer gives it the theme's error
    // background.
    Surface(Modifier.fillMaxWidth().testTag("errorBanner"), color = MaterialTheme.colorScheme.errorContainer) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the content all the width the close button leaves. clickable comes
            // before padding, so taps on the padding also call onClick.
            Box(Modifier.weight(1f).clickable(onClick = onClick).padding(AppDimens.contentPadding)) { content() }
            // The close icon's description comes from a string resource, so screen readers can
            // announce it.
            IconButton(onClick = onDismiss) { Icon(Icons.Filled.Close, stringResource(R.string.chat_banner_close)) }
        }
    }
}

/** Tells that the permission for [type] was refused (DialogWidgets.PermissionDeniedDialog, through its restart lambda). */
@Composable
fun PermissionDeniedDialog(type: PermissionDeniedType, onDismiss: () -> Unit) {
    // Builds the lambda and invokes it at once with the current composer, so the dialog is emitted
    // inside this composable's own composition.
    PermissionDeniedDialogLambda(type, onDismiss, 0)(currentComposer, 0)
}
