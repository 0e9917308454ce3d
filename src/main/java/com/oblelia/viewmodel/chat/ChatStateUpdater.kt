package com.oblelia.viewmodel.chat

import android.content.Context
import com.oblelia.data.model.chat.Attachment
import com.oblelia.ui.chat.ChatEvent
import com.oblelia.ui.chat.ChatPayloadEvent
import com.oblelia.ui.chat.ChatSuccessState
import kotlinx.coroutines.flow.update

internal suspend fun ChatViewModel.updateAttachments(context: Context, event: ChatEvent) {
    // A state that is not a success state, or a result that adds nothing, leaves the state
    // unchanged. update may rerun this lambda if the state changes meanwhile.
    _uiState.update { state ->
        val success = state as? ChatSuccessState ?: return@update state
        // The event must be a ChatPayloadEvent, or the cast throws.
        val attachments = addAttachmentHelper.handleAttachmentIntent(
            context,
            success.pelviVelState.botId,
            success.messageAttachments.filterIsInstance<Attachment>(),
            (event as ChatPayloadEvent).payload
        )
        success.copy(
            messageAttachments = attachments ?: return@update state
        )
    }
}
