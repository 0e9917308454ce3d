/*
 * Draws a plus icon button that calls onAddAttachmentClick and is disabled whenever
 * isMessageInputEnabled is false.
 */
package attachments

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.oblelia.R

/** The input bar's button that adds an attachment (MessageInputBar's); off while the input is. */
@Composable
fun AddAttachmentButton(modifier: Modifier, isMessageInputEnabled: Boolean, onAddAttachmentClick: () -> Unit) {
    // The test tag is appended to the caller's modifier, so the tag is always set.
    IconButton(onClick = onAddAttachmentClick, modifier = modifier.testTag("chatAttach"), enabled = isMessageInputEnabled) {
        // The attach string serves as the icon's accessibility description.
        Icon(Icons.Filled.Add, stringResource(R.string.message_attach))
    }
}
