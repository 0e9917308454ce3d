package chat

import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.pelvivel.PelviVelModel

/**
 * The home message bar, written from its caller (HomeChatInput): the quoted message, if any, over
 * the attach button, the field (its placeholder while empty) and the send button, enabled while
 * [canSendProvider] allows; while a message is sending the button stops it instead. The bar holds
 * no attachment list, bot chip, web-search control or suggestions, so it sends none of their
 * callbacks.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun ChatInputBar(
    inputTextProvider: () -> String,
    isSendingProvider: () -> Boolean,
    canSendProvider: () -> Boolean,
    isInputEnabled: Boolean,
    onInputTextChange: (String) -> Unit,
    onSendClick: () -> Unit,
    onAttachClick: () -> Unit,
    isUploadingProvider: () -> Boolean,
    placeholderProvider: () -> String,
    onStopClick: () -> Unit,
    onAttachmentAdded: (Uri) -> Unit,
    onAttachmentRemoved: (Uri) -> Unit,
    botProvider: () -> PelviVelModel,
    onBotPickerClick: () -> Unit,
    quotedMessageProvider: () -> String?,
    onWebSearchToggle: (Boolean, String) -> Unit,
    onSuggestionClick: (String) -> Unit,
    trailingContent: @Composable () -> Unit,
) {
    Column(Modifier.fillMaxWidth()) {
        quotedMessageProvider()?.let { Text(it, style = MaterialTheme.typography.bodySmall, maxLines = 2) }
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onAttachClick, modifier = Modifier.testTag("homeAttach"), enabled = isInputEnabled) {
                Icon(Icons.Filled.Add, contentDescription = null)
            }
            TextField(
                value = inputTextProvider(),
                onValueChange = onInputTextChange,
                modifier = Modifier.weight(1f).testTag("homeInput"),
                enabled = isInputEnabled,
                placeholder = { Text(placeholderProvider()) },
            )
            if (isSendingProvider()) {
                IconButton(onClick = onStopClick) { Icon(Icons.Filled.Close, contentDescription = null) }
            } else {
                IconButton(
                    onClick = onSendClick,
                    modifier = Modifier.testTag("homeSend"),
                    enabled = isInputEnabled && canSendProvider() && !isUploadingProvider(),
                ) {
                    Icon(Icons.AutoMirrored.Filled.Send, contentDescription = null)
                }
            }
            trailingContent()
        }
    }
}
