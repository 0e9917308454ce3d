package com.oblelia.ui.message

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.AppDimens
import coil.compose.AsyncImage
import com.oblelia.R
import com.oblelia.data.model.chat.Attachment
import com.oblelia.data.repository.MessageModel
import com.oblelia.ui.chat.AttachmentEvent
import com.oblelia.ui.chat.ChatEvent

/**
 * A message's uploaded attachments (as [MessageAttachmentContentComposable] calls it): an image
 * shows, and a tap opens it ([MessageContextClickHandler]: the image viewer); any other file shows
 * its name, whose tap opens it ([AttachmentEvent]: a video plays, a file downloads and opens),
 * beside a save button, which hands it to [onSave].
 */
@Composable
fun MessageAttachmentContent(
    message: MessageModel,
    attachmentsProvider: () -> List<Attachment>,
    onChatEvent: (ChatEvent) -> Unit,
    videoPlayerUiStateProvider: () -> Any?,
    onSave: (Attachment) -> Unit,
    onAttach: (Attachment) -> Unit,
) {
    val onImageClick = remember(message, onChatEvent) { MessageContextClickHandler({ false }, onChatEvent, message, onAttach) }
    Column {
        attachmentsProvider().filter { it.isReady }.forEach { attachment ->
            if (attachment.isImage) {
                AsyncImage(
                    model = attachment.url,
                    contentDescription = attachment.fileInfo.name,
                    modifier = Modifier.padding(AppDimens.contentPadding).size(160.dp).clip(RoundedCornerShape(8.dp))
                        .testTag("messageImage").clickable { onImageClick(attachment) },
                    contentScale = ContentScale.Crop,
                )
            } else {
                Row(Modifier.testTag("messageFile"), verticalAlignment = Alignment.CenterVertically) {
                    Text(attachment.fileInfo.name, Modifier.testTag("attachmentOpen").clickable { onChatEvent(AttachmentEvent(attachment, message)) }.padding(AppDimens.contentPadding))
                    IconButton(onClick = { onSave(attachment) }, modifier = Modifier.testTag("attachmentSave")) {
                        Icon(Icons.Filled.KeyboardArrowDown, stringResource(R.string.settings_save))
                    }
                }
            }
        }
    }
}
