package com.oblelia.ui.message

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.theme.AppDimens
import com.oblelia.data.model.chat.Attachment
import com.oblelia.data.repository.MessageModel
import components.AttachmentsList

/**
 * A message's uploaded attachments (as [MessageAttachmentContentComposable] calls it), in the row
 * the message's body draws them in ([AttachmentsList]): a tap opens one ([MessageAttachmentClick]:
 * an image in the viewer, a video in the player, a file downloaded and opened); its menu saves it
 * ([onSave]), attaches an image to the input ([onAttach]) or copies a video's link.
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
    AttachmentsList(
        itemSpacing = AppDimens.defaultSpacing,
        attachmentsProvider = attachmentsProvider,
        onAttachmentClick = remember(message, onChatEvent) { MessageAttachmentClick(message, onChatEvent) },
        removeEnabled = false,
        onSave = onSave,
        onAttach = onAttach,
        isHumanMessageProvider = { message.isHuman },
        onVideoCopyURL = remember(message, onChatEvent) { ChatEventMessageHandler(message, onChatEvent) },
    )
}
