package com.oblelia.viewmodel.chat

import android.content.Context
import com.oblelia.ui.chat.ChatEvent
import com.oblelia.ui.chat.ChatPayloadEvent
import com.oblelia.ui.chat.ChatSuccessState
import kotlinx.coroutines.flow.update

internal suspend fun ChatViewModel.updateAttachments(context: Context, event: ChatEvent) {
    // A state that is not a success state is returned unchanged. update may rerun this lambda if
    // the state changes meanwhile.
    uiState.update { state ->
        val success = state as? ChatSuccessState ?: return@update state
        // The event must be a ChatPayloadEvent, or the cast throws.
        val attachments = addAttachmentHelper.handleAttachmentIntent(
            context,
            success.pelviVelState.botId,
            success.messageAttachments,
            (event as ChatPayloadEvent).payload
        )
        success.copy(
            messageAttachments = attachments
        )
    }
}
