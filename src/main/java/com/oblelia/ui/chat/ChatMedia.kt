package com.oblelia.ui.chat

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.Composable
import com.oblelia.data.model.chat.Attachment
import com.oblelia.data.repository.ChatMessage
import com.oblelia.data.repository.MessageModel
import com.oblelia.ui.components.modals.ImageViewerModal
import com.oblelia.ui.message.MessageAttachmentContent
import com.oblelia.ui.message.MessageChatEventHandler
import com.oblelia.viewmodel.chat.ChatPositionEvent
import overlay.OverlaySupport

/** A chat message's attachments under its text; saving one goes to the view model's save event. */
@Composable
internal fun ChatMessageAttachments(message: MessageModel, onEvent: (ChatEvent) -> Unit) {
    val chatMessage = message as? ChatMessage ?: return
    MessageAttachmentContent(chatMessage, { chatMessage.attachmentList.filterIsInstance<Attachment>() }, onEvent, { null }, MessageChatEventHandler(chatMessage, onEvent), {})
}

/** The image viewer while the view model shows an [ImageViewerModal]; closing it hides the modal. */
@Composable
internal fun ChatImageViewer(uiState: ChatSuccessState, onEvent: (ChatEvent) -> Unit) {
    val modal = uiState.modalUiModel as? ImageViewerModal ?: return
    OverlaySupport.modalOverlay(modal) { onEvent(HideModalEvent.INSTANCE) }
}

/** The view model's message for the user ([ChatPositionEvent]: a string resource) as a toast. */
internal fun showChatToast(context: Context, event: Any) {
    if (event is ChatPositionEvent) Toast.makeText(context, event.position, Toast.LENGTH_SHORT).show()
}
