/*
 * Shows an image message in a dialog, with the message's text, padded, above the entries that save
 * or attach the image.
 */
package components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import app.theme.AppDimens
import com.oblelia.data.repository.MessageModel
import com.oblelia.ui.message.ChatEvent
import composables.MessageDropdownMenuItems

/** An image message's preview: its text over its save and attach entries ([MessageDropdownMenuItems]). */
@Composable
fun ImagePreviewDialog(
    messageModel: MessageModel,
    onDismissRequest: () -> Unit,
    onSaveImage: () -> Unit,
    onAttachImage: () -> Unit,
    onChatEvent: ChatEvent,
) {
    // A back press or a tap outside calls onDismissRequest. The dialog stays shown until the
    // caller stops composing it.
    Dialog(onDismissRequest = onDismissRequest) {
        Surface {
            Column {
                Text(messageModel.getText(), Modifier.padding(AppDimens.contentPadding))
                // The menu entries get the same dismiss callback as the dialog, along with the
                // save and attach callbacks.
                MessageDropdownMenuItems(messageModel, onDismissRequest, onSaveImage, onAttachImage) {}
            }
        }
    }
}
